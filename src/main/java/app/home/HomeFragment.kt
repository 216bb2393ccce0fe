/*
 * Shows the home dashboard as a RecyclerView of HomeListItem rows from the injected HomeView view
 * model, in three kinds: a WebView banner, a section header and a swipeable dashboard item.
 * onCreate tracks the view model, onCreateView inflates the binding, and onViewCreated hooks
 * viewModel.items to the lazily built adapter. Clicks and swipes on rows call back into the view
 * model, a menu item marks everything read, and navigation events come from the view model's
 * pendingTransaction.
 */
package app.home

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import announcement.SwipeActionListener
import app.binding.WebViewBindingBase
import app.binding.HomeFragmentBinding
import app.binding.SwipeItemBinding2
import app.extras.observeAndSetAdapter
import app.extras.setTextOrHide
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter
import app.main.callbacks.AboutView
import hu.obroria.ellenorzo.data.model.HomeListItem
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.guardian.R
import javax.inject.Inject

class HomeFragment : HomeHiltFragment(), AboutView {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeFragmentBinding

    @Inject
    lateinit var viewModel: HomeView

    @Inject
    lateinit var appStoreServiceContainer: AppStoreServiceContainer

    /**
     * Built on first access in onViewCreated and kept for the fragment's lifetime. The final
     * callback ignores both its arguments and scrolls the list to position 0. It reads the binding
     * field when it runs, so it uses the current view's binding.
     */
    private val adapter by lazy {
        ListAdapter(
            EntryMapperPair(HomeItemUidSelector),
            HomeItemViewTypeSelector,
            { parent, viewType ->
                when (viewType) {
                    // HomeItemViewTypeSelector gives type 0 only to InfoBanner items, and the cast
                    // in onBind depends on that mapping.
                    0 ->
                        BaseViewHolder<WebViewBindingBase, HomeListItem>(
                            parent,
                            R.layout.dashboard_banner,
                            onBind = { binding, item ->
                                binding.webView.apply {
                                    // Together with useWideViewPort, this lets the banner page
                                    // zoom out to fit the view's width.
                                    settings.loadWithOverviewMode = true
                                    settings.useWideViewPort = true
                                    // A new client and a fresh load run on every bind, so a
                                    // recycled banner view shows the current item's URL.
                                    webViewClient = LinkWebViewClient(this@HomeFragment)
                                    loadUrl((item as HomeListItem.InfoBanner).informationUrl)
                                }
                            }
                        )
                    // Header rows get no onBind step here.
                    1 ->
                        BaseViewHolder(parent, R.layout.dashboard_section_header)
                    else ->
                        BaseViewHolder<SwipeItemBinding2, HomeListItem>(
                            parent,
                            R.layout.dashboard_item,
                            onBind = { binding, item ->
                                binding.content.setOnClickListener { viewModel.onItemClick(item) }

                                binding.title.setOnClickListener {
                                    // A tap on the content area goes to onItemClick, while the
                                    // title tap and the swipe action both go to openItem.
                                    viewModel.openItem(
                                        item
                                    )
                                }

                                binding.swipeLayout.setOnSwipeListener(
                                    SwipeActionListener(
                                        binding.swipeLayout,
                                        item,
                                        viewModel.observableState,
                                        viewModel::openItem,
                                        null
                                    )
                                )
                                item as HomeListItem.DashboardItem

                                binding.subtitle.text = item.title

                                binding.secondaryText.setTextOrHide(item.detail)

                                binding.primaryText.text = item.dateString

                                binding.badgeText.setBackgroundResource(item.icon)

                                if (item is HomeListItem.DashboardItem.ZaldaNoItem) {
                                    // SRC_IN keeps the drawable's shape and replaces its colour
                                    // with the tint.
                                    binding.badgeText.backgroundTintMode = PorterDuff.Mode.SRC_IN
                                    // Views are recycled, so this tint is cleared for other item
                                    // types and a reused badge does not keep it.
                                    binding.badgeText.backgroundTintList =
                                        ColorStateList.valueOf(
                                            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                                        )
                                } else {
                                    binding.badgeText.backgroundTintList = null
                                }

                                binding.badgeText.text = item.valueTitle

                                binding.timeText.setTextOrHide(item.valueDesc)

                                binding.content.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        if (item.readByUser ?: item.obsolete) R.color.colorSecondary else R.color.unreadItemBackground
                                    )
                                )

                                binding.title.text = getString(
                                    if (item.readByUser ?: item.obsolete) R.string.notReadMessage else R.string.readMessage
                                )
                            }
                        )
                }
            }, { _, _ ->
                binding.recyclerView.scrollToPosition(0)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, so it is not repeated when only the view is
        // recreated.
        track(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        binding = HomeFragmentBinding.inflate(inflater, container, false).also {
            // Gives the layout's data binding access to the view model.
            it.listData = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding already exists because onCreateView has run, and this is where the lazy
        // adapter is first created.
        binding.recyclerView.observeAndSetAdapter(viewLifecycleOwner, viewModel.items, adapter)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu, so only home_menu's entries show.
        menu.clear()
        inflater.inflate(R.menu.home_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the selection as handled; any other id returns false so other
            // handlers can take it.
            R.id.home_set_all_to_readed -> {
                viewModel.markAllItemsReaded()
                true
            }
            else -> false
        }
    }

    override fun getTabIndex(): Int {
        return -1
    }

    /**
     * Each emitted value is a function that the host runs against a FragmentActivity.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction
}
