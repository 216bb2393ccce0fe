// Stand-in for io.realm.RealmFieldType (Realm Java 10): column types of the in-memory Realm's schema.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST,
    LINKING_OBJECTS,
    INTEGER_LIST,
    BOOLEAN_LIST,
    STRING_LIST,
    BINARY_LIST,
    DATE_LIST,
    FLOAT_LIST,
    DOUBLE_LIST,
    DECIMAL128,
    OBJECT_ID,
    UUID,
    MIXED
}
