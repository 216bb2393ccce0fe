// Stand-in for io.realm.FieldAttribute (Realm Java 10): attributes of fields added by schema migrations.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
