/*
 * Contract for passing along work that needs a FragmentActivity: runTransaction accepts it, and
 * getPendingTransaction exposes it as LiveData.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FragmentTransactionHost {
    LiveData<Function1<FragmentActivity, Unit>> getPendingTransaction();

    void runTransaction(Function1<? super FragmentActivity, Unit> transaction);
}
