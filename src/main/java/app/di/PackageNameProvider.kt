/*
 * Serves two roles with one wrapped provider. As a String provider it returns the package name of
 * the Context it supplies, and as a ViewModel factory it returns that provider's value cast to the
 * requested type.
 */
package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Objects
import javax.inject.Provider

class PackageNameProvider(val contextProvider: Provider<*>) : Provider<String>, ViewModelProvider.Factory {
    override fun get(): String {
        val packageName = (contextProvider.get() as Context).packageName
        // Throws NullPointerException with this message if the package name is null.
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method")
        return packageName
    }

    /**
     * The cast is unchecked, so a mismatched type shows up later as ClassCastException where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = contextProvider.get() as T
}
