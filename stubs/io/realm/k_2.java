// Stand-in for io.realm.DateRealmAnyOperator under its shortened name k_2: a RealmAny (k0_2) holding a date.
package io.realm;

public class k_2 extends RealmAnyOperator {
    public k_2(java.util.Date value) {
        super(value);
    }
}
