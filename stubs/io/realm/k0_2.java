// Stand-in for io.realm.RealmAny under its shortened name k0_2: a value of any stored type, as the query
// conditions of data/realm/Realm.kt pass it (b is valueOf(Long)).
package io.realm;

public class k0_2 {
    private final RealmAnyOperator operator;

    public k0_2(RealmAnyOperator operator) {
        this.operator = operator;
    }

    /** Shortened name of valueOf(Long). */
    public static k0_2 b(Long value) {
        return new k0_2(value == null ? new b0_2() : new y_2(value));
    }

    public boolean isNull() {
        return operator.getValue() == null;
    }

    public Object getValue() {
        return operator.getValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k0_2 && java.util.Objects.equals(((k0_2) o).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
