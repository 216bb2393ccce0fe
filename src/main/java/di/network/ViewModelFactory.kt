package di.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** Returns the view model supplied by [provider] for every requested class. */
class ViewModelFactory(val provider: Provider<ViewModel>) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever provider returns is handed back as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
