/*
 * Combined screen contract covering dialogs, bindings, observability and fragment transactions. It
 * adds showing progress and starting an activity from an Intent built for a given Activity.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.Observable;

import kotlin.jvm.functions.Function1;

public interface ScreenView extends DialogFactory, BindingProvider, Observable, FragmentTransactionHost {
    void showProgress();

    void startActivityForIntent(Function1<? super Activity, ? extends Intent> getIntent);
}
