package app.tests.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.o
import androidx.lifecycle.LiveData
import app.binding.ScrollContentBinding
import app.main.callbacks.AboutView
import hu.obroria.guardian.R

/**
 * Fragment of the tests screen.
 */
class TestsFragment: BaseFragment(), AboutView {

  /**
   * View model.
   */
  @[SuppressWarnings("WeakerAccess")]
  internal lateinit var viewModel: ContentModel

  private lateinit var binding: ScrollContentBinding

  override fun E(savedInstanceState: Bundle?) {
    super.E(savedInstanceState)
    g0.a(viewModel)
  }

  override fun G(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = ViewDataBinding.L7(inflater, R.layout.teszek_fragment, container, false, null) as ScrollContentBinding
    binding.setContent(viewModel)
    return binding.u
  }

  override fun getColumnCount() = 5

  override fun getUpdateObserver(): LiveData<(o) -> Unit> = viewModel.activityActions
}
