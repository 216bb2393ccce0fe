/*
 * Shows a profile's detail list in a screen with a toolbar and an up button. onCreate binds the
 * layout to the injected view model, hands it the profile from the launching intent, ties it to
 * the activity lifecycle and attaches a lazily built adapter to the view model's items. Between
 * onStart and onStop, a subscription to the view model's change stream redraws the list.
 * Back-stack handling is taken from the view model.
 */
package hu.obroria.ellenorzo.ui.profile.detail

import recycler.EntryMapperPair
import recycler.ListAdapter
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import binder.ViewModelBinder
import app.binding.ToolbarDetailBinding4
import io.reactivex.disposables.Disposable
import app.extras.observeAndSetAdapter
import app.extras.profileObject
import hu.obroria.guardian.R
import javax.inject.Inject
import app.profile.detail.BaseActivity
import app.profile.detail.GuardianPresenter
import io.reactivex.rxkotlin.subscribeBy

class ProfileDetailActivity : BaseActivity() {

    companion object {
        const val NO_REQUEST = 0
    }

    /**
     * Being lateinit, this must be injected before onCreate reads it, or the access throws.
     */
    @Inject
    lateinit var viewModel: GuardianPresenter
    lateinit var binding: ToolbarDetailBinding4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.profile_detail_activity)
        binding.setViewModel(viewModel)

        // The profile is set before the view model is bound to the lifecycle and its items are
        // observed.
        viewModel.setProfile(intent.profileObject)

        lifecycleBinder.bind(lifecycle, viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Reading adapterLazy.value builds the adapter on first use, and every later read returns
        // that same instance.
        binding.recyclerView.observeAndSetAdapter(
            this,
            viewModel.items,
            adapterLazy.value
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through the back dispatcher, so it acts like the back button;
                // returning true marks the item as handled.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each onStart replaces this subscription, and onStop disposes it, so list redraws only happen
     * while the activity is started.
     */
    var subscription: Disposable? = null

    override fun onStart() {
        super.onStart()
        // Redraw the whole list whenever the view model reports a change
        subscription = viewModel.itemChanges.subscribeBy {
            // If no adapter is attached yet, the safe call means nothing is redrawn.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onStop() {
        super.onStop()
        subscription?.dispose()
    }

    override fun getBackStackListener(): LiveData<(FragmentActivity) -> Unit> {
        return viewModel.backStackListener
    }

    val adapterLazy = lazy {
        ListAdapter(
            EntryMapperPair(ProfileDetailItemMapper),
            viewHolderFactory = GuardianDetailsItemFactory(this)
        )
    }

    /**
     * Created with the activity, so it is ready when onCreate binds the view model.
     */
    val lifecycleBinder = ViewModelBinder()
}
