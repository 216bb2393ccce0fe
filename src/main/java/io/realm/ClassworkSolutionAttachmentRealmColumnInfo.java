/*
 * Keeps the column keys for the eight ClassworkSolutionAttachmentRealm fields, from the realm uid
 * through the profile id. The constructor fetches the ClassworkSolutionAttachmentRealm schema
 * entry and stores one key per field. b overwrites all eight keys of a second instance with the
 * values from the first.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/** Column keys of the fields of ClassworkSolutionAttachmentRealm, as hu_obroria_ellenorzo_data_local_classwork_ClassworkSolutionAttachmentRealmRealmProxy reads them. */
public final class ClassworkSolutionAttachmentRealmColumnInfo extends dg.c_2 {
    public long realmUidIndex;
    public long idIndex;
    public long uidIndex;
    public long submittedClassworkIdIndex;
    public long nameIndex;
    public long fileNameIndex;
    public long extensionIndex;
    public long profileIdIndex;

    public ClassworkSolutionAttachmentRealmColumnInfo(OsSchemaInfo schemaInfo) {
        // Eight, the count of key fields this class keeps.
        super(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ClassworkSolutionAttachmentRealm");
        this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
        this.idIndex = a("id", "id", objectSchemaInfo);
        this.uidIndex = a("uid", "uid", objectSchemaInfo);
        this.submittedClassworkIdIndex = a("submittedClassworkId", "submittedClassworkId", objectSchemaInfo);
        this.nameIndex = a("name", "name", objectSchemaInfo);
        this.fileNameIndex = a("fileName", "fileName", objectSchemaInfo);
        this.extensionIndex = a("extension", "extension", objectSchemaInfo);
        this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
    }

    @Override
    public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
        // The casts throw ClassCastException when handed column info of a different model class.
        final ClassworkSolutionAttachmentRealmColumnInfo src = (ClassworkSolutionAttachmentRealmColumnInfo) rawSrc;
        final ClassworkSolutionAttachmentRealmColumnInfo dst = (ClassworkSolutionAttachmentRealmColumnInfo) rawDst;
        // No key is skipped; leaving one out would leave that key in dst at its previous value.
        dst.realmUidIndex = src.realmUidIndex;
        dst.idIndex = src.idIndex;
        dst.uidIndex = src.uidIndex;
        dst.submittedClassworkIdIndex = src.submittedClassworkIdIndex;
        dst.nameIndex = src.nameIndex;
        dst.fileNameIndex = src.fileNameIndex;
        dst.extensionIndex = src.extensionIndex;
        dst.profileIdIndex = src.profileIdIndex;
    }
}
