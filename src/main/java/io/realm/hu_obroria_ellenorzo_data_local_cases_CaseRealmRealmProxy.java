/*
 * Maps CaseRealm objects onto rows of the CaseRealm table in a Realm database. The nested column
 * info resolves each property name to a column index for one schema, and the static block declares
 * the 21 properties with their types and linked classes. copyOrUpdate reads an unmanaged object's
 * values into an OsObjectBuilder, writes them as a new or existing row, and wraps that row in a
 * proxy. The proxy never gets its row through the constructor: copyOrUpdate puts realm, row and
 * column info in the thread's object context, constructs the proxy (which reads them in a()), and
 * clears the context again. Linked state, attachment, mandatory-document and decision objects go
 * through their own proxies' copyOrUpdate with the same cache.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm;
import hu.obroria.ellenorzo.data.local.cases.ApplicationMandatoryDocumentRealm;
import hu.obroria.ellenorzo.data.local.cases.CaseRealm;
import hu.obroria.ellenorzo.data.local.cases.DecisionRealm;
import hu.obroria.ellenorzo.data.local.cases.StateRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link CaseRealm}. */
public class hu_obroria_ellenorzo_data_local_cases_CaseRealmRealmProxy extends CaseRealm
        implements RealmObjectProxy {

    /**
     * Holds one column index per CaseRealm property, filled once in the constructor and read by
     * copyOrUpdate for every value it writes. Adding a property therefore needs a field here, a
     * lookup in the constructor, a copy line in b and an entry in the static schema block.
     */
    public static final class CaseRealmColumnInfo extends dg.c_2 {
        public long realmUidIndex;
        public long idIndex;
        public long profileIdIndex;
        public long sentDateIndex;
        public long stateIndex;
        public long reasonIndex;
        public long filedDocumentIdIndex;
        public long studentFamilyNameIndex;
        public long studentFirstNameIndex;
        public long studentEducationIdIndex;
        public long administratorNameIndex;
        public long typeCodeIndex;
        public long typeNameIndex;
        public long documentNumberIndex;
        public long lastModificationDateIndex;
        public long caseAttachmentRealmListIndex;
        public long applicationMandatoryDocumentRealmListIndex;
        public long decisionsIndex;
        public long justificationTypeIndex;
        public long requestedAbsenceStartIndex;
        public long requestedAbsenceEndIndex;

        public CaseRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 21 equals the number of index fields above and the number of properties declared
            // in the static block.
            super(21, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CaseRealm");
            // Each lookup passes the property name twice together with the CaseRealm object
            // schema, and keeps the returned long as the column key that copyOrUpdate later hands
            // to the builder.
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
            this.sentDateIndex = a("sentDate", "sentDate", objectSchemaInfo);
            this.stateIndex = a("state", "state", objectSchemaInfo);
            this.reasonIndex = a("reason", "reason", objectSchemaInfo);
            this.filedDocumentIdIndex = a("filedDocumentId", "filedDocumentId", objectSchemaInfo);
            this.studentFamilyNameIndex = a("studentFamilyName", "studentFamilyName", objectSchemaInfo);
            this.studentFirstNameIndex = a("studentFirstName", "studentFirstName", objectSchemaInfo);
            this.studentEducationIdIndex = a("studentEducationId", "studentEducationId", objectSchemaInfo);
            this.administratorNameIndex = a("administratorName", "administratorName", objectSchemaInfo);
            this.typeCodeIndex = a("typeCode", "typeCode", objectSchemaInfo);
            this.typeNameIndex = a("typeName", "typeName", objectSchemaInfo);
            this.documentNumberIndex = a("documentNumber", "documentNumber", objectSchemaInfo);
            this.lastModificationDateIndex = a("lastModificationDate", "lastModificationDate", objectSchemaInfo);
            this.caseAttachmentRealmListIndex = a("caseAttachmentRealmList", "caseAttachmentRealmList", objectSchemaInfo);
            this.applicationMandatoryDocumentRealmListIndex = a("applicationMandatoryDocumentRealmList", "applicationMandatoryDocumentRealmList", objectSchemaInfo);
            this.decisionsIndex = a("decisions", "decisions", objectSchemaInfo);
            this.justificationTypeIndex = a("justificationType", "justificationType", objectSchemaInfo);
            this.requestedAbsenceStartIndex = a("requestedAbsenceStart", "requestedAbsenceStart", objectSchemaInfo);
            this.requestedAbsenceEndIndex = a("requestedAbsenceEnd", "requestedAbsenceEnd", objectSchemaInfo);
        }

        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            final CaseRealmColumnInfo src = (CaseRealmColumnInfo) rawSrc;
            final CaseRealmColumnInfo dst = (CaseRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.idIndex = src.idIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.sentDateIndex = src.sentDateIndex;
            dst.stateIndex = src.stateIndex;
            dst.reasonIndex = src.reasonIndex;
            dst.filedDocumentIdIndex = src.filedDocumentIdIndex;
            dst.studentFamilyNameIndex = src.studentFamilyNameIndex;
            dst.studentFirstNameIndex = src.studentFirstNameIndex;
            dst.studentEducationIdIndex = src.studentEducationIdIndex;
            dst.administratorNameIndex = src.administratorNameIndex;
            dst.typeCodeIndex = src.typeCodeIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.documentNumberIndex = src.documentNumberIndex;
            dst.lastModificationDateIndex = src.lastModificationDateIndex;
            dst.caseAttachmentRealmListIndex = src.caseAttachmentRealmListIndex;
            dst.applicationMandatoryDocumentRealmListIndex = src.applicationMandatoryDocumentRealmListIndex;
            dst.decisionsIndex = src.decisionsIndex;
            dst.justificationTypeIndex = src.justificationTypeIndex;
            dst.requestedAbsenceStartIndex = src.requestedAbsenceStartIndex;
            dst.requestedAbsenceEndIndex = src.requestedAbsenceEndIndex;
        }
    }

    /**
     * Assigned once in the static block when the class loads and never reassigned, so it always
     * describes the same 21-property layout.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo f;
    /**
     * Set only in a(), from the thread's object context; the constructor takes no arguments, so
     * copyOrUpdate passes it through that context.
     */
    public CaseRealmColumnInfo columnInfo;
    /**
     * Null until a() runs. a() uses that null test to bind only once, and b() returns this state
     * to callers such as copyOrUpdate, which reads the owning realm from it.
     */
    public ProxyState<CaseRealm> proxyState;

    static {
        // The properties below are declared in the same order the column info looks them up, and
        // their count matches the 21 given here.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CaseRealm", false, 21, 0);
        // realmUid is the column that copyOrUpdate searches when update is set, so its value is
        // what identifies a stored case.
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, true);
        builder.b("", "sentDate", RealmFieldType.INTEGER, false, false, true);
        // A single link to a StateRealm row; copyOrUpdate stores null here when the case has no
        // state.
        builder.a("", "state", RealmFieldType.OBJECT, "StateRealm");
        builder.b("", "reason", RealmFieldType.STRING, false, false, false);
        builder.b("", "filedDocumentId", RealmFieldType.STRING, false, false, false);
        builder.b("", "studentFamilyName", RealmFieldType.STRING, false, false, false);
        builder.b("", "studentFirstName", RealmFieldType.STRING, false, false, false);
        builder.b("", "studentEducationId", RealmFieldType.STRING, false, false, false);
        builder.b("", "administratorName", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "documentNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastModificationDate", RealmFieldType.INTEGER, false, false, false);
        // The three LIST properties hold links to rows of the named classes; copyOrUpdate always
        // rebuilds each list from managed copies of its items.
        builder.a("", "caseAttachmentRealmList", RealmFieldType.LIST, "AttachmentRealm");
        builder.a("", "applicationMandatoryDocumentRealmList", RealmFieldType.LIST, "ApplicationMandatoryDocumentRealm");
        builder.a("", "decisions", RealmFieldType.LIST, "DecisionRealm");
        builder.b("", "justificationType", RealmFieldType.STRING, false, false, false);
        builder.b("", "requestedAbsenceStart", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "requestedAbsenceEnd", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.d();
        // f refers to the very same instance, so both names read identical schema data.
        f = expectedObjectSchemaInfo;
    }

    /**
     * Only valid while the thread's object context holds this row, as inside the try block of
     * copyOrUpdate; a() reads its whole binding from that context.
     */
    public hu_obroria_ellenorzo_data_local_cases_CaseRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        // Runs after a(), which always leaves proxyState non-null, so this call cannot reach a
        // null state.
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones the creating code set on
        // this same thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because copyOrUpdate places this class's column info in the context; a
        // context set up for another class would throw ClassCastException here.
        this.columnInfo = (CaseRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CaseRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // copyOrUpdate passes false and an empty list for these two context values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Copies an unmanaged object into the realm, overwriting the stored object with the same primary
     * key when update is set, and returns the managed proxy. Linked objects are copied the same way.
     */
    public static CaseRealm copyOrUpdate(Realm realm, CaseRealmColumnInfo columnInfo, CaseRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Frozen objects skip this whole check and are always copied below, even when they
            // come from this same Realm file.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            // A proxy whose state has no realm falls through and is copied like an unmanaged
            // object.
            if (otherRealm != null) {
                // Managed objects may only be used on their own Realm instance's thread, so a
                // source from another thread is rejected before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so it is
                // returned untouched and update has no effect on it. A proxy from another file on
                // this thread goes on to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to the proxy made for it and is shared with every
        // nested copyOrUpdate. Example: if one DecisionRealm instance appears twice in decisions,
        // the second visit returns the first proxy, so only one decision row is written.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CaseRealm) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(CaseRealm.class);
        // All values are gathered in this builder first and written in one step at the end, either
        // over an existing row or as a new one.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmUidIndex, object.getRealmUid());
        builder.addString(columnInfo.idIndex, object.getId());
        builder.addString(columnInfo.profileIdIndex, object.getProfileId());
        builder.addInteger(columnInfo.sentDateIndex, object.getSentDate());
        StateRealm stateObj = object.getState();
        // With no state the link column is set to null; otherwise the state is first copied or
        // updated in its own table, because only a managed row can be linked.
        if (stateObj == null) {
            builder.addNull(columnInfo.stateIndex);
        } else {
            // The nested call gets the same update flag, cache and flags, so a linked state is
            // overwritten or inserted by the same rule as the case itself.
            builder.addObject(columnInfo.stateIndex, hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy.StateRealmColumnInfo) realm.getSchema().getColumnInfo(StateRealm.class), stateObj, update, cache, flags));
        }
        builder.addString(columnInfo.reasonIndex, object.getReason());
        builder.addString(columnInfo.filedDocumentIdIndex, object.getFiledDocumentId());
        builder.addString(columnInfo.studentFamilyNameIndex, object.getStudentFamilyName());
        builder.addString(columnInfo.studentFirstNameIndex, object.getStudentFirstName());
        builder.addString(columnInfo.studentEducationIdIndex, object.getStudentEducationId());
        builder.addString(columnInfo.administratorNameIndex, object.getAdministratorName());
        builder.addString(columnInfo.typeCodeIndex, object.getTypeCode());
        builder.addString(columnInfo.typeNameIndex, object.getTypeName());
        builder.addString(columnInfo.documentNumberIndex, object.getDocumentNumber());
        builder.addInteger(columnInfo.lastModificationDateIndex, object.getLastModificationDate());
        // A fresh list is always built and always handed to the builder, so a null source list is
        // written as an empty list, not skipped.
        RealmList<AttachmentRealm> caseAttachmentRealmListManaged = new RealmList<AttachmentRealm>();
        if (object.getCaseAttachmentRealmList() != null) {
            // Items are copied in source order, so the stored list keeps that order; a repeated
            // instance stays repeated in the list but maps to a single row through the cache.
            for (AttachmentRealm item : object.getCaseAttachmentRealmList()) {
                caseAttachmentRealmListManaged.add(hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.AttachmentRealmColumnInfo) realm.getSchema().getColumnInfo(AttachmentRealm.class), item, update, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.caseAttachmentRealmListIndex, caseAttachmentRealmListManaged);
        RealmList<ApplicationMandatoryDocumentRealm> applicationMandatoryDocumentRealmListManaged = new RealmList<ApplicationMandatoryDocumentRealm>();
        if (object.getApplicationMandatoryDocumentRealmList() != null) {
            for (ApplicationMandatoryDocumentRealm item : object.getApplicationMandatoryDocumentRealmList()) {
                applicationMandatoryDocumentRealmListManaged.add(hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.ApplicationMandatoryDocumentRealmColumnInfo) realm.getSchema().getColumnInfo(ApplicationMandatoryDocumentRealm.class), item, update, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.applicationMandatoryDocumentRealmListIndex, applicationMandatoryDocumentRealmListManaged);
        // Each decision copy also copies that decision's own judgement, post state and lists, all
        // through this call's cache.
        RealmList<DecisionRealm> decisionsManaged = new RealmList<DecisionRealm>();
        if (object.getDecisions() != null) {
            for (DecisionRealm item : object.getDecisions()) {
                decisionsManaged.add(hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy.DecisionRealmColumnInfo) realm.getSchema().getColumnInfo(DecisionRealm.class), item, update, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.decisionsIndex, decisionsManaged);
        builder.addString(columnInfo.justificationTypeIndex, object.getJustificationType());
        builder.addInteger(columnInfo.requestedAbsenceStartIndex, object.getRequestedAbsenceStart());
        builder.addInteger(columnInfo.requestedAbsenceEndIndex, object.getRequestedAbsenceEnd());

        // With update, a stored row with the same primary key is overwritten; otherwise a new row is
        // created, and a key that is already stored fails there.
        long rowIndex = update ? table.findFirstString(columnInfo.realmUidIndex, object.getRealmUid()) : Table.NO_MATCH;
        UncheckedRow row;
        // Example: with update true and a stored row whose realmUid matches, the search returns
        // that row's index, so the builder overwrites it and the proxy wraps it. With update false
        // the index is always NO_MATCH and createNewObject runs.
        if (rowIndex != Table.NO_MATCH) {
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(rowIndex);
        } else {
            row = builder.createNewObject();
        }
        // The proxy constructor reads realm, row and column info from this thread-local context,
        // so they must be set immediately before it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        hu_obroria_ellenorzo_data_local_cases_CaseRealmRealmProxy realmObject;
        try {
            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
            realmObject = new hu_obroria_ellenorzo_data_local_cases_CaseRealmRealmProxy();
        } finally {
            // Clearing in finally keeps a failed construction from leaving this row in the context
            // for the next proxy built on this thread.
            objectContext.clear();
        }
        // Recorded only once the row exists and the proxy is bound, so any later visit to the same
        // source object during this copy returns this proxy.
        cache.put(object, realmObject);
        return realmObject;
    }
}
