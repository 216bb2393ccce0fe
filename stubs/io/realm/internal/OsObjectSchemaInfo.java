// Stand-in for io.realm.internal.OsObjectSchemaInfo (Realm Java 10): the expected schema of one model class
// (its class name and persisted properties), as the generated proxies describe it.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final boolean embedded;
    final List<Property> properties = new ArrayList<>();

    public OsObjectSchemaInfo(String className, boolean embedded) {
        this.className = className;
        this.embedded = embedded;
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

    public Property getPrimaryKeyProperty() {
        for (Property property : properties) {
            if (property.isPrimaryKey()) {
                return property;
            }
        }
        return null;
    }
}
