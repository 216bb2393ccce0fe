// Stand-in for io.realm.RealmAnyOperator (Realm Java 10): the typed value inside a RealmAny (k0_2); the
// subclasses b0_2, h_2, y_2, o, t_2, k_2 and d0_2 are its null/boolean/integer/double/float/date/ObjectId kinds.
package io.realm;

public abstract class RealmAnyOperator {
    private final Object value;

    RealmAnyOperator(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
