/*
 * Maps ElriRaSubmissionRealm onto a stored table row: a schema built once describes thirteen
 * scalar properties, keyed by the realmUid string, plus one list of LanguageSubTaskSubmissionRealm
 * links. ElriRaSubmissionRealmColumnInfo resolves each property name to a column key against a
 * live schema. A proxy takes its realm, row, column info and flags in a() from the context object
 * in BaseRealm.z, which copy and copyOrUpdate fill just before constructing one. Getters and
 * setters then read and write the row in proxyState.c through those keys, and setters take one of
 * two paths depending on proxyState.b. copyOrUpdate either rewrites the row found by realmUid
 * through _update or creates one through copy, recursing into the sub-task list with a shared
 * cache, while equals and hashCode identify a proxy by realm path, table name and row key.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskSubmissionRealm;
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaSubmissionRealm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The proxy to use when access models directly in the Realm file.
 */
public class hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy extends ElriRaSubmissionRealm implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by every proxy. The property list below must
     * agree with the fields read and written in this class.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * toString prints this text for any nullable field whose getter returns null.
     */
    private static final String NULL_STRING = "null";

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ElriRaSubmissionRealm", false, 14, 0);
        // realmUid is registered with a different flag pattern from the other properties, and
        // copyOrUpdate uses its column as the lookup key.
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        builder.b("", "groupId", RealmFieldType.STRING, false, false, false);
        builder.b("", "assignmentId", RealmFieldType.STRING, false, false, false);
        builder.b("", "isEvaluationByText", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isEvaluationByPercentage", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isEvaluationByMark", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "evaluationText", RealmFieldType.STRING, false, false, false);
        builder.b("", "evaluationPercent", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "evaluationMark", RealmFieldType.STRING, false, false, false);
        builder.b("", "state", RealmFieldType.STRING, false, false, false);
        builder.b("", "isAccepted", RealmFieldType.BOOLEAN, false, false, false);
        // The list property names its target by the table name "LanguageSubTaskSubmissionRealm",
        // so the linked rows live in that class's own table.
        builder.a("", "subTaskSubmissionList", RealmFieldType.LIST, "LanguageSubTaskSubmissionRealm");
        return builder.d();
    }

    /**
     * Holds one column key per property. Keys are looked up by name when the column info is built
     * rather than fixed in code, so they belong to the schema they were read from.
     */
    public static final class ElriRaSubmissionRealmColumnInfo extends dg.c_2 {
        public long realmUidIndex;
        public long idIndex;
        public long profileIdIndex;
        public long groupIdIndex;
        public long assignmentIdIndex;
        public long isEvaluationByTextIndex;
        public long isEvaluationByPercentageIndex;
        public long isEvaluationByMarkIndex;
        public long evaluationTextIndex;
        public long evaluationPercentIndex;
        public long evaluationMarkIndex;
        public long stateIndex;
        public long isAcceptedIndex;
        public long subTaskSubmissionListIndex;

        /**
         * Each property is looked up under the same name for both arguments. Adding a property
         * here also needs a field above and a copy line in b.
         */
        public ElriRaSubmissionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(14, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ElriRaSubmissionRealm");
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
            this.groupIdIndex = a("groupId", "groupId", objectSchemaInfo);
            this.assignmentIdIndex = a("assignmentId", "assignmentId", objectSchemaInfo);
            this.isEvaluationByTextIndex = a("isEvaluationByText", "isEvaluationByText", objectSchemaInfo);
            this.isEvaluationByPercentageIndex = a("isEvaluationByPercentage", "isEvaluationByPercentage", objectSchemaInfo);
            this.isEvaluationByMarkIndex = a("isEvaluationByMark", "isEvaluationByMark", objectSchemaInfo);
            this.evaluationTextIndex = a("evaluationText", "evaluationText", objectSchemaInfo);
            this.evaluationPercentIndex = a("evaluationPercent", "evaluationPercent", objectSchemaInfo);
            this.evaluationMarkIndex = a("evaluationMark", "evaluationMark", objectSchemaInfo);
            this.stateIndex = a("state", "state", objectSchemaInfo);
            this.isAcceptedIndex = a("isAccepted", "isAccepted", objectSchemaInfo);
            this.subTaskSubmissionListIndex = a("subTaskSubmissionList", "subTaskSubmissionList", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both arguments are cast to this class, so
         * passing column info of another model throws ClassCastException, and any new key field
         * must be copied here too or dst keeps a stale value.
         */
        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            final ElriRaSubmissionRealmColumnInfo src = (ElriRaSubmissionRealmColumnInfo) rawSrc;
            final ElriRaSubmissionRealmColumnInfo dst = (ElriRaSubmissionRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.idIndex = src.idIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.groupIdIndex = src.groupIdIndex;
            dst.assignmentIdIndex = src.assignmentIdIndex;
            dst.isEvaluationByTextIndex = src.isEvaluationByTextIndex;
            dst.isEvaluationByPercentageIndex = src.isEvaluationByPercentageIndex;
            dst.isEvaluationByMarkIndex = src.isEvaluationByMarkIndex;
            dst.evaluationTextIndex = src.evaluationTextIndex;
            dst.evaluationPercentIndex = src.evaluationPercentIndex;
            dst.evaluationMarkIndex = src.evaluationMarkIndex;
            dst.stateIndex = src.stateIndex;
            dst.isAcceptedIndex = src.isAcceptedIndex;
            dst.subTaskSubmissionListIndex = src.subTaskSubmissionListIndex;
        }
    }

    /**
     * Set by a() from the shared context, not by the constructor, and used by every accessor to
     * turn a property into a column key.
     */
    public ElriRaSubmissionRealmColumnInfo columnInfo;
    /**
     * Also set in a(). Fields e (the realm), c (the row), f and g come from the context; b is
     * consulted by every setter to pick its write path.
     */
    public ProxyState<ElriRaSubmissionRealm> proxyState;
    /**
     * Created on the first call to the list getter and then reused, so repeated reads of the list
     * hand back the same RealmList instance.
     */
    public RealmList<LanguageSubTaskSubmissionRealm> subTaskSubmissionListCache;

    public hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy() {
        proxyState.d();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        // Reads the context fields that copy and copyOrUpdate assign just before constructing a
        // proxy, so it picks up the realm, row, column info and flags in effect at that moment.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        columnInfo = (ElriRaSubmissionRealmColumnInfo) context.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * copyOrUpdate uses this to reach the owning realm of a proxy, and the list setter uses it to
     * read a linked object's row key via c.N().
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public String realmGet$realmUid() {
        // Every accessor in this class calls proxyState.e.g() before touching the row.
        proxyState.e.g();
        return proxyState.c.H(columnInfo.realmUidIndex);
    }

    @Override
    public void realmSet$realmUid(String value) {
        // When proxyState.b is false the key cannot be changed at all and the call throws; when it
        // is true the value is ignored, so realmUid is written only through the builder in copy
        // and _update.
        if (!proxyState.b) {
            // Primary Key
            throw android.support.v4.media.c_2.h(proxyState.e, "Primary key field 'realmUid' cannot be changed after object was created.");
        }
        // No Op.
    }

    @Override
    public String realmGet$id() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // First path: with proxyState.b false the value goes straight to the row in proxyState.c,
        // with null routed through C and any other string through f.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.idIndex);
                return;
            }
            proxyState.c.f(columnInfo.idIndex, value);
            return;
        }

        // Second path: with proxyState.b true the write is dropped unless proxyState.f is set.
        if (!proxyState.f) {
            return;
        }
        // Writes go through the row's table from g(), addressed by column key and this row's key
        // from N(); null and non-null values use different table calls.
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.idIndex, row.N(), true);
            return;
        }
        row.g().H(columnInfo.idIndex, row.N(), value, true);
    }

    @Override
    public String realmGet$profileId() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        // Same two-path pattern as realmSet$id, applied to the profileId column.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.profileIdIndex);
                return;
            }
            proxyState.c.f(columnInfo.profileIdIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.profileIdIndex, row.N(), true);
            return;
        }
        row.g().H(columnInfo.profileIdIndex, row.N(), value, true);
    }

    @Override
    public String realmGet$groupId() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.groupIdIndex);
    }

    @Override
    public void realmSet$groupId(String value) {
        // Same two-path pattern as realmSet$id, applied to the groupId column.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.groupIdIndex);
                return;
            }
            proxyState.c.f(columnInfo.groupIdIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.groupIdIndex, row.N(), true);
            return;
        }
        row.g().H(columnInfo.groupIdIndex, row.N(), value, true);
    }

    @Override
    public String realmGet$assignmentId() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.assignmentIdIndex);
    }

    @Override
    public void realmSet$assignmentId(String value) {
        // Same two-path pattern as realmSet$id, applied to the assignmentId column.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.assignmentIdIndex);
                return;
            }
            proxyState.c.f(columnInfo.assignmentIdIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.assignmentIdIndex, row.N(), true);
            return;
        }
        row.g().H(columnInfo.assignmentIdIndex, row.N(), value, true);
    }

    @Override
    public Boolean realmGet$isEvaluationByText() {
        proxyState.e.g();
        // The null check via t comes first, so a stored null is returned as null instead of being
        // read through m; the Boolean return type is what allows a three-state value.
        if (proxyState.c.t(columnInfo.isEvaluationByTextIndex)) {
            return null;
        }
        // The primitive result of m is autoboxed into the Boolean return value.
        return proxyState.c.m(columnInfo.isEvaluationByTextIndex);
    }

    @Override
    public void realmSet$isEvaluationByText(Boolean value) {
        // Boolean version of the two-path setter: non-null values go through h on the direct path
        // and through D on the table path, while null goes through C or G as for strings.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.isEvaluationByTextIndex);
                return;
            }
            proxyState.c.h(columnInfo.isEvaluationByTextIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.isEvaluationByTextIndex, row.N(), true);
            return;
        }
        row.g().D(columnInfo.isEvaluationByTextIndex, row.N(), value, true);
    }

    @Override
    public Boolean realmGet$isEvaluationByPercentage() {
        proxyState.e.g();
        // Same null-first read as isEvaluationByText.
        if (proxyState.c.t(columnInfo.isEvaluationByPercentageIndex)) {
            return null;
        }
        return proxyState.c.m(columnInfo.isEvaluationByPercentageIndex);
    }

    @Override
    public void realmSet$isEvaluationByPercentage(Boolean value) {
        // Same Boolean two-path pattern as realmSet$isEvaluationByText.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.isEvaluationByPercentageIndex);
                return;
            }
            proxyState.c.h(columnInfo.isEvaluationByPercentageIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.isEvaluationByPercentageIndex, row.N(), true);
            return;
        }
        row.g().D(columnInfo.isEvaluationByPercentageIndex, row.N(), value, true);
    }

    @Override
    public Boolean realmGet$isEvaluationByMark() {
        proxyState.e.g();
        // Same null-first read as isEvaluationByText.
        if (proxyState.c.t(columnInfo.isEvaluationByMarkIndex)) {
            return null;
        }
        return proxyState.c.m(columnInfo.isEvaluationByMarkIndex);
    }

    @Override
    public void realmSet$isEvaluationByMark(Boolean value) {
        // Same Boolean two-path pattern as realmSet$isEvaluationByText.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.isEvaluationByMarkIndex);
                return;
            }
            proxyState.c.h(columnInfo.isEvaluationByMarkIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.isEvaluationByMarkIndex, row.N(), true);
            return;
        }
        row.g().D(columnInfo.isEvaluationByMarkIndex, row.N(), value, true);
    }

    @Override
    public String realmGet$evaluationText() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.evaluationTextIndex);
    }

    @Override
    public void realmSet$evaluationText(String value) {
        // Same string two-path pattern as realmSet$id, applied to evaluationText.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.evaluationTextIndex);
                return;
            }
            proxyState.c.f(columnInfo.evaluationTextIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.evaluationTextIndex, row.N(), true);
            return;
        }
        row.g().H(columnInfo.evaluationTextIndex, row.N(), value, true);
    }

    @Override
    public Long realmGet$evaluationPercent() {
        proxyState.e.g();
        // Checked before reading so that a null column gives back null rather than a number; a
        // non-null value comes from o and is boxed into a Long.
        if (proxyState.c.t(columnInfo.evaluationPercentIndex)) {
            return null;
        }
        return proxyState.c.o(columnInfo.evaluationPercentIndex);
    }

    @Override
    public void realmSet$evaluationPercent(Long value) {
        // Integer version of the two-path setter: non-null values use r directly or F on the table
        // path.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.evaluationPercentIndex);
                return;
            }
            proxyState.c.r(columnInfo.evaluationPercentIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.evaluationPercentIndex, row.N(), true);
            return;
        }
        row.g().F(columnInfo.evaluationPercentIndex, row.N(), value, true);
    }

    @Override
    public String realmGet$evaluationMark() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.evaluationMarkIndex);
    }

    @Override
    public void realmSet$evaluationMark(String value) {
        // Same string two-path pattern as realmSet$id, applied to evaluationMark.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.evaluationMarkIndex);
                return;
            }
            proxyState.c.f(columnInfo.evaluationMarkIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.evaluationMarkIndex, row.N(), true);
            return;
        }
        row.g().H(columnInfo.evaluationMarkIndex, row.N(), value, true);
    }

    @Override
    public String realmGet$state() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(String value) {
        // Same string two-path pattern as realmSet$id, applied to state.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.stateIndex);
                return;
            }
            proxyState.c.f(columnInfo.stateIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.stateIndex, row.N(), true);
            return;
        }
        row.g().H(columnInfo.stateIndex, row.N(), value, true);
    }

    @Override
    public Boolean realmGet$isAccepted() {
        proxyState.e.g();
        // Same null-first read as isEvaluationByText.
        if (proxyState.c.t(columnInfo.isAcceptedIndex)) {
            return null;
        }
        return proxyState.c.m(columnInfo.isAcceptedIndex);
    }

    @Override
    public void realmSet$isAccepted(Boolean value) {
        // Same Boolean two-path pattern as realmSet$isEvaluationByText.
        if (!proxyState.b) {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.isAcceptedIndex);
                return;
            }
            proxyState.c.h(columnInfo.isAcceptedIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }
        dg.j_2 row = proxyState.c;
        if (value == null) {
            row.g().G(columnInfo.isAcceptedIndex, row.N(), true);
            return;
        }
        row.g().D(columnInfo.isAcceptedIndex, row.N(), value, true);
    }

    @Override
    public RealmList<LanguageSubTaskSubmissionRealm> realmGet$subTaskSubmissionList() {
        proxyState.e.g();
        // use the cached value if available
        if (subTaskSubmissionListCache != null) {
            return subTaskSubmissionListCache;
        } else {
            // The RealmList wraps the column's OsList together with the realm in proxyState.e, so
            // it reads the stored links rather than holding copies.
            OsList osList = proxyState.c.q(columnInfo.subTaskSubmissionListIndex);
            subTaskSubmissionListCache = new RealmList<LanguageSubTaskSubmissionRealm>(LanguageSubTaskSubmissionRealm.class, osList, proxyState.e);
            return subTaskSubmissionListCache;
        }
    }

    @Override
    public void realmSet$subTaskSubmissionList(RealmList<LanguageSubTaskSubmissionRealm> value) {
        // With proxyState.b true the list write is skipped when proxyState.f is not set or when
        // proxyState.g names this field.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("subTaskSubmissionList")) {
                return;
            }

            // Unless value.s() is true, the list is rebuilt: null items and items for which
            // RealmObject.isManaged holds are kept as they are, and every other item is replaced
            // by the result of realm.c0.
            if (value != null && !value.s()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<LanguageSubTaskSubmissionRealm> original = value;
                value = new RealmList<LanguageSubTaskSubmissionRealm>();
                for (LanguageSubTaskSubmissionRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.c0(item));
                    }
                }
            }
        }

        // Both paths meet here. Every item that reaches the loops below must be a
        // RealmObjectProxy, because its row key is read through b().c.N().
        proxyState.e.g();
        OsList osList = proxyState.c.q(columnInfo.subTaskSubmissionListIndex);
        // Same size: overwrite the links in place; otherwise clear and rebuild the list
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LanguageSubTaskSubmissionRealm linkedObject = value.get(i);
                // proxyState.b is called on each linked object before its row key is read, in both
                // loops.
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().c.N());
            }
        } else {
            osList.H();
            // A null value stops here after H, so the stored links are not rebuilt.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LanguageSubTaskSubmissionRealm linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().c.N());
            }
        }
    }

    @SuppressWarnings("cast")
    public static ElriRaSubmissionRealm copyOrUpdate(Realm realm, ElriRaSubmissionRealmColumnInfo columnInfo, ElriRaSubmissionRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like any other object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.b().e;
            if (otherRealm != null) {
                // A proxy whose realm has a different r value is rejected; one whose realm has the
                // same path in s.c is returned as it is, with nothing copied.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.s.c.equals(realm.s.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        // A source object already copied during this call maps to its earlier result, so an object
        // reached twice becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ElriRaSubmissionRealm) cachedRealmObject;
        }

        hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is looked up by the object's realmUid; a result of -1
        // means no row has that key, and the call falls back to copy.
        if (canUpdate) {
            Table table = realm.A.h(ElriRaSubmissionRealm.class);
            long pkColumnKey = columnInfo.realmUidIndex;
            String value = object.realmGet$realmUid();
            long objKey = table.h(pkColumnKey, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The proxy for the found row is cached before _update runs, so a sub-task that
                // refers back to this object reuses it. The finally block calls objectContext.a()
                // even when constructing the proxy throws.
                try {
                    objectContext.a = realm;
                    objectContext.b = table.s(objKey);
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.emptyList();
                    realmObject = new hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, with update true and a matching realmUid the row is rewritten by _update;
        // with no match, copy creates a row and still passes update on to the sub-task items.
        return (canUpdate) ? _update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    private static ElriRaSubmissionRealm copy(Realm realm, ElriRaSubmissionRealmColumnInfo columnInfo, ElriRaSubmissionRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when this source object has already been copied in the current
        // call.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ElriRaSubmissionRealm) cachedRealmObject;
        }

        Table table = realm.A.h(ElriRaSubmissionRealm.class);
        // The builder collects every scalar value, including realmUid, before a row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.T(columnInfo.realmUidIndex, newObject.realmGet$realmUid());
        builder.T(columnInfo.idIndex, newObject.realmGet$id());
        builder.T(columnInfo.profileIdIndex, newObject.realmGet$profileId());
        builder.T(columnInfo.groupIdIndex, newObject.realmGet$groupId());
        builder.T(columnInfo.assignmentIdIndex, newObject.realmGet$assignmentId());
        builder.d(columnInfo.isEvaluationByTextIndex, newObject.realmGet$isEvaluationByText());
        builder.d(columnInfo.isEvaluationByPercentageIndex, newObject.realmGet$isEvaluationByPercentage());
        builder.d(columnInfo.isEvaluationByMarkIndex, newObject.realmGet$isEvaluationByMark());
        builder.T(columnInfo.evaluationTextIndex, newObject.realmGet$evaluationText());
        builder.z(columnInfo.evaluationPercentIndex, newObject.realmGet$evaluationPercent());
        builder.T(columnInfo.evaluationMarkIndex, newObject.realmGet$evaluationMark());
        builder.T(columnInfo.stateIndex, newObject.realmGet$state());
        builder.d(columnInfo.isAcceptedIndex, newObject.realmGet$isAccepted());

        // Create the underlying object and cache it before setting any object/objectList property
        // to ensure that the object gets populated in the correct order as well as allowing
        // handling of self references.
        UncheckedRow row = builder.X();
        // The context is filled with the new row and the column info held by schema.g rather than
        // the columnInfo argument, then the proxy is constructed and objectContext.a() is called.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        RealmSchema schema = realm.A;
        schema.a();
        dg.c_2 rowColumnInfo = schema.g.a(ElriRaSubmissionRealm.class);
        objectContext.a = realm;
        objectContext.b = row;
        objectContext.c = rowColumnInfo;
        objectContext.d = false;
        objectContext.e = Collections.emptyList();
        hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy realmObjectCopy = new hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy();
        objectContext.a();
        // Cached before the list is copied so that a sub-task item pointing back at this object
        // finds the copy and is not copied again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<LanguageSubTaskSubmissionRealm> subTaskSubmissionListList = newObject.realmGet$subTaskSubmissionList();
        // A null source list leaves the new row's list as it was created.
        if (subTaskSubmissionListList != null) {
            RealmList<LanguageSubTaskSubmissionRealm> subTaskSubmissionListRealmList = realmObjectCopy.realmGet$subTaskSubmissionList();
            subTaskSubmissionListRealmList.clear();
            for (int i = 0; i < subTaskSubmissionListList.size(); i++) {
                LanguageSubTaskSubmissionRealm subTaskSubmissionListItem = subTaskSubmissionListList.get(i);
                // Sub-task items already copied in this call are reused; the rest go through the
                // sub-task proxy's copyOrUpdate with the same update flag and cache.
                LanguageSubTaskSubmissionRealm cacheSubTaskSubmissionListItem = (LanguageSubTaskSubmissionRealm) cache.get(subTaskSubmissionListItem);
                if (cacheSubTaskSubmissionListItem != null) {
                    subTaskSubmissionListRealmList.add(cacheSubTaskSubmissionListItem);
                } else {
                    schema.a();
                    subTaskSubmissionListRealmList.add(hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy.LanguageSubTaskSubmissionRealmColumnInfo) schema.g.a(LanguageSubTaskSubmissionRealm.class), subTaskSubmissionListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    private static ElriRaSubmissionRealm _update(Realm realm, ElriRaSubmissionRealmColumnInfo columnInfo, ElriRaSubmissionRealm realmObject, ElriRaSubmissionRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // Every scalar, including the unchanged realmUid, is written again, so a null in the
        // source object becomes a null in the stored row.
        Table table = realm.A.h(ElriRaSubmissionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.T(columnInfo.realmUidIndex, newObject.realmGet$realmUid());
        builder.T(columnInfo.idIndex, newObject.realmGet$id());
        builder.T(columnInfo.profileIdIndex, newObject.realmGet$profileId());
        builder.T(columnInfo.groupIdIndex, newObject.realmGet$groupId());
        builder.T(columnInfo.assignmentIdIndex, newObject.realmGet$assignmentId());
        builder.d(columnInfo.isEvaluationByTextIndex, newObject.realmGet$isEvaluationByText());
        builder.d(columnInfo.isEvaluationByPercentageIndex, newObject.realmGet$isEvaluationByPercentage());
        builder.d(columnInfo.isEvaluationByMarkIndex, newObject.realmGet$isEvaluationByMark());
        builder.T(columnInfo.evaluationTextIndex, newObject.realmGet$evaluationText());
        builder.z(columnInfo.evaluationPercentIndex, newObject.realmGet$evaluationPercent());
        builder.T(columnInfo.evaluationMarkIndex, newObject.realmGet$evaluationMark());
        builder.T(columnInfo.stateIndex, newObject.realmGet$state());
        builder.d(columnInfo.isAcceptedIndex, newObject.realmGet$isAccepted());

        // Replace the linked list, copying items that are not yet in this Realm
        RealmList<LanguageSubTaskSubmissionRealm> subTaskSubmissionListList = newObject.realmGet$subTaskSubmissionList();
        if (subTaskSubmissionListList != null) {
            // Sub-task items not yet in the cache are copied with update forced to true, whatever
            // the caller asked for.
            RealmList<LanguageSubTaskSubmissionRealm> subTaskSubmissionListManagedCopy = new RealmList<>();
            for (int i = 0; i < subTaskSubmissionListList.size(); i++) {
                LanguageSubTaskSubmissionRealm subTaskSubmissionListItem = subTaskSubmissionListList.get(i);
                LanguageSubTaskSubmissionRealm cacheSubTaskSubmissionListItem = (LanguageSubTaskSubmissionRealm) cache.get(subTaskSubmissionListItem);
                if (cacheSubTaskSubmissionListItem != null) {
                    subTaskSubmissionListManagedCopy.add(cacheSubTaskSubmissionListItem);
                } else {
                    RealmSchema schema = realm.A;
                    schema.a();
                    subTaskSubmissionListManagedCopy.add(hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy.LanguageSubTaskSubmissionRealmColumnInfo) schema.g.a(LanguageSubTaskSubmissionRealm.class), subTaskSubmissionListItem, true, cache, flags));
                }
            }
            // The whole list is replaced by the managed copy, so items missing from the source
            // lose their link from this row.
            builder.M(columnInfo.subTaskSubmissionListIndex, subTaskSubmissionListManagedCopy);
        } else {
            // A null source list is stored as an empty list, which removes every existing link.
            builder.M(columnInfo.subTaskSubmissionListIndex, new RealmList<LanguageSubTaskSubmissionRealm>());
        }

        // Y runs once all values are in the builder; the caller gets back the proxy made in
        // copyOrUpdate, not a new one.
        builder.Y();
        return realmObject;
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like "ElriRaSubmissionRealm =
        // proxy[{realmUid:a},{id:null},...,{subTaskSubmissionList:RealmList<LanguageSubTaskSubmissionRealm>[2]}]".
        StringBuilder stringBuilder = new StringBuilder("ElriRaSubmissionRealm = proxy[");
        stringBuilder.append("{realmUid:");
        // realmUid is appended without a null check, unlike the nullable fields that follow.
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentId:");
        stringBuilder.append(realmGet$assignmentId() != null ? realmGet$assignmentId() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEvaluationByText:");
        stringBuilder.append(realmGet$isEvaluationByText() != null ? realmGet$isEvaluationByText() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEvaluationByPercentage:");
        stringBuilder.append(realmGet$isEvaluationByPercentage() != null ? realmGet$isEvaluationByPercentage() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEvaluationByMark:");
        stringBuilder.append(realmGet$isEvaluationByMark() != null ? realmGet$isEvaluationByMark() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evaluationText:");
        stringBuilder.append(realmGet$evaluationText() != null ? realmGet$evaluationText() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evaluationPercent:");
        stringBuilder.append(realmGet$evaluationPercent() != null ? realmGet$evaluationPercent() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evaluationMark:");
        stringBuilder.append(realmGet$evaluationMark() != null ? realmGet$evaluationMark() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAccepted:");
        stringBuilder.append(realmGet$isAccepted() != null ? realmGet$isAccepted() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTaskSubmissionList:");
        // Only the size of the list is printed, not its items, so a list of three prints as
        // RealmList<LanguageSubTaskSubmissionRealm>[3].
        stringBuilder.append("RealmList<LanguageSubTaskSubmissionRealm>[").append(realmGet$subTaskSubmissionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key, the same values equals compares, so equal
        // proxies produce equal hash codes.
        String realmName = proxyState.e.s.c;
        String tableName = proxyState.c.g().q();
        long rowIndex = proxyState.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain ElriRaSubmissionRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy aElriRaSubmissionRealm = (hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy)o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aElriRaSubmissionRealm.proxyState.e;
        String path = realm.s.c;
        String otherPath = otherRealm.s.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // The W() results and the version IDs must both match, so the same row seen at different
        // versions compares unequal.
        if (realm.W() != otherRealm.W()) return false;
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

        String tableName = proxyState.c.g().q();
        String otherTableName = aElriRaSubmissionRealm.proxyState.c.g().q();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After realm and table agree, the row key from N() decides equality.
        if (proxyState.c.N() != aElriRaSubmissionRealm.proxyState.c.N()) return false;

        return true;
    }
}
