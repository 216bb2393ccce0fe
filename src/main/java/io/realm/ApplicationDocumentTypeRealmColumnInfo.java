/*
 * Holds the column keys of the nine ApplicationDocumentTypeRealm fields. The constructor looks up
 * the ApplicationDocumentTypeRealm entry in the given schema and stores one key per field, and b
 * copies every key from one instance to another. The proxy reads these keys when it writes each
 * field of an object.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/** Column keys of the fields of ApplicationDocumentTypeRealm, as hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy reads them. */
public final class ApplicationDocumentTypeRealmColumnInfo extends dg.c_2 {
    public long realmUidIndex;
    public long idIndex;
    public long codeIndex;
    public long shortNameIndex;
    public long nameIndex;
    public long descriptionIndex;
    public long documentTemplateNameIndex;
    public long documentTemplatePathIndex;
    public long profileIdIndex;

    public ApplicationDocumentTypeRealmColumnInfo(OsSchemaInfo schemaInfo) {
        // The first argument equals the number of key fields declared above, nine.
        super(9, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ApplicationDocumentTypeRealm");
        this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
        this.idIndex = a("id", "id", objectSchemaInfo);
        this.codeIndex = a("code", "code", objectSchemaInfo);
        this.shortNameIndex = a("shortName", "shortName", objectSchemaInfo);
        this.nameIndex = a("name", "name", objectSchemaInfo);
        this.descriptionIndex = a("description", "description", objectSchemaInfo);
        this.documentTemplateNameIndex = a("documentTemplateName", "documentTemplateName", objectSchemaInfo);
        this.documentTemplatePathIndex = a("documentTemplatePath", "documentTemplatePath", objectSchemaInfo);
        this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
    }

    @Override
    public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
        // Both arguments are cast to this class, so passing column info of another model throws
        // ClassCastException.
        final ApplicationDocumentTypeRealmColumnInfo src = (ApplicationDocumentTypeRealmColumnInfo) rawSrc;
        final ApplicationDocumentTypeRealmColumnInfo dst = (ApplicationDocumentTypeRealmColumnInfo) rawDst;
        // Every key is copied, so after the call dst reads the same columns as src.
        dst.realmUidIndex = src.realmUidIndex;
        dst.idIndex = src.idIndex;
        dst.codeIndex = src.codeIndex;
        dst.shortNameIndex = src.shortNameIndex;
        dst.nameIndex = src.nameIndex;
        dst.descriptionIndex = src.descriptionIndex;
        dst.documentTemplateNameIndex = src.documentTemplateNameIndex;
        dst.documentTemplatePathIndex = src.documentTemplatePathIndex;
        dst.profileIdIndex = src.profileIdIndex;
    }
}
