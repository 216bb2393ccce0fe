/*
 * Fragment that shows the night-mode radio group: it inflates the theme layout through data
 * binding and hands the view model to the binding. The view model must be assigned before
 * onCreateView or navigationEvents runs, because reading the lateinit field earlier throws.
 */
package app.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.RadioGroupBinding
import androidx.databinding.DataBindingUtil
import hu.obroria.guardian.R
import app.main.callbacks.AboutView

class ThemeFragment : InjectableFragment(), AboutView {

  lateinit var viewModel: ThemeViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root view itself.
    val binding = DataBindingUtil.inflate<RadioGroupBinding>(inflater, R.layout.theme_fragment, container, false)
    binding.setViewModel(viewModel)
    return binding.root
  }

  override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
    get() = viewModel.pendingTransaction

  override fun getPageTitle() = 5
}
