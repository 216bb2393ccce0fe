// Stand-in for io.realm.ObjectIdRealmAnyOperator under its shortened name d0_2: a RealmAny (k0_2) holding an ObjectId.
package io.realm;

public class d0_2 extends RealmAnyOperator {
    public d0_2(org.bson.types.ObjectId value) {
        super(value);
    }
}
