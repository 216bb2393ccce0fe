// Stand-in for io.realm.internal.OsObjectSchemaInfo (Realm Java 10): the expected schema of one model class
// (its class name and persisted properties), as the generated proxies describe it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final boolean embedded;
    final List<Property> properties = new ArrayList<>();

    public OsObjectSchemaInfo(String className, boolean embedded) {
        this.className = className;
        this.embedded = embedded;
        this.nativePtr = this.c = NEXT_HANDLE.getAndIncrement();
        BY_HANDLE.put(nativePtr, this);
    }

    public String getClassName() {
        return className;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public Property getProperty(String propertyName) {
        for (Property property : properties) {
            if (property.getName().equals(propertyName)) {
                return property;
            }
        }
        throw new IllegalStateException("Property '" + propertyName + "' cannot be found in '" + className + "'.");
    }

    public long getPropertyIndex(String propertyName) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).getName().equals(propertyName)) {
                return i;
            }
        }
        return -1;
    }

    /** Builds the expected schema of a class property by property, as the generated proxies do. */
    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String publicName, String internalName, boolean embedded, int persistedPropertyCapacity,
                int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(internalName, embedded);
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type,
                boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            // The stub drops publicName and keeps only the internal name, while Realm's builder
            // passes both names to the property it creates.
            info.properties.add(new Property(internalName, type, isPrimaryKey, isIndexed, isRequired));
            return this;
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type,
                boolean isRequired) {
            info.properties.add(new Property(internalName, type, false, false, isRequired));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type,
                String linkedClassName) {
            // The stub ignores linkedClassName, so the link's target class is not recorded. Realm
            // creates the link property with that target.
            info.properties.add(new Property(internalName, type, false, false, false));
            return this;
        }

        public Builder addComputedLinkProperty(String publicName, String internalName, String targetClassName,
                String targetFieldName) {
            // The stub records nothing here, so a LinkingObjects field never appears in
            // getProperties(); Realm adds it as a computed property.
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }

        // Shortened names used by the generated proxies.

        public Builder b(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey,
                boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(publicName, internalName, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder a(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(publicName, internalName, type, linkedClassName);
        }

        public OsObjectSchemaInfo d() {
            return build();
        }
    }

    /** Shortened name of Builder. */
    public static class b_2 extends Builder {
        public b_2(String publicName, String internalName, boolean embedded, int persistedPropertyCapacity,
                int computedPropertyCapacity) {
            super(publicName, internalName, embedded, persistedPropertyCapacity, computedPropertyCapacity);
        }
    }

    // Schema info built from property handles (Property.nativeCreatePersistedProperty), as some proxies do.

    private static final java.util.Map<Long, OsObjectSchemaInfo> BY_HANDLE = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicLong NEXT_HANDLE = new java.util.concurrent.atomic.AtomicLong(1);

    /** The handle of this schema info for nativeAddProperties. */
    public final long nativePtr;
    /** Shortened name of nativePtr. */
    public final long c;

    public OsObjectSchemaInfo(String publicName, String className, boolean embedded, Object unused) {
        this(className, embedded);
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        OsObjectSchemaInfo info = BY_HANDLE.get(nativePtr);
        // Only the persisted handles are added and computedProperties is ignored, while Realm adds
        // those handles as computed properties.
        for (long property : persistedProperties) {
            info.properties.add(Property.ofHandle(property));
        }
    }

    /** Shortened name of nativeAddProperties(..). */
    public static void a(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        nativeAddProperties(nativePtr, persistedProperties, computedProperties);
    }

    public Property getPrimaryKeyProperty() {
        for (Property property : properties) {
            if (property.isPrimaryKey()) {
                return property;
            }
        }
        return null;
    }
}
