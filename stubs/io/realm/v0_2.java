// Stand-in for io.realm.RealmModel under its shortened name v0_2 (used by data/realm/RealmModel.kt).
package io.realm;

public interface v0_2 extends RealmModel {
}
