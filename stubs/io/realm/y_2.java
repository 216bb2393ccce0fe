// Stand-in for io.realm.IntegerRealmAnyOperator under its shortened name y_2: a RealmAny (k0_2) holding an integer (Byte, Short, Int or Long).
package io.realm;

public class y_2 extends RealmAnyOperator {
    public y_2(Number value) {
        super(value == null ? null : value.longValue());
    }
}
