// Stand-in for io.realm.RealmList under its shortened name t0_2 (used by data/local/profile/ProfileDaoImpl.kt).
package io.realm;

public class t0_2<E> extends RealmList<E> {
}
