/*
 * Binder interface receiving a Bundle; each call may throw RemoteException.
 */
package app.proto;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleListener extends IInterface {
    void onBundle(Bundle bundle) throws RemoteException;
}
