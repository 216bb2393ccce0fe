// Stand-in for io.realm.BaseRealm under its shortened name a_2 (base of BaseRealm; g() is checkIfValid()).
package io.realm;

public abstract class a_2 {

    public abstract void checkIfValid();

    public final void g() {
        checkIfValid();
    }
}
