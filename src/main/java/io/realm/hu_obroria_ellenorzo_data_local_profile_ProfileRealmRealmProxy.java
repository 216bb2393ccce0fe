/*
 * Persists ProfileRealm objects as rows with thirty-eight properties: twenty strings, seven
 * integers, ten booleans and one string list. The static block describes the properties once per
 * class load, ProfileRealmColumnInfo records one long per property name against the schema of an
 * open realm, and the proxy subclass binds to a realm, row and column info taken from the
 * thread-local BaseRealm.objectContext while it is built. copyOrUpdate copies every getter of a
 * source object into an OsObjectBuilder, finds or creates the row keyed by profileId, and then
 * fills the context, constructs the proxy and clears the context in that order. Its cache argument
 * lets a single call reuse proxies already made for the same source object.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.profile.ProfileRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link ProfileRealm}. */
public class hu_obroria_ellenorzo_data_local_profile_ProfileRealmRealmProxy extends ProfileRealm
        implements RealmObjectProxy {

    /**
     * One long per ProfileRealm property, filled by name in the constructor and copied in b;
     * copyOrUpdate passes each as the column argument of the add call for that property.
     */
    public static final class ProfileRealmColumnInfo extends dg.c_2 {
        public long profileIdIndex;
        public long fullNameIndex;
        public long studentNameIndex;
        public long studentEmailIndex;
        public long studentPhoneIndex;
        public long roleIndex;
        public long instituteNameIndex;
        public long instituteCodeIndex;
        public long instituteUserIdIndex;
        public long studentIdIndex;
        public long schoolYearIdIndex;
        public long birthNameIndex;
        public long yearOfBirthIndex;
        public long monthOfBirthIndex;
        public long dayOfBirthIndex;
        public long placeOfBirthIndex;
        public long mothersNameIndex;
        public long addressIndex;
        public long creationTimeIndex;
        public long subNumberIndex;
        public long eAdministrationIsActiveIndex;
        public long eAdminAccessControlIsActiveIndex;
        public long eAdminMealIsActiveIndex;
        public long eAdminQuestionnairesIsActiveIndex;
        public long eAdminLEPIsActiveIndex;
        public long eMessagingIsActiveIndex;
        public long bankAccountNumberIndex;
        public long bankAccountOwnerTypeIndex;
        public long bankAccountOwnerNameIndex;
        public long bankAccountIsReadOnlyIndex;
        public long lessonsThemeIsVisibleIndex;
        public long classAverageIsVisibleIndex;
        public long delayOfNotificationsIndex;
        public long schoolYearUidIndex;
        public long instituteUidIndex;
        public long nextServerDeployDateIndex;
        public long teszekIsActiveIndex;
        public long teszekAszfUrlIndex;

        public ProfileRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 38 equals the number of fields assigned below and the property count given to the
            // schema builder in the static block.
            super(38, true);
            // Uses the class name that the static block registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProfileRealm");
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
            this.fullNameIndex = a("fullName", "fullName", objectSchemaInfo);
            this.studentNameIndex = a("studentName", "studentName", objectSchemaInfo);
            this.studentEmailIndex = a("studentEmail", "studentEmail", objectSchemaInfo);
            this.studentPhoneIndex = a("studentPhone", "studentPhone", objectSchemaInfo);
            this.roleIndex = a("role", "role", objectSchemaInfo);
            this.instituteNameIndex = a("instituteName", "instituteName", objectSchemaInfo);
            this.instituteCodeIndex = a("instituteCode", "instituteCode", objectSchemaInfo);
            this.instituteUserIdIndex = a("instituteUserId", "instituteUserId", objectSchemaInfo);
            this.studentIdIndex = a("studentId", "studentId", objectSchemaInfo);
            this.schoolYearIdIndex = a("schoolYearId", "schoolYearId", objectSchemaInfo);
            this.birthNameIndex = a("birthName", "birthName", objectSchemaInfo);
            this.yearOfBirthIndex = a("yearOfBirth", "yearOfBirth", objectSchemaInfo);
            this.monthOfBirthIndex = a("monthOfBirth", "monthOfBirth", objectSchemaInfo);
            this.dayOfBirthIndex = a("dayOfBirth", "dayOfBirth", objectSchemaInfo);
            this.placeOfBirthIndex = a("placeOfBirth", "placeOfBirth", objectSchemaInfo);
            this.mothersNameIndex = a("mothersName", "mothersName", objectSchemaInfo);
            this.addressIndex = a("address", "address", objectSchemaInfo);
            this.creationTimeIndex = a("creationTime", "creationTime", objectSchemaInfo);
            this.subNumberIndex = a("subNumber", "subNumber", objectSchemaInfo);
            this.eAdministrationIsActiveIndex = a("eAdministrationIsActive", "eAdministrationIsActive", objectSchemaInfo);
            this.eAdminAccessControlIsActiveIndex = a("eAdminAccessControlIsActive", "eAdminAccessControlIsActive", objectSchemaInfo);
            this.eAdminMealIsActiveIndex = a("eAdminMealIsActive", "eAdminMealIsActive", objectSchemaInfo);
            this.eAdminQuestionnairesIsActiveIndex = a("eAdminQuestionnairesIsActive", "eAdminQuestionnairesIsActive", objectSchemaInfo);
            this.eAdminLEPIsActiveIndex = a("eAdminLEPIsActive", "eAdminLEPIsActive", objectSchemaInfo);
            this.eMessagingIsActiveIndex = a("eMessagingIsActive", "eMessagingIsActive", objectSchemaInfo);
            this.bankAccountNumberIndex = a("bankAccountNumber", "bankAccountNumber", objectSchemaInfo);
            this.bankAccountOwnerTypeIndex = a("bankAccountOwnerType", "bankAccountOwnerType", objectSchemaInfo);
            this.bankAccountOwnerNameIndex = a("bankAccountOwnerName", "bankAccountOwnerName", objectSchemaInfo);
            this.bankAccountIsReadOnlyIndex = a("bankAccountIsReadOnly", "bankAccountIsReadOnly", objectSchemaInfo);
            this.lessonsThemeIsVisibleIndex = a("lessonsThemeIsVisible", "lessonsThemeIsVisible", objectSchemaInfo);
            this.classAverageIsVisibleIndex = a("classAverageIsVisible", "classAverageIsVisible", objectSchemaInfo);
            this.delayOfNotificationsIndex = a("delayOfNotifications", "delayOfNotifications", objectSchemaInfo);
            this.schoolYearUidIndex = a("schoolYearUid", "schoolYearUid", objectSchemaInfo);
            this.instituteUidIndex = a("instituteUid", "instituteUid", objectSchemaInfo);
            this.nextServerDeployDateIndex = a("nextServerDeployDate", "nextServerDeployDate", objectSchemaInfo);
            this.teszekIsActiveIndex = a("teszekIsActive", "teszekIsActive", objectSchemaInfo);
            this.teszekAszfUrlIndex = a("teszekAszfUrl", "teszekAszfUrl", objectSchemaInfo);
        }

        /**
         * Replaces all thirty-eight values in dst with those from src; the casts come first, so
         * column info of another model throws ClassCastException and dst is left as it was.
         */
        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            final ProfileRealmColumnInfo src = (ProfileRealmColumnInfo) rawSrc;
            final ProfileRealmColumnInfo dst = (ProfileRealmColumnInfo) rawDst;
            dst.profileIdIndex = src.profileIdIndex;
            dst.fullNameIndex = src.fullNameIndex;
            dst.studentNameIndex = src.studentNameIndex;
            dst.studentEmailIndex = src.studentEmailIndex;
            dst.studentPhoneIndex = src.studentPhoneIndex;
            dst.roleIndex = src.roleIndex;
            dst.instituteNameIndex = src.instituteNameIndex;
            dst.instituteCodeIndex = src.instituteCodeIndex;
            dst.instituteUserIdIndex = src.instituteUserIdIndex;
            dst.studentIdIndex = src.studentIdIndex;
            dst.schoolYearIdIndex = src.schoolYearIdIndex;
            dst.birthNameIndex = src.birthNameIndex;
            dst.yearOfBirthIndex = src.yearOfBirthIndex;
            dst.monthOfBirthIndex = src.monthOfBirthIndex;
            dst.dayOfBirthIndex = src.dayOfBirthIndex;
            dst.placeOfBirthIndex = src.placeOfBirthIndex;
            dst.mothersNameIndex = src.mothersNameIndex;
            dst.addressIndex = src.addressIndex;
            dst.creationTimeIndex = src.creationTimeIndex;
            dst.subNumberIndex = src.subNumberIndex;
            dst.eAdministrationIsActiveIndex = src.eAdministrationIsActiveIndex;
            dst.eAdminAccessControlIsActiveIndex = src.eAdminAccessControlIsActiveIndex;
            dst.eAdminMealIsActiveIndex = src.eAdminMealIsActiveIndex;
            dst.eAdminQuestionnairesIsActiveIndex = src.eAdminQuestionnairesIsActiveIndex;
            dst.eAdminLEPIsActiveIndex = src.eAdminLEPIsActiveIndex;
            dst.eMessagingIsActiveIndex = src.eMessagingIsActiveIndex;
            dst.bankAccountNumberIndex = src.bankAccountNumberIndex;
            dst.bankAccountOwnerTypeIndex = src.bankAccountOwnerTypeIndex;
            dst.bankAccountOwnerNameIndex = src.bankAccountOwnerNameIndex;
            dst.bankAccountIsReadOnlyIndex = src.bankAccountIsReadOnlyIndex;
            dst.lessonsThemeIsVisibleIndex = src.lessonsThemeIsVisibleIndex;
            dst.classAverageIsVisibleIndex = src.classAverageIsVisibleIndex;
            dst.delayOfNotificationsIndex = src.delayOfNotificationsIndex;
            dst.schoolYearUidIndex = src.schoolYearUidIndex;
            dst.instituteUidIndex = src.instituteUidIndex;
            dst.nextServerDeployDateIndex = src.nextServerDeployDateIndex;
            dst.teszekIsActiveIndex = src.teszekIsActiveIndex;
            dst.teszekAszfUrlIndex = src.teszekAszfUrlIndex;
        }
    }

    /**
     * Built once in the static block and shared by all instances; the field d holds the same
     * object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo d;
    /**
     * Set only by a(), from the column info the creator placed in the object context.
     */
    public ProfileRealmColumnInfo columnInfo;
    /**
     * Null until a() runs, which a() uses to skip binding a second time.
     */
    public ProxyState<ProfileRealm> proxyState;

    static {
        // The 38 matches the thirty-seven b calls plus the single list property added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProfileRealm", false, 38, 0);
        // profileId is the only property whose first flag is true, and it is the column
        // copyOrUpdate searches when update is set.
        builder.b("", "profileId", RealmFieldType.STRING, true, false, true);
        // fullName and studentName have the last flag true like profileId, while studentEmail and
        // studentPhone below do not.
        builder.b("", "fullName", RealmFieldType.STRING, false, false, true);
        builder.b("", "studentName", RealmFieldType.STRING, false, false, true);
        builder.b("", "studentEmail", RealmFieldType.STRING, false, false, false);
        builder.b("", "studentPhone", RealmFieldType.STRING, false, false, false);
        // From role through schoolYearId every property has the last flag true; birthName breaks
        // the run.
        builder.b("", "role", RealmFieldType.STRING, false, false, true);
        builder.b("", "instituteName", RealmFieldType.STRING, false, false, true);
        builder.b("", "instituteCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "instituteUserId", RealmFieldType.STRING, false, false, true);
        builder.b("", "studentId", RealmFieldType.STRING, false, false, true);
        builder.b("", "schoolYearId", RealmFieldType.STRING, false, false, true);
        builder.b("", "birthName", RealmFieldType.STRING, false, false, false);
        // The three birth parts are INTEGER properties with the last flag true, added in
        // copyOrUpdate with addInteger.
        builder.b("", "yearOfBirth", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "monthOfBirth", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dayOfBirth", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "placeOfBirth", RealmFieldType.STRING, false, false, false);
        builder.b("", "mothersName", RealmFieldType.STRING, false, false, false);
        // address is the one list property: it is declared as a STRING_LIST with a single flag
        // instead of through b, and copyOrUpdate adds it with addStringList.
        builder.addPersistedValueListProperty("", "address", RealmFieldType.STRING_LIST, false);
        builder.b("", "creationTime", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "subNumber", RealmFieldType.STRING, false, false, false);
        // Of the six flags from eAdministrationIsActive to eMessagingIsActive, only the first and
        // last have the last flag true.
        builder.b("", "eAdministrationIsActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "eAdminAccessControlIsActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "eAdminMealIsActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "eAdminQuestionnairesIsActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "eAdminLEPIsActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "eMessagingIsActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "bankAccountNumber", RealmFieldType.STRING, false, false, false);
        // bankAccountOwnerType is an INTEGER between two strings, so it is added with addInteger
        // while its neighbours use addString.
        builder.b("", "bankAccountOwnerType", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "bankAccountOwnerName", RealmFieldType.STRING, false, false, false);
        // bankAccountIsReadOnly and the two visibility flags after it all have the last flag true.
        builder.b("", "bankAccountIsReadOnly", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "lessonsThemeIsVisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "classAverageIsVisible", RealmFieldType.BOOLEAN, false, false, true);
        // delayOfNotifications is an INTEGER with the last flag true, added with addInteger.
        builder.b("", "delayOfNotifications", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "schoolYearUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "instituteUid", RealmFieldType.STRING, false, false, false);
        // nextServerDeployDate is the last property with the last flag true; the two teszek
        // properties after it have it false.
        builder.b("", "nextServerDeployDate", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "teszekIsActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "teszekAszfUrl", RealmFieldType.STRING, false, false, false);
        // Completes the description after all thirty-eight properties are in place; d is then set
        // to the same object.
        expectedObjectSchemaInfo = builder.d();
        d = expectedObjectSchemaInfo;
    }

    public hu_obroria_ellenorzo_data_local_profile_ProfileRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        // Called only after a() has filled realm, row and column info, so construction is never
        // marked finished on an unbound proxy.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, default-value setting and excluded field names from the
     * thread's current object context; callers must fill that context before constructing, and
     * calls on a bound proxy return at once.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProfileRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProfileRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the binding a() made; copyOrUpdate uses it to find which realm owns an incoming
     * proxy.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Copies an unmanaged object into the realm, overwriting the stored object with the same primary
     * key when update is set, and returns the managed proxy. Linked objects are copied the same way.
     */
    public static ProfileRealm copyOrUpdate(Realm realm, ProfileRealmColumnInfo columnInfo, ProfileRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            // A proxy with a null realm is copied like an unmanaged object, and frozen objects
            // never enter this block.
            if (otherRealm != null) {
                // The thread is compared before the path, so an object from another thread throws
                // even if its file is this one.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object is already stored here, so it comes back unchanged
                // even from another Realm instance on this thread.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Entries are keyed by the source object, so passing the same instance twice in one call
        // writes one row and returns one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileRealm) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(ProfileRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Properties are added in static block order, each with the add method for its declared
        // type: addString, addInteger, addBoolean, or addStringList for address.
        builder.addString(columnInfo.profileIdIndex, object.getProfileId());
        builder.addString(columnInfo.fullNameIndex, object.getFullName());
        builder.addString(columnInfo.studentNameIndex, object.getStudentName());
        builder.addString(columnInfo.studentEmailIndex, object.getStudentEmail());
        builder.addString(columnInfo.studentPhoneIndex, object.getStudentPhone());
        builder.addString(columnInfo.roleIndex, object.getRole());
        builder.addString(columnInfo.instituteNameIndex, object.getInstituteName());
        builder.addString(columnInfo.instituteCodeIndex, object.getInstituteCode());
        builder.addString(columnInfo.instituteUserIdIndex, object.getInstituteUserId());
        builder.addString(columnInfo.studentIdIndex, object.getStudentId());
        builder.addString(columnInfo.schoolYearIdIndex, object.getSchoolYearId());
        builder.addString(columnInfo.birthNameIndex, object.getBirthName());
        builder.addInteger(columnInfo.yearOfBirthIndex, object.getYearOfBirth());
        builder.addInteger(columnInfo.monthOfBirthIndex, object.getMonthOfBirth());
        builder.addInteger(columnInfo.dayOfBirthIndex, object.getDayOfBirth());
        builder.addString(columnInfo.placeOfBirthIndex, object.getPlaceOfBirth());
        builder.addString(columnInfo.mothersNameIndex, object.getMothersName());
        // The list returned by getAddress is handed to addStringList as a whole.
        builder.addStringList(columnInfo.addressIndex, object.getAddress());
        builder.addInteger(columnInfo.creationTimeIndex, object.getCreationTime());
        builder.addString(columnInfo.subNumberIndex, object.getSubNumber());
        // The ten boolean properties from here on all go through addBoolean.
        builder.addBoolean(columnInfo.eAdministrationIsActiveIndex, object.getEAdministrationIsActive());
        builder.addBoolean(columnInfo.eAdminAccessControlIsActiveIndex, object.getEAdminAccessControlIsActive());
        builder.addBoolean(columnInfo.eAdminMealIsActiveIndex, object.getEAdminMealIsActive());
        builder.addBoolean(columnInfo.eAdminQuestionnairesIsActiveIndex, object.getEAdminQuestionnairesIsActive());
        builder.addBoolean(columnInfo.eAdminLEPIsActiveIndex, object.getEAdminLEPIsActive());
        builder.addBoolean(columnInfo.eMessagingIsActiveIndex, object.getEMessagingIsActive());
        builder.addString(columnInfo.bankAccountNumberIndex, object.getBankAccountNumber());
        builder.addInteger(columnInfo.bankAccountOwnerTypeIndex, object.getBankAccountOwnerType());
        builder.addString(columnInfo.bankAccountOwnerNameIndex, object.getBankAccountOwnerName());
        builder.addBoolean(columnInfo.bankAccountIsReadOnlyIndex, object.getBankAccountIsReadOnly());
        builder.addBoolean(columnInfo.lessonsThemeIsVisibleIndex, object.getLessonsThemeIsVisible());
        builder.addBoolean(columnInfo.classAverageIsVisibleIndex, object.getClassAverageIsVisible());
        builder.addInteger(columnInfo.delayOfNotificationsIndex, object.getDelayOfNotifications());
        builder.addString(columnInfo.schoolYearUidIndex, object.getSchoolYearUid());
        builder.addString(columnInfo.instituteUidIndex, object.getInstituteUid());
        builder.addInteger(columnInfo.nextServerDeployDateIndex, object.getNextServerDeployDate());
        builder.addBoolean(columnInfo.teszekIsActiveIndex, object.getTeszekIsActive());
        // teszekAszfUrl is the last property, so the builder now holds all thirty-eight values.
        builder.addString(columnInfo.teszekAszfUrlIndex, object.getTeszekAszfUrl());

        // With update, a stored row with the same primary key is overwritten; otherwise a new row is
        // created, and a key that is already stored fails there.
        long rowIndex = update ? table.findFirstString(columnInfo.profileIdIndex, object.getProfileId()) : Table.NO_MATCH;
        UncheckedRow row;
        // Example: update set and profileId "p1" stored at row 2 gives rowIndex 2, so row 2 is
        // reused; update clear gives NO_MATCH, so a new row is always made.
        if (rowIndex != Table.NO_MATCH) {
            // Writes every collected value, the address list included, over the existing row.
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(rowIndex);
        } else {
            // Creates a new row from the collected values.
            row = builder.createNewObject();
        }
        // The constructor binds itself from this thread's context, so the context is filled just
        // before it runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        hu_obroria_ellenorzo_data_local_profile_ProfileRealmRealmProxy realmObject;
        try {
            // false and the empty list become the proxy's default-value setting and excluded field
            // names.
            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
            realmObject = new hu_obroria_ellenorzo_data_local_profile_ProfileRealmRealmProxy();
        } finally {
            // Cleared in finally so a failed construction leaves no realm or row in the thread's
            // context for the next proxy.
            objectContext.clear();
        }
        // Cached only after the proxy exists; the early returns above never add an entry.
        cache.put(object, realmObject);
        return realmObject;
    }
}
