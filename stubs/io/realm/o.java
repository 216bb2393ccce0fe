// Stand-in for io.realm.DoubleRealmAnyOperator under its shortened name o: a RealmAny (k0_2) holding a double.
package io.realm;

public class o extends RealmAnyOperator {
    public o(Double value) {
        super(value);
    }
}
