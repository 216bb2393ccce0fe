/*
 * Hosts the certificate details screen. The Hilt activity component injects the view model when
 * the context becomes available, before onCreate runs. onCreate binds the layout and passes the
 * intent's certification parameters to the view model, whose setter registers the loaders. It then
 * sets up the toolbar's up button and feeds the view model's item list into an adapter. The
 * adapter takes row keys from ItemKeyProvider and layout ids from ItemLayoutProvider. Navigation
 * events come straight from the view model's pending transaction.
 */
package hu.obroria.ellenorzo.ui.certificate.detail

import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.AppBarListBinding
import base.BaseActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import certification.CertificationDetailsViewModel
import app.extras.certificationParameters
import hu.obroria.guardian.R

class CertificationDetailsActivity : BaseActivity(), GeneratedComponentManager<Any> {

    /**
     * Created on first use, which is the generatedComponent call made by the context-available
     * listener.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // The activity component sets the view model once the context is there, before onCreate.
        addOnContextAvailableListener { (generatedComponent() as CertificationDetailsInjector).inject(this) }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * The factory receives the layout id chosen by ItemLayoutProvider. Its branches must cover
     * every id that provider returns, because any other id throws.
     */
    private val adapter by lazy {
        ListAdapter(
            EntryMapperPair(ItemKeyProvider),
            ItemLayoutProvider,
            viewHolderFactory = { parent, layout ->
                when (layout) {
                    R.layout.certification_header_list_item -> BaseViewHolder(
                        parent,
                        layout
                    )
                    R.layout.evaluations_section_header_list_item -> BaseViewHolder(
                        parent,
                        layout
                    )
                    // Only evaluation rows get a click handler, which routes to
                    // viewModel.onSelect; header and empty rows are not clickable.
                    R.layout.evaluation_list_item -> BaseViewHolder(
                        parent,
                        layout,
                        onClick = viewModel::onSelect
                    )
                    R.layout.list_item_empty_view -> BaseViewHolder(parent, layout)
                    else -> throw IllegalArgumentException("Unknown viewType: $layout")
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil
            .setContentView<AppBarListBinding>(this, R.layout.certification_details_activity)
        binding.setPageData(viewModel)

        // An intent without parameters stops the activity with a RuntimeException instead of
        // showing an empty screen.
        viewModel.certificationParameters = intent.certificationParameters
            ?: throw RuntimeException("CertificationDetailsActivity cannot be used without CertificateParameters!")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.list.adapter = adapter
        // LiveData delivers lists only while the activity is at least started, and stops observing
        // when it is destroyed.
        viewModel.items.observe(this, adapter::submitList)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar's up arrow behaves exactly like the back button.
            onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.pendingTransaction

    /**
     * Assigned by the injector in the context-available listener; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CertificationDetailsViewModel
}
