/*
 * Stores the column keys of the fourteen SubjectRealm fields, among them the average, the weighted
 * sums and the education type data. The constructor reads the SubjectRealm entry of the schema
 * once and keeps one key per field. b copies all fourteen keys from one instance into another of
 * this class. Unlike the index-named column info classes beside it, the fields here end in ColKey.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/** Column keys of the fields of SubjectRealm, as the module mediator reads them when it copies one in. */
public final class SubjectRealmColumnInfo extends dg.c_2 {
    public long realmUidColKey;
    public long uidColKey;
    public long profileIdColKey;
    public long subjectColKey;
    public long subjectCategoryUidColKey;
    public long averageColKey;
    public long sumOfWeightedEvaluationsColKey;
    public long sumOfWeightsColKey;
    public long sortIndexColKey;
    public long educationTypeNameColKey;
    public long educationTypeUidColKey;
    public long educationTypeSortIndexColKey;
    public long sortedListOfAveragesColKey;
    public long groupUidColKey;

    public SubjectRealmColumnInfo(OsSchemaInfo schemaInfo) {
        // Fourteen, the number of key fields below.
        super(14, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SubjectRealm");
        // Each key is filled in declaration order from the one schema entry fetched above, which
        // is reused for all fourteen lookups.
        this.realmUidColKey = a("realmUid", "realmUid", objectSchemaInfo);
        this.uidColKey = a("uid", "uid", objectSchemaInfo);
        this.profileIdColKey = a("profileId", "profileId", objectSchemaInfo);
        this.subjectColKey = a("subject", "subject", objectSchemaInfo);
        this.subjectCategoryUidColKey = a("subjectCategoryUid", "subjectCategoryUid", objectSchemaInfo);
        this.averageColKey = a("average", "average", objectSchemaInfo);
        this.sumOfWeightedEvaluationsColKey = a("sumOfWeightedEvaluations", "sumOfWeightedEvaluations", objectSchemaInfo);
        this.sumOfWeightsColKey = a("sumOfWeights", "sumOfWeights", objectSchemaInfo);
        this.sortIndexColKey = a("sortIndex", "sortIndex", objectSchemaInfo);
        this.educationTypeNameColKey = a("educationTypeName", "educationTypeName", objectSchemaInfo);
        this.educationTypeUidColKey = a("educationTypeUid", "educationTypeUid", objectSchemaInfo);
        this.educationTypeSortIndexColKey = a("educationTypeSortIndex", "educationTypeSortIndex", objectSchemaInfo);
        this.sortedListOfAveragesColKey = a("sortedListOfAverages", "sortedListOfAverages", objectSchemaInfo);
        this.groupUidColKey = a("groupUid", "groupUid", objectSchemaInfo);
    }

    @Override
    public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
        // Both arguments must be SubjectRealmColumnInfo instances, or the casts throw
        // ClassCastException.
        final SubjectRealmColumnInfo src = (SubjectRealmColumnInfo) rawSrc;
        final SubjectRealmColumnInfo dst = (SubjectRealmColumnInfo) rawDst;
        // All fourteen keys are copied one by one. A field added to the class needs a line here
        // and one in the constructor, or dst would keep its old key for it.
        dst.realmUidColKey = src.realmUidColKey;
        dst.uidColKey = src.uidColKey;
        dst.profileIdColKey = src.profileIdColKey;
        dst.subjectColKey = src.subjectColKey;
        dst.subjectCategoryUidColKey = src.subjectCategoryUidColKey;
        dst.averageColKey = src.averageColKey;
        dst.sumOfWeightedEvaluationsColKey = src.sumOfWeightedEvaluationsColKey;
        dst.sumOfWeightsColKey = src.sumOfWeightsColKey;
        dst.sortIndexColKey = src.sortIndexColKey;
        dst.educationTypeNameColKey = src.educationTypeNameColKey;
        dst.educationTypeUidColKey = src.educationTypeUidColKey;
        dst.educationTypeSortIndexColKey = src.educationTypeSortIndexColKey;
        dst.sortedListOfAveragesColKey = src.sortedListOfAveragesColKey;
        dst.groupUidColKey = src.groupUidColKey;
    }
}
