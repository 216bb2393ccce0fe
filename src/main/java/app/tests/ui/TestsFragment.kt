/*
 * Shows the tests screen by binding the view model as the content of the teszek_fragment layout,
 * and exposes its activity actions as navigation events. viewModel must be assigned before
 * onCreate, which registers it as a lifecycle observer.
 */
package app.tests.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.ScrollContentBinding
import app.main.callbacks.AboutView
import base.BaseFragment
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

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(viewModel)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The cast assumes that the layout's generated binding is a ScrollContentBinding.
    binding = DataBindingUtil.inflate(inflater, R.layout.teszek_fragment, container, false, null) as ScrollContentBinding
    binding.setContent(viewModel)
    return binding.root
  }

  override fun getColumnCount() = 5

  /**
   * As a getter, this reads viewModel on every access rather than once at construction.
   */
  override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.activityActions
}
