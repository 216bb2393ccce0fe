/*
 * Shows one notice board item in a data-bound screen with an Up button. onCreate binds the view
 * model to the layout and to the activity lifecycle, then gives it the item taken from the
 * launching intent. Navigation requests come back from the view model through navigationEvents.
 */
package hu.obroria.ellenorzo.ui.noticeboard.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import binder.ViewModelBinder
import app.binding.WebContentBinding4
import app.extras.noticeBoardItemObject
import hu.obroria.guardian.R
import noticeboard.detail.BaseNoticeBoardDetailActivity
import noticeboard.detail.NoticeBoardDetailView

class NoticeBoardItemDetailActivity : BaseNoticeBoardDetailActivity() {

    private val eventDispatcher = ViewModelBinder()

    private lateinit var binding: WebContentBinding4
    lateinit var viewModel: NoticeBoardDetailView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.noticeboard_item_details_activity)
        // viewModel is lateinit and must be assigned before onCreate reaches this line, or Kotlin
        // throws UninitializedPropertyAccessException.
        binding.setDetail(viewModel)
        eventDispatcher.bind(lifecycle, viewModel)

        // An intent without the item fails here instead of showing an empty screen.
        val noticeBoardItem = intent.noticeBoardItemObject
            ?: throw RuntimeException("NoticeBoardItemDetailActivity cannot be used without an noticeBoardItemObject!")

        viewModel.setNoticeBoardItem(noticeBoardItem)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up is routed through the back dispatcher so it behaves exactly like the Back
                // button.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction

}
