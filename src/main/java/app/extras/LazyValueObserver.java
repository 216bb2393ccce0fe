/*
 * LiveData observer whose emitted value is a one-argument callback. On each change the callback
 * gets a fresh value from valueProvider, and null emissions are ignored.
 */
package app.extras;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyValueObserver implements Observer {
    public final Function0 valueProvider;

    @Override
    public final void onChanged(Object obj) {
        Function0 function0 = this.valueProvider;
        Function1 function = (Function1) obj;
        if (function != null) {
            // The provider runs only when a callback is present.
            function.invoke(function0.invoke());
        }
    }

    public LazyValueObserver(Function0 function0) {
        this.valueProvider = function0;
    }
}
