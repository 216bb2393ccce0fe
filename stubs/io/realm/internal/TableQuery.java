// Stand-in for io.realm.internal.TableQuery (Realm Java 10): the conditions of one query over a table of the
// in-memory Realm, kept as predicates over its rows; "and" binds tighter than "or", groups nest; a field name
// may be a path through linked objects and lists ("a.b" matches when any linked value matches).
package io.realm.internal;

import io.realm.Case;
import io.realm.k0_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class TableQuery {
    private final Table table;
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private boolean negateNext;

    public TableQuery(Table table) {
        this.table = table;
        groups.push(newGroup());
    }

    public Table getTable() {
        return table;
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private void add(Predicate<Object> predicate) {
        if (negateNext) {
            predicate = predicate.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(predicate);
    }

    /** Adds a condition on the values at a field path: the row matches when any of them matches. */
    private void addOnValues(String fieldPath, Predicate<Object> test) {
        String[] path = fieldPath.split("\\.");
        add(row -> {
            for (Object value : values(row, path)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private List<Object> values(Object row, String[] path) {
        List<Object> current = new ArrayList<>();
        current.add(table.get(row, path[0]));
        for (int i = 1; i < path.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object value : flatten(current)) {
                if (value != null) {
                    next.add(value instanceof Map ? ((Map<?, ?>) value).get(path[i]) : field(value, path[i]));
                }
            }
            current = next;
        }
        return path.length > 1 ? flatten(current) : current;
    }

    private static List<Object> flatten(List<Object> values) {
        List<Object> flat = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof Collection) {
                flat.addAll((Collection<?>) value);
            } else {
                flat.add(value);
            }
        }
        return flat;
    }

    private static Object field(Object object, String name) {
        java.lang.reflect.Field field = Table.fieldsOf(object.getClass()).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + object.getClass().getSimpleName());
        }
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // GROUPING --------------------------------------------------------------------------------------

    public TableQuery group() {
        groups.push(newGroup());
        return this;
    }

    public TableQuery endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Unbalanced endGroup()");
        }
        List<List<Predicate<Object>>> group = groups.pop();
        add(row -> matches(group, row));
        return this;
    }

    public TableQuery or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public TableQuery not() {
        // Each not() flips a flag that only the next add() consumes, so not() followed by group()
        // negates the first condition inside the group and not the group, unlike Realm, where
        // not() before a group negates the whole group.
        negateNext = !negateNext;
        return this;
    }

    // CONDITIONS ------------------------------------------------------------------------------------

    /** Shortened name of equalTo(mapping, fieldName, value) taking a RealmAny. */
    public TableQuery a(OsKeyPathMapping mapping, String fieldName, k0_2 value) {
        return equalTo(fieldName, value.getValue());
    }

    public TableQuery equalTo(String fieldName, Object value) {
        addOnValues(fieldName, v -> same(v, value));
        return this;
    }

    public TableQuery equalTo(String fieldName, String value, Case casing) {
        addOnValues(fieldName, v -> casing == Case.INSENSITIVE && v instanceof String && value != null
                ? ((String) v).equalsIgnoreCase(value) : same(v, value));
        return this;
    }

    public TableQuery notEqualTo(String fieldName, Object value) {
        add(negate(fieldName, v -> same(v, value)));
        return this;
    }

    public TableQuery in(String fieldName, Object[] values) {
        List<Object> list = values == null ? new ArrayList<>() : Arrays.asList(values);
        addOnValues(fieldName, v -> {
            for (Object candidate : list) {
                if (same(v, candidate)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    public TableQuery isNull(String fieldName) {
        addOnValues(fieldName, v -> v == null);
        return this;
    }

    public TableQuery isNotNull(String fieldName) {
        add(negate(fieldName, v -> v == null));
        return this;
    }

    public TableQuery isEmpty(String fieldName) {
        add(row -> {
            Object value = table.get(row, fieldName);
            return value == null || (value instanceof String && ((String) value).isEmpty())
                    || (value instanceof Collection && ((Collection<?>) value).isEmpty())
                    || (value instanceof byte[] && ((byte[]) value).length == 0);
        });
        return this;
    }

    public TableQuery isNotEmpty(String fieldName) {
        add(row -> {
            Object value = table.get(row, fieldName);
            return value != null && !(value instanceof String && ((String) value).isEmpty())
                    && !(value instanceof Collection && ((Collection<?>) value).isEmpty())
                    && !(value instanceof byte[] && ((byte[]) value).length == 0);
        });
        return this;
    }

    public TableQuery greaterThan(String fieldName, Object value) {
        addOnValues(fieldName, v -> v != null && compare(v, value) > 0);
        return this;
    }

    public TableQuery greaterThanOrEqual(String fieldName, Object value) {
        addOnValues(fieldName, v -> v != null && compare(v, value) >= 0);
        return this;
    }

    public TableQuery lessThan(String fieldName, Object value) {
        addOnValues(fieldName, v -> v != null && compare(v, value) < 0);
        return this;
    }

    public TableQuery lessThanOrEqual(String fieldName, Object value) {
        addOnValues(fieldName, v -> v != null && compare(v, value) <= 0);
        return this;
    }

    public TableQuery between(String fieldName, Object from, Object to) {
        addOnValues(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
        return this;
    }

    public TableQuery contains(String fieldName, String value, Case casing) {
        addOnValues(fieldName, v -> v instanceof String && text((String) v, casing).contains(text(value, casing)));
        return this;
    }

    public TableQuery beginsWith(String fieldName, String value, Case casing) {
        addOnValues(fieldName, v -> v instanceof String && text((String) v, casing).startsWith(text(value, casing)));
        return this;
    }

    public TableQuery endsWith(String fieldName, String value, Case casing) {
        addOnValues(fieldName, v -> v instanceof String && text((String) v, casing).endsWith(text(value, casing)));
        return this;
    }

    /** "?" matches one character, "*" any run of characters. */
    public TableQuery like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : text(value, casing).toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        String pattern = regex.toString();
        addOnValues(fieldName, v -> v instanceof String && text((String) v, casing).matches(pattern));
        return this;
    }

    private Predicate<Object> negate(String fieldName, Predicate<Object> test) {
        String[] path = fieldName.split("\\.");
        return row -> {
            for (Object value : values(row, path)) {
                if (test.test(value)) {
                    return false;
                }
            }
            return true;
        };
    }

    private static String text(String value, Case casing) {
        // Lowercases any Unicode letter with Locale.ROOT, unlike Realm, where Case.INSENSITIVE
        // folds only Latin-1 characters.
        return casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
    }

    // EVALUATION ------------------------------------------------------------------------------------

    public boolean matches(Object row) {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        return matches(groups.peek(), row);
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object row) {
        for (List<Predicate<Object>> conjunction : group) {
            boolean all = true;
            for (Predicate<Object> predicate : conjunction) {
                if (!predicate.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** Equality of stored and queried values: numbers by value whatever their boxed type, dates by time. */
    public static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof k0_2) {
            a = ((k0_2) a).getValue();
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (a instanceof Date && b instanceof Number) {
            return ((Date) a).getTime() == ((Number) b).longValue();
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Date) {
            a = ((Date) a).getTime();
        }
        if (b instanceof Date) {
            b = ((Date) b).getTime();
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Values of type " + a.getClass().getSimpleName() + " can't be compared");
    }

    private static boolean isIntegral(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }
}
