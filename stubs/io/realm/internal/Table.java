// Stand-in for io.realm.internal.Table (Realm Java 10): one class's rows of the in-memory Realm. A row is
// a stored model object (or, for a class known only by name, a map of values); columns are the model's
// fields plus those a migration added.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Table {
    public static final long NO_MATCH = -1;

    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    private final OsSharedRealm sharedRealm;
    private final Class<?> modelClass;
    private String name;
    final LinkedHashMap<String, RealmFieldType> columns = new LinkedHashMap<>();
    final Set<String> indexed = new LinkedHashSet<>();
    final Set<String> required = new LinkedHashSet<>();
    String primaryKey;

    LinkedHashMap<Long, Object> rows = new LinkedHashMap<>();
    HashMap<Object, Long> keyOfPrimaryKey = new HashMap<>();
    IdentityHashMap<Object, Long> keyOfRow = new IdentityHashMap<>();
    IdentityHashMap<Object, Map<String, Object>> extraValues = new IdentityHashMap<>();
    long nextKey;

    Table(OsSharedRealm sharedRealm, Class<?> modelClass, String name) {
        this.sharedRealm = sharedRealm;
        this.modelClass = modelClass;
        this.name = name;
        if (modelClass != null) {
            for (Field field : fieldsOf(modelClass).values()) {
                columns.put(field.getName(), fieldType(field));
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    primaryKey = field.getName();
                }
                if (field.isAnnotationPresent(Index.class)) {
                    indexed.add(field.getName());
                }
                if (field.isAnnotationPresent(Required.class)) {
                    required.add(field.getName());
                }
            }
        }
    }

    // SCHEMA ----------------------------------------------------------------------------------------

    public String getName() {
        return name;
    }

    /**
     * This returns the same name as getName, whereas in Realm getName gives the internal table
     * name with its "class_" prefix and getClassName strips that prefix.
     */
    public String getClassName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    public Class<?> getModelClass() {
        return modelClass;
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getPrimaryKeyName() {
        return primaryKey;
    }

    /**
     * A key here is the column's current position, so removing a column shifts the keys of every
     * column after it; Realm's column keys are opaque values that stay fixed while the column
     * exists.
     */
    public long getColumnKey(String columnName) {
        int index = 0;
        for (String column : columns.keySet()) {
            if (column.equals(columnName)) {
                return index;
            }
            index++;
        }
        return NO_MATCH;
    }

    public String getColumnName(long columnKey) {
        int index = 0;
        for (String column : columns.keySet()) {
            if (index++ == columnKey) {
                return column;
            }
        }
        throw new IllegalArgumentException("No column with key " + columnKey + " in " + name);
    }

    public RealmFieldType getColumnType(long columnKey) {
        return columns.get(getColumnName(columnKey));
    }

    public Set<String> getColumnNames() {
        return columns.keySet();
    }

    // ROWS ------------------------------------------------------------------------------------------

    public synchronized long size() {
        return rows.size();
    }

    public synchronized List<Object> rows() {
        return new ArrayList<>(rows.values());
    }

    public synchronized boolean contains(Object row) {
        return keyOfRow.containsKey(row);
    }

    public synchronized long getObjectKey(Object row) {
        Long key = keyOfRow.get(row);
        return key == null ? NO_MATCH : key;
    }

    public synchronized Object getRow(long key) {
        return rows.get(key);
    }

    public UncheckedRow getUncheckedRow(long key) {
        return new UncheckedRow(this, key);
    }

    public synchronized Object findByPrimaryKey(Object value) {
        Long key = keyOfPrimaryKey.get(normalize(value));
        return key == null ? null : rows.get(key);
    }

    /**
     * A null value is matched against null column values here, whereas Realm's findFirstString
     * throws IllegalArgumentException for null and leaves null lookups to findFirstNull.
     */
    public long findFirstString(long columnKey, String value) {
        return findFirst(getColumnName(columnKey), value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(getColumnName(columnKey), value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(getColumnName(columnKey), null);
    }

    synchronized long findFirst(String column, Object value) {
        if (column.equals(primaryKey)) {
            Long key = keyOfPrimaryKey.get(normalize(value));
            return key == null ? NO_MATCH : key;
        }
        for (Map.Entry<Long, Object> entry : rows.entrySet()) {
            if (TableQuery.same(get(entry.getValue(), column), value)) {
                return entry.getKey();
            }
        }
        return NO_MATCH;
    }

    /** Adds a new row; with a primary key, an existing row with the same key is a conflict. */
    public long addRow(Object row) {
        sharedRealm.checkInTransaction();
        long key;
        synchronized (this) {
            Object pkValue = primaryKey == null ? null : normalize(get(row, primaryKey));
            if (primaryKey != null && keyOfPrimaryKey.containsKey(pkValue)) {
                throw new io.realm.exceptions.RealmPrimaryKeyConstraintException(
                        "Primary key value already exists: " + pkValue + " .(" + name + ")");
            }
            key = nextKey++;
            rows.put(key, row);
            keyOfRow.put(row, key);
            if (primaryKey != null) {
                keyOfPrimaryKey.put(pkValue, key);
            }
        }
        sharedRealm.changed(this);
        return key;
    }

    /** Marks the table changed (rows updated in place). */
    public void touch() {
        sharedRealm.checkInTransaction();
        sharedRealm.changed(this);
    }

    public void deleteObject(Object row) {
        Long key = keyOfRow.get(row);
        if (key != null) {
            removeRow(key);
        }
    }

    public void removeRow(long key) {
        sharedRealm.checkInTransaction();
        Object row;
        synchronized (this) {
            row = rows.remove(key);
            if (row != null) {
                if (primaryKey != null) {
                    keyOfPrimaryKey.remove(normalize(get(row, primaryKey)));
                }
                keyOfRow.remove(row);
                extraValues.remove(row);
            }
        }
        if (row != null) {
            sharedRealm.changed(this);
        }
    }

    public void clear() {
        sharedRealm.checkInTransaction();
        synchronized (this) {
            rows.clear();
            keyOfRow.clear();
            keyOfPrimaryKey.clear();
            extraValues.clear();
        }
        sharedRealm.changed(this);
    }

    /** The table of the class a link column points to, from the type of the model's field. */
    public Table getLinkTarget(long columnKey) {
        Field field = modelClass == null ? null : fieldsOf(modelClass).get(getColumnName(columnKey));
        if (field == null) {
            throw new IllegalArgumentException("'" + getColumnName(columnKey) + "' of " + name + " is not a link");
        }
        return sharedRealm.getTable(field.getType());
    }

    public void setLink(long columnKey, long objectKey, long targetKey, boolean isDefault) {
        setValue(columnKey, objectKey, getLinkTarget(columnKey).getRow(targetKey), isDefault);
    }

    // Shortened names used by the generated proxies.

    public String q() {
        return getClassName();
    }

    public long h(long columnKey, String value) {
        return findFirstString(columnKey, value);
    }

    public UncheckedRow s(long objectKey) {
        return getUncheckedRow(objectKey);
    }

    public void G(long columnKey, long objectKey, boolean isDefault) {
        setNull(columnKey, objectKey, isDefault);
    }

    public void H(long columnKey, long objectKey, String value, boolean isDefault) {
        setString(columnKey, objectKey, value, isDefault);
    }

    public void F(long columnKey, long objectKey, long value, boolean isDefault) {
        setLong(columnKey, objectKey, value, isDefault);
    }

    public void D(long columnKey, long objectKey, boolean value, boolean isDefault) {
        setBoolean(columnKey, objectKey, value, isDefault);
    }

    public void E(long columnKey, long objectKey, long targetKey, boolean isDefault) {
        setLink(columnKey, objectKey, targetKey, isDefault);
    }

    /** A new, not yet added row: an instance of the model class, or a map of values for a class known only by name. */
    public Object newRowObject() {
        if (modelClass == null) {
            return new HashMap<String, Object>();
        }
        try {
            java.lang.reflect.Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + name, e);
        }
    }

    /** Writes one column of the row with the given object key (isDefault: a default value while creating). */
    public void setValue(long columnKey, long objectKey, Object value, boolean isDefault) {
        Object row = getRow(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        set(row, getColumnName(columnKey), value);
    }

    /**
     * Nothing here checks that the column is nullable, so a required non-primitive column accepts
     * null, whereas Realm refuses null for a column that is not nullable.
     */
    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        setValue(columnKey, objectKey, null, isDefault);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        setValue(columnKey, objectKey, value, isDefault);
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        setValue(columnKey, objectKey, value, isDefault);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        setValue(columnKey, objectKey, value, isDefault);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        setValue(columnKey, objectKey, value, isDefault);
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        setValue(columnKey, objectKey, value, isDefault);
    }

    public void setDate(long columnKey, long objectKey, Date value, boolean isDefault) {
        setValue(columnKey, objectKey, value, isDefault);
    }

    // VALUES ----------------------------------------------------------------------------------------

    /** Reads a column of a row: a model field, or a value a migration added. */
    public Object get(Object row, String column) {
        if (row instanceof Map) {
            return ((Map<?, ?>) row).get(column);
        }
        Field field = fieldsOf(row.getClass()).get(column);
        if (field != null) {
            try {
                return field.get(row);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!columns.containsKey(column)) {
            throw new IllegalArgumentException("Invalid field name: '" + column + "' in class " + name);
        }
        Map<String, Object> extra = extraValues.get(row);
        return extra == null ? null : extra.get(column);
    }

    @SuppressWarnings("unchecked")
    public void set(Object row, String column, Object value) {
        if (contains(row)) {
            sharedRealm.checkInTransaction();
        }
        boolean key = column.equals(primaryKey) && contains(row);
        Object oldKey = key ? normalize(get(row, column)) : null;
        if (row instanceof Map) {
            ((Map<String, Object>) row).put(column, value);
        } else {
            Field field = fieldsOf(row.getClass()).get(column);
            if (field != null) {
                try {
                    field.set(row, convert(value, field.getType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                if (!columns.containsKey(column)) {
                    throw new IllegalArgumentException("Invalid field name: '" + column + "' in class " + name);
                }
                extraValues.computeIfAbsent(row, r -> new HashMap<>()).put(column, value);
            }
        }
        if (key) {
            synchronized (this) {
                Long rowKey = keyOfPrimaryKey.remove(oldKey);
                keyOfPrimaryKey.put(normalize(value), rowKey);
            }
        }
        if (contains(row)) {
            sharedRealm.changed(this);
        }
    }

    public Set<String> indexed() {
        return indexed;
    }

    public Set<String> required() {
        return required;
    }

    public void addColumn(String column, RealmFieldType type) {
        columns.put(column, type);
    }

    public void renameColumn(String from, String to) {
        LinkedHashMap<String, RealmFieldType> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, RealmFieldType> entry : columns.entrySet()) {
            renamed.put(entry.getKey().equals(from) ? to : entry.getKey(), entry.getValue());
        }
        columns.clear();
        columns.putAll(renamed);
        if (from.equals(primaryKey)) {
            primaryKey = to;
        }
        for (Object row : rows.values()) {
            if (row instanceof Map) {
                @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) row;
                map.put(to, map.remove(from));
            } else {
                Map<String, Object> extra = extraValues.get(row);
                if (extra != null && extra.containsKey(from)) {
                    extra.put(to, extra.remove(from));
                }
            }
        }
    }

    public void removeColumn(String column) {
        columns.remove(column);
        indexed.remove(column);
        required.remove(column);
        if (column.equals(primaryKey)) {
            primaryKey = null;
            keyOfPrimaryKey.clear();
        }
        for (Object row : rows.values()) {
            if (row instanceof Map) {
                ((Map<?, ?>) row).remove(column);
            } else {
                Map<String, Object> extra = extraValues.get(row);
                if (extra != null) {
                    extra.remove(column);
                }
            }
        }
    }

    public void setPrimaryKey(String column) {
        primaryKey = column;
        keyOfPrimaryKey.clear();
        if (column != null) {
            for (Map.Entry<Long, Object> entry : rows.entrySet()) {
                keyOfPrimaryKey.put(normalize(get(entry.getValue(), column)), entry.getKey());
            }
        }
    }

    // TRANSACTION SNAPSHOTS -------------------------------------------------------------------------

    synchronized Object[] snapshot() {
        IdentityHashMap<Object, Map<String, Object>> extras = new IdentityHashMap<>();
        for (Map.Entry<Object, Map<String, Object>> entry : extraValues.entrySet()) {
            extras.put(entry.getKey(), new HashMap<>(entry.getValue()));
        }
        return new Object[] {new LinkedHashMap<>(rows), new HashMap<>(keyOfPrimaryKey), new IdentityHashMap<>(keyOfRow),
                extras, nextKey, new LinkedHashMap<>(columns), primaryKey, name};
    }

    @SuppressWarnings("unchecked")
    synchronized void restore(Object[] snapshot) {
        rows = (LinkedHashMap<Long, Object>) snapshot[0];
        keyOfPrimaryKey = (HashMap<Object, Long>) snapshot[1];
        keyOfRow = (IdentityHashMap<Object, Long>) snapshot[2];
        extraValues = (IdentityHashMap<Object, Map<String, Object>>) snapshot[3];
        nextKey = (Long) snapshot[4];
        columns.clear();
        columns.putAll((Map<String, RealmFieldType>) snapshot[5]);
        primaryKey = (String) snapshot[6];
        name = (String) snapshot[7];
    }

    // REFLECTION ------------------------------------------------------------------------------------

    /** The stored fields of a model class: every instance field except @Ignore, static and transient ones. */
    public static Map<String, Field> fieldsOf(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            LinkedHashMap<String, Field> result = new LinkedHashMap<>();
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = t; c != null && c != Object.class; c = c.getSuperclass()) {
                if (c.getName().startsWith("io.realm.")) {
                    continue;
                }
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    result.put(field.getName(), field);
                }
            }
            return result;
        });
    }

    static RealmFieldType fieldType(Field field) {
        Class<?> type = field.getType();
        if (type == String.class) return RealmFieldType.STRING;
        if (type == Boolean.class || type == boolean.class) return RealmFieldType.BOOLEAN;
        if (type == Float.class || type == float.class) return RealmFieldType.FLOAT;
        if (type == Double.class || type == double.class) return RealmFieldType.DOUBLE;
        if (type == Date.class) return RealmFieldType.DATE;
        if (type == byte[].class) return RealmFieldType.BINARY;
        if (Number.class.isAssignableFrom(type) || type.isPrimitive()) return RealmFieldType.INTEGER;
        if (RealmModel.class.isAssignableFrom(type)) return RealmFieldType.OBJECT;
        if (Collection.class.isAssignableFrom(type)) return RealmFieldType.LIST;
        return RealmFieldType.MIXED;
    }

    /** Integral key values compare equal whatever their boxed type (an Int key found by a Long). */
    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    static Object convert(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class || type == int.class) return number.intValue();
            if (type == Long.class || type == long.class) return number.longValue();
            if (type == Short.class || type == short.class) return number.shortValue();
            if (type == Byte.class || type == byte.class) return number.byteValue();
            if (type == Double.class || type == double.class) return number.doubleValue();
            if (type == Float.class || type == float.class) return number.floatValue();
        }
        if (type == Boolean.class || type == boolean.class) {
            return value;
        }
        if (RealmList.class.isAssignableFrom(type) && value instanceof Collection) {
            return new RealmList<>(((Collection<?>) value).toArray());
        }
        return value;
    }
}
