// Stand-in for io.realm.NullRealmAnyOperator under its shortened name b0_2: a RealmAny (k0_2) holding null.
package io.realm;

public class b0_2 extends RealmAnyOperator {
    public b0_2() {
        super(null);
    }
}
