/*
 * Maps DecisionRealm objects onto rows of the DecisionRealm table in a Realm database. The nested
 * column info holds one column index per property, and the static block declares 15 properties,
 * among them an INTEGER id, a BOOLEAN flag, two single links and two link lists. copyOrUpdate
 * collects the values and links into an OsObjectBuilder, writes or overwrites the row keyed by
 * realmUid, and returns a proxy bound through the thread's object context. Judgement, post-state,
 * attachment and mandatory-document links are copied by their own proxies' copyOrUpdate, sharing
 * one cache, so a decision reached from a case and its nested objects are written within the same
 * copy.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm;
import hu.obroria.ellenorzo.data.local.cases.ApplicationMandatoryDocumentRealm;
import hu.obroria.ellenorzo.data.local.cases.DecisionRealm;
import hu.obroria.ellenorzo.data.local.cases.JudgementRealm;
import hu.obroria.ellenorzo.data.local.cases.PostStateRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link DecisionRealm}. */
public class hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy extends DecisionRealm
        implements RealmObjectProxy {

    /**
     * Holds one column index per DecisionRealm property for one schema; the constructor fills it
     * and copyOrUpdate reads it for every builder call.
     */
    public static final class DecisionRealmColumnInfo extends dg.c_2 {
        public long realmUidIndex;
        public long profileIdIndex;
        public long idIndex;
        public long requestedAbsenceStartIndex;
        public long requestedAbsenceEndIndex;
        public long decisionDateIndex;
        public long adjudicationIndex;
        public long justificationIndex;
        public long signerIdIndex;
        public long needToBeSendDigitallyIndex;
        public long judgementIndex;
        public long filedDocumentIdIndex;
        public long postStateIndex;
        public long attachmentRealmListIndex;
        public long applicationMandatoryDocumentRealmListIndex;

        public DecisionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 15 matches the number of index fields above and the number of properties
            // declared in the static block.
            super(15, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DecisionRealm");
            // Every lookup uses the property name twice with the DecisionRealm object schema; the
            // result is the column key used in copyOrUpdate.
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.requestedAbsenceStartIndex = a("requestedAbsenceStart", "requestedAbsenceStart", objectSchemaInfo);
            this.requestedAbsenceEndIndex = a("requestedAbsenceEnd", "requestedAbsenceEnd", objectSchemaInfo);
            this.decisionDateIndex = a("decisionDate", "decisionDate", objectSchemaInfo);
            this.adjudicationIndex = a("adjudication", "adjudication", objectSchemaInfo);
            this.justificationIndex = a("justification", "justification", objectSchemaInfo);
            this.signerIdIndex = a("signerId", "signerId", objectSchemaInfo);
            this.needToBeSendDigitallyIndex = a("needToBeSendDigitally", "needToBeSendDigitally", objectSchemaInfo);
            this.judgementIndex = a("judgement", "judgement", objectSchemaInfo);
            this.filedDocumentIdIndex = a("filedDocumentId", "filedDocumentId", objectSchemaInfo);
            this.postStateIndex = a("postState", "postState", objectSchemaInfo);
            this.attachmentRealmListIndex = a("attachmentRealmList", "attachmentRealmList", objectSchemaInfo);
            this.applicationMandatoryDocumentRealmListIndex = a("applicationMandatoryDocumentRealmList", "applicationMandatoryDocumentRealmList", objectSchemaInfo);
        }

        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            final DecisionRealmColumnInfo src = (DecisionRealmColumnInfo) rawSrc;
            final DecisionRealmColumnInfo dst = (DecisionRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.idIndex = src.idIndex;
            dst.requestedAbsenceStartIndex = src.requestedAbsenceStartIndex;
            dst.requestedAbsenceEndIndex = src.requestedAbsenceEndIndex;
            dst.decisionDateIndex = src.decisionDateIndex;
            dst.adjudicationIndex = src.adjudicationIndex;
            dst.justificationIndex = src.justificationIndex;
            dst.signerIdIndex = src.signerIdIndex;
            dst.needToBeSendDigitallyIndex = src.needToBeSendDigitallyIndex;
            dst.judgementIndex = src.judgementIndex;
            dst.filedDocumentIdIndex = src.filedDocumentIdIndex;
            dst.postStateIndex = src.postStateIndex;
            dst.attachmentRealmListIndex = src.attachmentRealmListIndex;
            dst.applicationMandatoryDocumentRealmListIndex = src.applicationMandatoryDocumentRealmListIndex;
        }
    }

    /**
     * Built once in the static block and never reassigned.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo e;
    /**
     * Set only by a(), from whatever column info the thread's object context holds at
     * construction.
     */
    public DecisionRealmColumnInfo columnInfo;
    /**
     * Stays null until a() runs, which is the signal a() uses to bind only once.
     */
    public ProxyState<DecisionRealm> proxyState;

    static {
        // The 15 declarations below follow the lookup order of the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DecisionRealm", false, 15, 0);
        // realmUid is the string column searched when copyOrUpdate runs with update, so it
        // identifies a stored decision.
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, true);
        // Unlike the case's id, this id is INTEGER, so copyOrUpdate writes it with addInteger.
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "requestedAbsenceStart", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "requestedAbsenceEnd", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "decisionDate", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "adjudication", RealmFieldType.STRING, false, false, false);
        builder.b("", "justification", RealmFieldType.STRING, false, false, false);
        builder.b("", "signerId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "needToBeSendDigitally", RealmFieldType.BOOLEAN, false, false, false);
        // judgement and postState are single links; copyOrUpdate stores null for either when the
        // decision has none.
        builder.a("", "judgement", RealmFieldType.OBJECT, "JudgementRealm");
        builder.b("", "filedDocumentId", RealmFieldType.STRING, false, false, false);
        builder.a("", "postState", RealmFieldType.OBJECT, "PostStateRealm");
        // Both lists hold links to rows of other classes and are always rebuilt from managed
        // copies.
        builder.a("", "attachmentRealmList", RealmFieldType.LIST, "AttachmentRealm");
        builder.a("", "applicationMandatoryDocumentRealmList", RealmFieldType.LIST, "ApplicationMandatoryDocumentRealm");
        expectedObjectSchemaInfo = builder.d();
        // e points to the same instance as expectedObjectSchemaInfo.
        e = expectedObjectSchemaInfo;
    }

    /**
     * Valid only while the thread's object context holds this row and column info, as copyOrUpdate
     * arranges around its constructor call.
     */
    public hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with DecisionRealmColumnInfo, as copyOrUpdate does.
        this.columnInfo = (DecisionRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DecisionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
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
    public static DecisionRealm copyOrUpdate(Realm realm, DecisionRealmColumnInfo columnInfo, DecisionRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Frozen objects skip this block and are always copied, even from this same file.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            if (otherRealm != null) {
                // A managed source from another thread is rejected before any of its values are
                // read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file returns the object unchanged, so update is not
                // applied; another file on the same thread falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache is shared with the caller and the nested calls, so a decision reached twice in
        // one copy, for example from two cases, is written once and both links get the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DecisionRealm) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(DecisionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmUidIndex, object.getRealmUid());
        builder.addString(columnInfo.profileIdIndex, object.getProfileId());
        builder.addInteger(columnInfo.idIndex, object.getId());
        builder.addInteger(columnInfo.requestedAbsenceStartIndex, object.getRequestedAbsenceStart());
        builder.addInteger(columnInfo.requestedAbsenceEndIndex, object.getRequestedAbsenceEnd());
        builder.addInteger(columnInfo.decisionDateIndex, object.getDecisionDate());
        builder.addString(columnInfo.adjudicationIndex, object.getAdjudication());
        builder.addString(columnInfo.justificationIndex, object.getJustification());
        builder.addInteger(columnInfo.signerIdIndex, object.getSignerId());
        // needToBeSendDigitally is the only BOOLEAN property, hence addBoolean.
        builder.addBoolean(columnInfo.needToBeSendDigitallyIndex, object.getNeedToBeSendDigitally());
        JudgementRealm judgementObj = object.getJudgement();
        // With no judgement the link is set to null; otherwise the judgement is copied or updated
        // first so a managed row can be linked.
        if (judgementObj == null) {
            builder.addNull(columnInfo.judgementIndex);
        } else {
            // The nested call gets the same update flag, cache and flags, so the judgement follows
            // the same overwrite rule as the decision.
            builder.addObject(columnInfo.judgementIndex, hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(JudgementRealm.class), judgementObj, update, cache, flags));
        }
        builder.addString(columnInfo.filedDocumentIdIndex, object.getFiledDocumentId());
        PostStateRealm postStateObj = object.getPostState();
        // Same rule as the judgement: null when absent, otherwise copied through its own proxy
        // before linking.
        if (postStateObj == null) {
            builder.addNull(columnInfo.postStateIndex);
        } else {
            builder.addObject(columnInfo.postStateIndex, hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.PostStateColumns) realm.getSchema().getColumnInfo(PostStateRealm.class), postStateObj, update, cache, flags));
        }
        // A new list is always built and always added, so a null source list is stored as an empty
        // list.
        RealmList<AttachmentRealm> attachmentRealmListManaged = new RealmList<AttachmentRealm>();
        if (object.getAttachmentRealmList() != null) {
            // Items are copied one by one in source order; a repeated instance keeps its place
            // twice but resolves to one row through the cache.
            for (AttachmentRealm item : object.getAttachmentRealmList()) {
                attachmentRealmListManaged.add(hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.AttachmentRealmColumnInfo) realm.getSchema().getColumnInfo(AttachmentRealm.class), item, update, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.attachmentRealmListIndex, attachmentRealmListManaged);
        RealmList<ApplicationMandatoryDocumentRealm> applicationMandatoryDocumentRealmListManaged = new RealmList<ApplicationMandatoryDocumentRealm>();
        if (object.getApplicationMandatoryDocumentRealmList() != null) {
            for (ApplicationMandatoryDocumentRealm item : object.getApplicationMandatoryDocumentRealmList()) {
                applicationMandatoryDocumentRealmListManaged.add(hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.ApplicationMandatoryDocumentRealmColumnInfo) realm.getSchema().getColumnInfo(ApplicationMandatoryDocumentRealm.class), item, update, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.applicationMandatoryDocumentRealmListIndex, applicationMandatoryDocumentRealmListManaged);

        // With update, a stored row with the same primary key is overwritten; otherwise a new row is
        // created, and a key that is already stored fails there.
        long rowIndex = update ? table.findFirstString(columnInfo.realmUidIndex, object.getRealmUid()) : Table.NO_MATCH;
        UncheckedRow row;
        // Example: update true and a stored row whose realmUid matches yields that row's index, so
        // the builder overwrites it; update false always yields NO_MATCH and a new row is created.
        if (rowIndex != Table.NO_MATCH) {
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(rowIndex);
        } else {
            row = builder.createNewObject();
        }
        // The constructor below takes its binding from this thread-local context, so the context
        // must be set immediately before it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy realmObject;
        try {
            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
            realmObject = new hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy();
        } finally {
            // Cleared in finally so a failed construction does not leave this row in the context
            // for the next proxy on this thread.
            objectContext.clear();
        }
        // Stored in the cache after the proxy is bound, so later visits to this source object in
        // the same copy reuse it.
        cache.put(object, realmObject);
        return realmObject;
    }
}
