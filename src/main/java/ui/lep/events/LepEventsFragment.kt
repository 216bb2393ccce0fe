/*
 * Shows the list of events. The injected view model feeds the list and supplies navigation
 * actions. In onCreate the fragment passes the view model to track, and onCreateView inflates a
 * data-bound layout and hands it the view model. In onViewCreated the lazily built adapter is
 * attached to the recycler while items are observed under the view lifecycle.
 */
package ui.lep.events

import app.main.callbacks.AboutView
import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import hu.obroria.guardian.R
import javax.inject.Inject
import app.binding.ListRefreshBinding
import app.extras.observeAndSetAdapter
import recycler.EntryMapperPair
import recycler.ListAdapter

class LepEventsFragment : BaseFragment(), AboutView {

  /**
   * This must be injected before onCreate runs, because onCreate reads it and reading an unset
   * lateinit throws.
   */
  @Inject lateinit var viewModel: LepEventsViewModel

  lateinit var binding: ListRefreshBinding
  /**
   * Because it is lazy, one adapter serves the whole fragment instance, even across view
   * recreation. Rows are keyed by event id.
   */
  private val adapter: ListAdapter<LepEventListItem> by
      lazy {
        ListAdapter(
            entryMapperPair = EntryMapperPair(EventIdSelector),
            viewHolderFactory = LepEventAdapterFactory(this))
      }

  override val screenId: Int = 5
  /**
   * Exposes the view model's pendingTransaction stream of activity actions, such as
   * ConfirmPermissionDialogAction.
   */
  override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
    get() = viewModel.pendingTransaction

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    track(viewModel)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // The binding is assigned here, so onViewCreated depends on onCreateView having run first.
    binding = DataBindingUtil.inflate(inflater, R.layout.lep_events_fragment, container, false)
    binding.setViewModel(viewModel)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.recyclerView.observeAndSetAdapter(viewLifecycleOwner, viewModel.items, adapter)
  }
}
