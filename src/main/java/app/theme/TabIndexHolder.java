package app.theme;

import androidx.databinding.i_2;

import app.ui.actions.FragmentTransactionHost;

/**
 * Exposes a readable and settable tab index alongside fragment transaction hosting.
 */
public interface TabIndexHolder extends i_2, FragmentTransactionHost {
    int getTabIndex();

    void setTabIndex(int index);
}
