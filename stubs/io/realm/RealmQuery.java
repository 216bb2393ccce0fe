// Stand-in for io.realm.RealmQuery (Realm Java 10): a query over one class of the in-memory Realm, by field
// name. Shortened names as data/realm and the DAOs use them: b is the realm, c the table query, c(f, v)
// equalTo, d() findAll, f() getRealm, h(f) isNotNull.
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmQuery<E> {
    /** Shortened name of the realm of the query. */
    public final BaseRealm b;
    /** Shortened name of the table query holding the conditions. */
    public final TableQuery c;
    private final BaseRealm realm;
    private final Table table;
    private final String className;
    private final RealmResults<E> source;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    RealmQuery(BaseRealm realm, Table table, Class<E> clazz) {
        this(realm, table, table.getClassName(), null);
    }

    RealmQuery(BaseRealm realm, Table table, String className) {
        this(realm, table, className, null);
    }

    RealmQuery(BaseRealm realm, Table table, String className, RealmResults<E> source) {
        this.realm = realm;
        this.b = realm;
        this.table = table;
        this.className = className;
        this.source = source;
        this.c = new TableQuery(table);
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public Realm getRealm() {
        if (!(realm instanceof Realm)) {
            throw new IllegalStateException("This method is only available for typed Realms");
        }
        return (Realm) realm;
    }

    /** Shortened name of getRealm(). */
    public Realm f() {
        return getRealm();
    }

    public String getTypeQueried() {
        return className;
    }

    // CONDITIONS ------------------------------------------------------------------------------------

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        realm.checkIfValid();
        c.equalTo(fieldName, value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        realm.checkIfValid();
        c.equalTo(fieldName, value, casing);
        return this;
    }

    /** Shortened name of equalTo(fieldName, String). */
    public RealmQuery<E> c(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        realm.checkIfValid();
        c.notEqualTo(fieldName, value);
        return this;
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        realm.checkIfValid();
        c.in(fieldName, values);
        return this;
    }

    public RealmQuery<E> isNull(String fieldName) {
        realm.checkIfValid();
        c.isNull(fieldName);
        return this;
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        realm.checkIfValid();
        c.isNotNull(fieldName);
        return this;
    }

    /** Shortened name of isNotNull(fieldName). */
    public RealmQuery<E> h(String fieldName) {
        return isNotNull(fieldName);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        realm.checkIfValid();
        c.isEmpty(fieldName);
        return this;
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        realm.checkIfValid();
        c.isNotEmpty(fieldName);
        return this;
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        realm.checkIfValid();
        c.greaterThan(fieldName, value);
        return this;
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        realm.checkIfValid();
        c.greaterThanOrEqual(fieldName, value);
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        realm.checkIfValid();
        c.lessThan(fieldName, value);
        return this;
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        realm.checkIfValid();
        c.lessThanOrEqual(fieldName, value);
        return this;
    }

    public RealmQuery<E> between(String fieldName, Object from, Object to) {
        realm.checkIfValid();
        c.between(fieldName, from, to);
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        realm.checkIfValid();
        c.contains(fieldName, value, casing);
        return this;
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        realm.checkIfValid();
        c.beginsWith(fieldName, value, casing);
        return this;
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        realm.checkIfValid();
        c.endsWith(fieldName, value, casing);
        return this;
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        realm.checkIfValid();
        c.like(fieldName, value, casing);
        return this;
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        c.or();
        return this;
    }

    public RealmQuery<E> not() {
        realm.checkIfValid();
        c.not();
        return this;
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        c.group();
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        c.endGroup();
        return this;
    }

    // ORDER AND LIMITS ------------------------------------------------------------------------------

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[] {fieldName1, fieldName2}, new Sort[] {sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        sortFields.addAll(Arrays.asList(fieldNames));
        this.sortOrders.addAll(Arrays.asList(sortOrders));
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        realm.checkIfValid();
        distinctFields.add(fieldName);
        distinctFields.addAll(Arrays.asList(remainingFieldNames));
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        realm.checkIfValid();
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // RESULTS ---------------------------------------------------------------------------------------

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, table, this);
    }

    /** Shortened name of findAll(). */
    public RealmResults<E> d() {
        return findAll();
    }

    /**
     * Runs synchronously in this stub, so the results are already loaded, unlike Realm, whose
     * async results report isLoaded() false until the background query ends.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Gives null when nothing matches in this stub, unlike Realm, which gives a not-yet-loaded
     * object that is never null.
     */
    public E findFirstAsync() {
        return findFirst();
    }

    public long count() {
        realm.checkIfValid();
        return evaluate().size();
    }

    public Number min(String fieldName) {
        Object min = null;
        for (Object value : values(fieldName)) {
            if (min == null || TableQuery.compare(value, min) < 0) {
                min = value;
            }
        }
        return (Number) min;
    }

    public Number max(String fieldName) {
        Object max = null;
        for (Object value : values(fieldName)) {
            if (max == null || TableQuery.compare(value, max) > 0) {
                max = value;
            }
        }
        return (Number) max;
    }

    public Date minimumDate(String fieldName) {
        Object min = null;
        for (Object value : values(fieldName)) {
            if (min == null || TableQuery.compare(value, min) < 0) {
                min = value;
            }
        }
        return (Date) min;
    }

    public Date maximumDate(String fieldName) {
        Object max = null;
        for (Object value : values(fieldName)) {
            if (max == null || TableQuery.compare(value, max) > 0) {
                max = value;
            }
        }
        return (Date) max;
    }

    public Number sum(String fieldName) {
        boolean integral = true;
        long longSum = 0;
        double doubleSum = 0;
        for (Object value : values(fieldName)) {
            Number number = (Number) value;
            integral &= !(number instanceof Double || number instanceof Float);
            longSum += number.longValue();
            doubleSum += number.doubleValue();
        }
        return integral ? (Number) longSum : (Number) doubleSum;
    }

    public double average(String fieldName) {
        List<Object> values = values(fieldName);
        double sum = 0;
        for (Object value : values) {
            sum += ((Number) value).doubleValue();
        }
        return values.isEmpty() ? 0 : sum / values.size();
    }

    private List<Object> values(String fieldName) {
        realm.checkIfValid();
        List<Object> values = new ArrayList<>();
        for (Object row : rows()) {
            Object value = table.get(row, fieldName);
            if (value != null) {
                values.add(value);
            }
        }
        return values;
    }

    /** The matching rows, sorted, made distinct and limited. */
    private List<Object> rows() {
        // Sort, distinct and limit are always applied in that fixed order in this stub, whatever
        // order they were called in, unlike Realm, which applies them in the order they were
        // added.
        List<Object> candidates = new ArrayList<>();
        for (Object row : source != null ? source.rows() : table.rows()) {
            if (c.matches(row)) {
                candidates.add(row);
            }
        }
        if (!sortFields.isEmpty()) {
            Comparator<Object> comparator = null;
            for (int i = 0; i < sortFields.size(); i++) {
                String field = sortFields.get(i);
                Comparator<Object> byField = (x, y) -> TableQuery.compare(table.get(x, field), table.get(y, field));
                if (sortOrders.get(i) == Sort.DESCENDING) {
                    byField = byField.reversed();
                }
                comparator = comparator == null ? byField : comparator.thenComparing(byField);
            }
            candidates.sort(comparator);
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new LinkedHashSet<>();
            List<Object> distinct = new ArrayList<>();
            for (Object row : candidates) {
                List<Object> key = new ArrayList<>();
                for (String field : distinctFields) {
                    key.add(table.get(row, field));
                }
                if (seen.add(key)) {
                    distinct.add(row);
                }
            }
            candidates = distinct;
        }
        if (limit >= 0 && candidates.size() > limit) {
            candidates = new ArrayList<>(candidates.subList(0, (int) limit));
        }
        return candidates;
    }

    /** The results as the caller sees them: model objects, or DynamicRealmObjects for a dynamic realm. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> result = new ArrayList<>();
        for (Object row : rows()) {
            result.add(realm instanceof DynamicRealm ? (E) new DynamicRealmObject(realm, table, row) : (E) row);
        }
        return result;
    }
}
