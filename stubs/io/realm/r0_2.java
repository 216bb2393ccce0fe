// Stand-in for io.realm.RealmConfiguration under its shortened name r0_2 (base of RealmConfiguration);
// r0_2.a_2 is RealmConfiguration.Builder under its shortened name (the DAO factories take it).
package io.realm;

public abstract class r0_2 {

    public static class a_2 extends RealmConfiguration.Builder {
    }
}
