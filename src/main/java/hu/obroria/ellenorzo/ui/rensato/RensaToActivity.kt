/*
 * Shows the addressee list of RensaToViewModelImpl and hands back the chosen one. onCreate binds
 * the layout to the view model and sets up the toolbar with an Up arrow. It then observes the view
 * model's addressee LiveData into the adapter, whose rows report taps through ItemSelectedHandler.
 * viewModel has to be assigned before onCreate reads it, and navigationEvents reads it too.
 */
package hu.obroria.ellenorzo.ui.rensato

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.RensaToBinding
import app.binding.RensaToItemBinding
import app.extras.observeAndSetAdapter
import binder.ViewModelBinder
import hu.obroria.guardian.R
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter
import rensato.callbacks.HiltActivityBase
import rensato.callbacks.ItemSelectedHandler
import rensato.callbacks.RensaToListItem

/**
 * The addressee picker the new message screen starts for a result: a tapped addressee comes back
 * as the result intent's addressee extra with RESULT_OK.
 */
class RensaToActivity : HiltActivityBase() {

    lateinit var binding: RensaToBinding
    lateinit var viewModel: RensaToViewModelImpl
    private val bindingManager = ViewModelBinder()

    /**
     * Reads viewModel, so reading this before viewModel is assigned throws, as with any unset
     * lateinit.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.pendingTransaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.addressee_selector_activity)
        // Without a lifecycle owner the layout would not follow the view model's LiveData.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        bindingManager.bind(lifecycle, viewModel)

        setSupportActionBar(findViewById<Toolbar>(R.id.rensaTo_toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The lazy adapter is created here, on first use, once the activity exists.
        binding.recyclerView.observeAndSetAdapter(this, viewModel.getAddressees(), addresseeAdapter)
    }

    /**
     * Rows are told apart by their addressee; every new row object is bound again, so a changed
     * highlight shows.
     */
    private val addresseeAdapter by lazy {
        ListAdapter(
            entryMapperPair = EntryMapperPair<RensaToListItem>(
                mapper = { it.value.id },
                contentMapper = { System.identityHashCode(it) }
            ),
            viewHolderFactory = { parent, _ ->
                BaseViewHolder<RensaToItemBinding, RensaToListItem>(
                    parent,
                    R.layout.addressee_selector_item,
                    onClick = ItemSelectedHandler(this)
                )
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up acts as Back, so the picker closes with no result set and the caller gets
            // RESULT_CANCELED.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
