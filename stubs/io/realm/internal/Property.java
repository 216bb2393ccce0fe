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

    // Properties built from a type code and kept by handle, as some proxies build their schema info.

    private static final RealmFieldType[] TYPES = RealmFieldType.values();
    private static final int NULLABLE = 64;
    private static final java.util.Map<Long, Property> BY_HANDLE = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicLong NEXT_HANDLE = new java.util.concurrent.atomic.AtomicLong(1);

    /** The type code of a field type: its ordinal, with the nullable flag when the field is not required. */
    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        // The code here is the enum's ordinal, whereas Realm maps each field type to its own
        // property-type code, so the two sets of codes differ.
        return fieldType.ordinal() | (isRequired ? 0 : NULLABLE);
    }

    /** Shortened name of convertFromRealmFieldType(..). */
    public static int a(RealmFieldType fieldType, boolean isRequired) {
        return convertFromRealmFieldType(fieldType, isRequired);
    }

    /** Creates a property from a type code and returns its handle. */
    public static long nativeCreatePersistedProperty(String internalName, String publicName, int type, boolean isPrimaryKey,
            boolean isIndexed) {
        // publicName is ignored and only internalName is kept, whereas Realm keeps both names; the
        // handle is a counter key into BY_HANDLE, not a native pointer as in Realm.
        Property property = new Property(internalName, TYPES[type & ~NULLABLE], isPrimaryKey, isIndexed, (type & NULLABLE) == 0);
        long handle = NEXT_HANDLE.getAndIncrement();
        BY_HANDLE.put(handle, property);
        return handle;
    }

    static Property ofHandle(long handle) {
        return BY_HANDLE.get(handle);
    }
}
