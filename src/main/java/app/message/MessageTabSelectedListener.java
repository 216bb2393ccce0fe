/*
 * Reports each selected tab's position to a Kotlin callback, starting with position 0 as soon as
 * it is constructed; reselection and unselection are ignored.
 */
package app.message;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Function1<Integer, Unit> listener;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab reaches the callback as null.
        this.listener.invoke(tab != null ? (Integer) tab.getPosition() : null);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    public MessageTabSelectedListener(Function1<? super Integer, Unit> listener) {
        this.listener = (Function1<Integer, Unit>) listener;
        listener.invoke(0);
    }
}
