// Stand-in for io.realm.RealmObjectSchema (Realm Java 10): the fields of one class of an in-memory store, as
// migrations change them; transform runs a function over every row. k is hasPrimaryKey, j getPrimaryKey.
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmObjectSchema {
    final BaseRealm realm;
    final RealmSchema schema;
    final Table table;

    RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table) {
        this.realm = realm;
        this.schema = schema;
        this.table = table;
    }

    public String getClassName() {
        return table.getClassName();
    }

    public RealmObjectSchema setClassName(String className) {
        schema.rename(table.getClassName(), className);
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        table.addColumn(fieldName, typeOf(fieldType));
        List<FieldAttribute> list = Arrays.asList(attributes);
        if (list.contains(FieldAttribute.INDEXED)) {
            addIndex(fieldName);
        }
        if (list.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        }
        if (list.contains(FieldAttribute.REQUIRED) || fieldType.isPrimitive()) {
            table.required().add(fieldName);
        }
        return this;
    }

    /**
     * The objectSchema argument is ignored in this stub, so the column records no target class,
     * unlike Realm, which keeps it as the link target.
     */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        table.addColumn(fieldName, RealmFieldType.OBJECT);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        table.addColumn(fieldName, RealmFieldType.LIST);
        return this;
    }

    /**
     * The primitiveType argument is ignored in this stub and the column is plain LIST, unlike
     * Realm, which gives it a typed list type such as STRING_LIST.
     */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNewField(fieldName);
        table.addColumn(fieldName, RealmFieldType.LIST);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkField(fieldName);
        table.removeColumn(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkField(currentFieldName);
        checkNewField(newFieldName);
        table.renameColumn(currentFieldName, newFieldName);
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnNames().contains(fieldName);
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(table.getColumnNames());
    }

    public RealmFieldType getFieldType(String fieldName) {
        checkField(fieldName);
        return table.getColumnType(table.getColumnKey(fieldName));
    }

    public RealmObjectSchema addIndex(String fieldName) {
        checkField(fieldName);
        table.indexed().add(fieldName);
        return this;
    }

    public boolean hasIndex(String fieldName) {
        checkField(fieldName);
        return table.indexed().contains(fieldName);
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        checkField(fieldName);
        table.indexed().remove(fieldName);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkField(fieldName);
        if (table.getPrimaryKeyName() != null) {
            throw new IllegalStateException("A primary key is already defined");
        }
        table.setPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (table.getPrimaryKeyName() == null) {
            throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        }
        table.setPrimaryKey(null);
        return this;
    }

    public boolean hasPrimaryKey() {
        return table.getPrimaryKeyName() != null;
    }

    /** Shortened name of hasPrimaryKey(). */
    public boolean k() {
        return hasPrimaryKey();
    }

    public String getPrimaryKey() {
        if (table.getPrimaryKeyName() == null) {
            throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        }
        return table.getPrimaryKeyName();
    }

    /** Shortened name of getPrimaryKey(). */
    public String j() {
        return getPrimaryKey();
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkField(fieldName);
        if (required) {
            table.required().add(fieldName);
        } else {
            table.required().remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    /**
     * An unknown field gives false in this stub, unlike Realm, which throws
     * IllegalArgumentException.
     */
    public boolean isRequired(String fieldName) {
        return table.required().contains(fieldName);
    }

    public boolean isNullable(String fieldName) {
        return !isRequired(fieldName);
    }

    public boolean isPrimaryKey(String fieldName) {
        return fieldName.equals(table.getPrimaryKeyName());
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (Object row : table.rows()) {
                function.apply(new DynamicRealmObject(realm, table, row));
            }
        }
        return this;
    }

    private void checkField(String fieldName) {
        if (!hasField(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + getClassName() + "': " + fieldName);
        }
    }

    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + fieldName);
        }
    }

    private static RealmFieldType typeOf(Class<?> type) {
        if (type == String.class) return RealmFieldType.STRING;
        if (type == Boolean.class || type == boolean.class) return RealmFieldType.BOOLEAN;
        if (type == Float.class || type == float.class) return RealmFieldType.FLOAT;
        if (type == Double.class || type == double.class) return RealmFieldType.DOUBLE;
        if (type == Date.class) return RealmFieldType.DATE;
        if (type == byte[].class) return RealmFieldType.BINARY;
        // Any Number subclass, Decimal128 included, becomes INTEGER in this stub, and ObjectId
        // throws, unlike Realm, which maps them to DECIMAL128 and OBJECT_ID.
        if (Number.class.isAssignableFrom(type) || type.isPrimitive()) return RealmFieldType.INTEGER;
        throw new IllegalArgumentException("Realm doesn't support this field type: " + type);
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
