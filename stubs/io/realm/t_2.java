// Stand-in for io.realm.FloatRealmAnyOperator under its shortened name t_2: a RealmAny (k0_2) holding a float.
package io.realm;

public class t_2 extends RealmAnyOperator {
    public t_2(Float value) {
        super(value);
    }
}
