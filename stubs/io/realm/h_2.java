// Stand-in for io.realm.BooleanRealmAnyOperator under its shortened name h_2: a RealmAny (k0_2) holding a boolean.
package io.realm;

public class h_2 extends RealmAnyOperator {
    public h_2(Boolean value) {
        super(value);
    }
}
