// Stand-in for io.realm.internal.OsList (Realm Java 10): the list in one list column of one stored row of
// the in-memory Realm, as the generated proxies' list setters edit it (values, or rows of the element
// class by object key). Short names of the proxies: V size, H removeAll, k addRow, S setRow.
package io.realm.internal;

import io.realm.RealmList;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class OsList {
    private final Table table;
    private final long objectKey;
    private final String column;

    public OsList(UncheckedRow row, long columnKey) {
        this(row.getTable(), row.getObjectKey(), columnKey);
    }

    /** The list in a list column of the row with the given object key. */
    public static OsList of(Table table, long objectKey, long columnKey) {
        return new OsList(table, objectKey, columnKey);
    }

    OsList(Table table, long objectKey, long columnKey) {
        this.table = table;
        this.objectKey = objectKey;
        this.column = table.getColumnName(columnKey);
    }

    @SuppressWarnings("unchecked")
    private List<Object> list() {
        Object row = table.getRow(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        Object list = table.get(row, column);
        if (list == null) {
            list = new RealmList<>();
            table.set(row, column, list);
        }
        return (List<Object>) list;
    }

    /** The table of the list's elements, from the element type of the model's RealmList field. */
    private Table targetTable() {
        Class<?> modelClass = table.getModelClass();
        Field field = modelClass == null ? null : Table.fieldsOf(modelClass).get(column);
        Type type = field == null ? null : field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof Class) {
                return table.getSharedRealm().getTable((Class<?>) element);
            }
        }
        throw new IllegalStateException("'" + column + "' of " + table.getName() + " is not a list of objects");
    }

    private Object targetRow(long targetKey) {
        Object row = targetTable().getRow(targetKey);
        if (row == null) {
            throw new IllegalArgumentException("No object with key " + targetKey);
        }
        return row;
    }

    private void changed() {
        table.touch();
    }

    public long size() {
        return list().size();
    }

    public Object getValue(long index) {
        return list().get((int) index);
    }

    public long V() {
        return size();
    }

    public void removeAll() {
        list().clear();
        changed();
    }

    public void H() {
        removeAll();
    }

    public void addNull() {
        list().add(null);
        changed();
    }

    public void addString(String value) {
        list().add(value);
        changed();
    }

    public void addLong(long value) {
        list().add(value);
        changed();
    }

    public void addBoolean(boolean value) {
        list().add(value);
        changed();
    }

    public void addDouble(double value) {
        list().add(value);
        changed();
    }

    /** Appends the row with the given object key of the element class. */
    public void addRow(long targetKey) {
        list().add(targetRow(targetKey));
        changed();
    }

    public void k(long targetKey) {
        addRow(targetKey);
    }

    /** Replaces the element at the index by the row with the given object key of the element class. */
    public void setRow(long index, long targetKey) {
        list().set((int) index, targetRow(targetKey));
        changed();
    }

    public void S(long index, long targetKey) {
        setRow(index, targetKey);
    }
}
