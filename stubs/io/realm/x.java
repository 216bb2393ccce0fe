// Stand-in for io.realm.ImportFlag under the shortened name x that a generated proxy uses.
package io.realm;

public enum x {
    CHECK_SAME_VALUES_BEFORE_SET
}
