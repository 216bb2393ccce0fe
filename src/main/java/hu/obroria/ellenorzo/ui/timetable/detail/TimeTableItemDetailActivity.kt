/*
 * Shows the details of one timetable item. onCreate inflates the data-bound layout and binds the
 * view model to it, registers the view model as a lifecycle observer and passes it the intent's
 * parameters. It then wires the toolbar, the attachment view and a lazily built list adapter to
 * the view model's LiveData. Taps on list rows and on attachments go back to the view model, and
 * menu actions come from its menuActions LiveData.
 */
package hu.obroria.ellenorzo.ui.timetable.detail

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.DetailFragmentBinding
import app.extras.observeAndSetAdapter
import app.extras.timeTableItemDetailParameters
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter
import app.timetable.detail.BaseTimeTableItemDetailActivity
import app.timetable.detail.TimeTableItemDetailViewModel
import app.timetable.detail.restoreOrientation
import hu.obroria.ellenorzo.ui.attachment.AttachmentView
import hu.obroria.guardian.R

class TimeTableItemDetailActivity : BaseTimeTableItemDetailActivity() {

    /**
     * Keys come from ItemKeySelector, built from five row fields, so rows equal in all five get
     * the same key. Being lazy, the adapter and its click handler read viewModel only when first
     * used, not at construction.
     */
    private val listController by lazy {
        ListAdapter<app.timetable.detail.TimeTableItemDetailListItem>(
            EntryMapperPair(ItemKeySelector),
            null,
            { parent, _ ->
                BaseViewHolder(
                    parent,
                    R.layout.timetable_detail_list_item,
                    onClick = ItemSelectFunction(viewModel)
                )
            },
            null
        )
    }

    /**
     * Because it is lateinit, it must be assigned before onCreate reads it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewModel: TimeTableItemDetailViewModel

    lateinit var binding: DetailFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.timetable_detail_activity)
        binding.setItem(viewModel)
        lifecycle.addObserver(viewModel)
        viewModel.setCallback(intent.timeTableItemDetailParameters)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        AttachmentView.bind(binding.attachmentView, this, viewModel.attachments, viewModel::onSelectAttachment)
        binding.recyclerView.observeAndSetAdapter(this, viewModel.items, listController)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The toolbar's up button acts like back, and returning true marks the event as
            // handled.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun getMenuActions(): LiveData<(FragmentActivity) -> Unit> {
        return viewModel.menuActions
    }

    override fun onPause() {
        super.onPause()
        // On API 27 the orientation passed in the intent is put back when leaving the screen
        if (Build.VERSION.SDK_INT == 27) {
            // If the intent carries no orientation, the current orientation is kept.
            intent.restoreOrientation?.let { requestedOrientation = it }
        }
    }

}
