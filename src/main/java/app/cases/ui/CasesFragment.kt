/*
 * Shows the cases in a list whose adapter matches rows by case id and compares them by content,
 * and adds a single speed-dial action. viewModel must be assigned before onCreate, because
 * onCreate registers it as a lifecycle observer and onCreateView binds it; an unassigned lateinit
 * throws there. Every list change scrolls the list back to the first row.
 */
package app.cases.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.SpeedDialListBinding
import app.extras.observeAndSetAdapter
import recycler.EntryMapperPair
import recycler.ListAdapter
import app.main.callbacks.AboutView
import com.leinardi.android.speeddial.SpeedDialActionItem
import hu.obroria.guardian.R
import androidx.core.content.ContextCompat

/**
 * Fragment showing the list of cases.
 */
@SuppressWarnings("warnings")
class CasesFragment : BaseListFragment(), AboutView {

  /**
   * View model.
   */
  @[SuppressWarnings("WeakerAccess")]
  internal lateinit var viewModel: ListViewModel

  /**
   * The adapter is built once, on the first read of value, which happens in onViewCreated.
   */
  internal val listViewModel = lazy { ListAdapter(EntryMapperPair(CaseIdGetter, CaseItemGetter), viewHolderFactory = CaseAdapterFactory(this), listChangedListener = CaseListChangeListener(this)) }

  internal lateinit var binding: SpeedDialListBinding

  companion object {
    /**
     * First element in a list. Zero.
     */
    @[SuppressWarnings("WeakerAccess")]
    internal const val INITIAL_INDEX = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(viewModel)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The cast assumes that the binding generated for cases_fragment is a SpeedDialListBinding.
    binding = DataBindingUtil.inflate(inflater, R.layout.cases_fragment, container, false, null) as SpeedDialListBinding
    binding.setViewModel(viewModel)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      binding.recyclerView.observeAndSetAdapter(viewLifecycleOwner, viewModel.items, listViewModel.value)
      // The generated id marks the single action, and the listener gets the same id so it can
      // recognise that action.
      val navIconId = View.generateViewId()
      val actionItemBuilder = SpeedDialActionItem.Builder(navIconId, R.drawable.ic_book)
      actionItemBuilder.setFabBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
      val label = getString(R.string.open_tmgi_certificate)
      actionItemBuilder.setLabel(label)
      binding.speedDial
          .addAllActionItems(mutableListOf(
              actionItemBuilder.create()
          ))
      binding.speedDial.setOnActionSelectedListener(SpeedDialActionListener(navIconId, this))
  }

  override fun getColumnCount() = 5

  /**
   * The base list fragment takes the view model's activity actions as its source of updates.
   */
  override fun getUpdateObserver(): LiveData<(FragmentActivity) -> Unit> = viewModel.activityActions

}
