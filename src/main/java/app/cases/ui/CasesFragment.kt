package app.cases.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.o
import androidx.lifecycle.LiveData
import app.binding.SpeedDialListBinding
import app.extras.observeAndSetAdapter
import app.list.EntryMapperPair
import app.list.ListAdapter
import app.main.callbacks.AboutView
import com.leinardi.android.speeddial.SpeedDialActionItem
import hu.obroria.guardian.R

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

  internal val listViewModel = lazy { ListAdapter(EntryMapperPair(CaseIdGetter, CaseItemGetter), adapterFactory = CaseAdapterFactory(this), listChangedListener = CaseListChangeListener(this)) }

  internal lateinit var binding: SpeedDialListBinding

  companion object {
    /**
     * First element in a list. Zero.
     */
    @[SuppressWarnings("WeakerAccess")]
    internal const val INITIAL_INDEX = 0
  }

  override fun E(savedInstanceState: Bundle?) {
    super.E(savedInstanceState)
    g0.a(viewModel)
  }

  override fun G(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = ViewDataBinding.L7(inflater, R.layout.cases_fragment, container, false, null) as SpeedDialListBinding
    binding.setViewModel(viewModel)
    return binding.u
  }

  override fun T(view: View, savedInstanceState: Bundle?) {
      binding.recyclerView.observeAndSetAdapter(u(), viewModel.items, listViewModel.value)
      val navIconId = View.generateViewId()
      val actionItemBuilder = SpeedDialActionItem.Builder(navIconId, R.drawable.ic_book)
      actionItemBuilder.k = b0.a_2.b(a0(), R.color.white)
      val label = s(R.string.open_tmgi_certificate)
      actionItemBuilder.g = label
      // The label doubles as content description when none is set
      if (actionItemBuilder.i == null || actionItemBuilder.j == Int.MIN_VALUE) {
        actionItemBuilder.i = label
      }
      binding.speedDial
          .b(mutableListOf(
              SpeedDialActionItem(actionItemBuilder, null)
          ))
      binding.speedDial.setOnActionSelectedListener(SpeedDialActionListener(navIconId, this))
  }

  override fun getColumnCount() = 5

  override fun getUpdateObserver(): LiveData<(o) -> Unit> = viewModel.activityActions

}
