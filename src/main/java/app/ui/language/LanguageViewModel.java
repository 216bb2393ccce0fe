/*
 * Joins data-binding Observable with FragmentTransactionHost and adds a reload call.
 */
package app.ui.language;

import androidx.databinding.Observable;

import app.ui.actions.FragmentTransactionHost;

public interface LanguageViewModel extends FragmentTransactionHost, Observable {
    void reload();
}
