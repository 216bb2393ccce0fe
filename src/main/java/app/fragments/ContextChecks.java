/*
 * Decides whether the fragment context fix is on by reading the set of boolean flags bound into
 * the application's Hilt graph through the FragmentContextFlags entry point. At most one binding
 * is allowed; with none the fix is on, otherwise the single bound value decides.
 */
package app.fragments;

import android.content.Context;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.Preconditions;

import java.util.Set;

public final class ContextChecks {
    public interface FragmentContextFlags {
        Set<Boolean> getFlags();
    }

    public static boolean isFragmentContextFixEnabled(Context context) {
        boolean atMostOne;
        Set<Boolean> isFragmentContextFixEnabledFlags = ((FragmentContextFlags) EntryPoints.get(Contexts.getApplication(context.getApplicationContext()), FragmentContextFlags.class)).getFlags();
        if (isFragmentContextFixEnabledFlags.size() <= 1) {
            atMostOne = true;
        } else {
            atMostOne = false;
        }
        // With two or more bound values the check fails here, before any value is read.
        Preconditions.checkState(atMostOne, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // No binding means the fix stays enabled.
        if (isFragmentContextFixEnabledFlags.isEmpty() || isFragmentContextFixEnabledFlags.iterator().next().booleanValue()) {
            return true;
        }
        return false;
    }
}
