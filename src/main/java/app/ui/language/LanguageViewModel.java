package app.ui.language;

import androidx.databinding.i_2;

import app.ui.actions.FragmentTransactionHost;

/**
 * Adds only reload to the transaction host and i_2 contracts.
 */
public interface LanguageViewModel extends FragmentTransactionHost, i_2 {
    void reload();
}
