/*
 * Shows the about screen as a list of three fixed menu entries: theme, FAQ and privacy policy.
 * Clicking an entry sends its MenuItemType to the injected view model, which also supplies the
 * navigation events. The injected view model must be set before onCreateView, which binds it to
 * the layout and stores the binding. onStart then uses that stored binding to attach the adapter
 * and the items.
 */
package app.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.RecyclerInfoBinding
import app.extras.setAdapterWithItems
import app.main.callbacks.AboutView
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl
import androidx.databinding.DataBindingUtil
import app.main.callbacks.MenuItemType
import hu.obroria.guardian.R
import javax.inject.Inject
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter

class AboutFragment : InjectableFragment(), AboutView {

    @Inject
    lateinit var viewModel: MainViewModelImpl

    val menuItems: MutableList<AboutMenuItem> = mutableListOf(
            AboutMenuItem(MenuItemType.THEME, R.drawable.ic_baseline_brightness, R.string.MenuItem_Theme_Title),
            AboutMenuItem(MenuItemType.FAQ, R.drawable.menu_faq, R.string.MenuItem_FAQ_Title),
            AboutMenuItem(MenuItemType.PRIVACY_POLICY, R.drawable.menu_about, R.string.Privacy_policy),
    )

    /**
     * Built on the first onStart and reused on later starts. Rows are keyed by
     * MenuItemKeySelector, so each entry's identity is its MenuItemType.
     */
    val adapter = lazy {
        // The cast to AboutMenuItem holds because the only items given to this adapter come from
        // menuItems.
        ListAdapter(EntryMapperPair(MenuItemKeySelector), viewHolderFactory = { parent: ViewGroup, _: Int -> BaseViewHolder(parent, R.layout.about_item, onClick = { viewModel.onMenuItemClicked((it as AboutMenuItem).itemId) }) })
    }

    lateinit var binding: RecyclerInfoBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            DataBindingUtil.inflate<RecyclerInfoBinding>(inflater, R.layout.about_fragment, container, false).apply {
                setModel(viewModel)
            }.also { binding = it }.root

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the same menuItems are handed to the same adapter again each
        // time the fragment restarts.
        binding.list.setAdapterWithItems(menuItems, adapter.value)
    }

    override val menuItemCount: Int
        get() = 5
    /**
     * Navigation is passed straight through from the view model's navigation() stream.
     */
    override val navigationEvents: LiveData<Function1<FragmentActivity, Unit>>
        get() = viewModel.navigation()

    companion object {
        const val VIEW_TYPE = 0
    }
}
