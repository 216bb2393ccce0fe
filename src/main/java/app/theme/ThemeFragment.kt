package app.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.RadioGroupBinding
import app.main.callbacks.AboutView

class ThemeFragment : BaseFragment(), AboutView {

  lateinit var viewModel: ThemeViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Not attached to the container here; the fragment manager attaches the returned root.
    val binding = RadioGroupBinding.inflate(inflater, container, false)
    // viewModel is lateinit and must be set before the view is created.
    binding.viewModel = viewModel
    return binding.root
  }

  /**
   * Navigation events come from the view model's pending transactions.
   */
  override fun getNavigationEvents(): LiveData<(FragmentActivity) -> Unit> =
    viewModel.pendingTransaction

  override fun getPageTitle() = 5
}
