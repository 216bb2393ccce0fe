package app.message;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the selected tab's position to a callback.
 */
public final class MessageTabSelectedListener implements TabLayout.d_2 {
    public final Function1<Integer, Unit> listener;

    @Override
    public void a(TabLayout.g_2 tab) {}

    @Override
    public void b(TabLayout.g_2 tab) {
        // A null tab is passed on as a null position.
        this.listener.invoke(tab != null ? tab.d : null);
    }

    @Override
    public void c(TabLayout.g_2 tab) {}

    public MessageTabSelectedListener(Function1<? super Integer, Unit> listener) {
        this.listener = (Function1<Integer, Unit>) listener;
        // Fires once at construction so the first tab counts as selected before any click.
        listener.invoke(0);
    }
}
