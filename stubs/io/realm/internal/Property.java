// Stand-in for io.realm.internal.Property (Realm Java 10): one persisted property of a model class's expected
// schema (OsObjectSchemaInfo).
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final boolean indexed;
    private final boolean required;

    public Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.required = required;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIndexed() {
        return indexed;
    }

    public boolean isRequired() {
        return required;
    }
}
