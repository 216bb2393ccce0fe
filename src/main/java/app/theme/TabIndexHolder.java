package app.theme;

import androidx.databinding.Observable;

import app.ui.actions.FragmentTransactionHost;

/**
 * Exposes a readable and settable tab index alongside fragment transaction hosting.
 */
public interface TabIndexHolder extends Observable, FragmentTransactionHost {
    int getTabIndex();

    void setTabIndex(int index);
}
