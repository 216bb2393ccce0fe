/*
 * Lists profiles in a RecyclerView whose adapter follows the view model's profiles LiveData, with
 * a toolbar menu for adding a profile. Each row is a swipeable cell: tapping it selects the
 * profile, and swiping it away first calls the view model's pre-dismiss hook and then asks it to
 * show the profile deletion. A flag blocks repeated add requests until the activity resumes again.
 */
package hu.obroria.ellenorzo.ui.profile

import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.ProfileItemBinding
import app.binding.ToolbarRecyclerBinding
import com.tenclouds.swipeablerecyclerviewcell.swipereveal.SwipeRevealLayout
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.guardian.R
import app.nav.ProfileListBaseActivity
import app.nav.ListViewModel
import app.extras.observeAndSetAdapter
import com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces.SwipeCallback
import app.swipe.SwipeCloseListener
import binder.ViewModelBinder

class ProfileListActivity : ProfileListBaseActivity() {
    lateinit var viewModel: ListViewModel
    lateinit var binding: ToolbarRecyclerBinding
    /**
     * Set on the first add tap and cleared in onResume, so any further add taps before the next
     * resume are ignored.
     */
    private var addProfileInProgress = false
    private val lifecycleBinder = ViewModelBinder()
    /**
     * Built on the first read of value, which happens in onCreate. Rows are keyed by profile id,
     * and every view type gets a ProfileViewHolder.
     */
    private val adapterLazy =
        lazy {
            ListAdapter(
                EntryMapperPair({ profile: Profile -> profile.id }),
                viewHolderFactory = { parent: ViewGroup, _: Int -> ProfileViewHolder(parent) }
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.profile_list_activity)
        binding.setViewModel(viewModel)
        lifecycleBinder.bind(lifecycle, viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
        binding.recyclerView.observeAndSetAdapter(this, viewModel.profiles, adapterLazy.value)
    }

    override fun getFragmentActions(): LiveData<(FragmentActivity) -> Unit> = viewModel.pendingTransaction

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item other than add, the up arrow included, triggers back. The method returns true
        // in all cases, so no item reaches the superclass handler.
        when (item.itemId) {
            R.id.action_add_profile -> {
                if (!addProfileInProgress) {
                    addProfileInProgress = true
                    viewModel.onAddProfileClick()
                }
            }
            else -> onBackPressedDispatcher.onBackPressed()
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_menu, menu)
        return true
    }

    override fun onResume() {
        super.onResume()
        addProfileInProgress = false
    }

    /**
     * Declared inner so the holder can reach the activity's viewModel. Each callback casts the
     * bound item to Profile, so the list must hold only profiles.
     */
    inner class ProfileViewHolder(parent: ViewGroup) :
        BaseViewHolder<ProfileItemBinding>(parent, R.layout.profile_item), View.OnClickListener, SwipeCallback {

        init {
            binding.rootLayout.setOnClickListener(this)
            // The root view of profile_item must be a SwipeRevealLayout, or this cast throws.
            val swipeLayout = binding.root as SwipeRevealLayout
            // Forward the layout's swipe events to this holder
            swipeLayout.swipeCallback = SwipeCloseListener(swipeLayout, this)
            swipeLayout.metaBalls.setDeleteView(0)
        }

        override fun preDismiss() {
            viewModel.onProfilePreDismiss(item as Profile)
        }

        override fun onDismiss() {
            viewModel.showDeleteProfile(item as Profile)
        }

        override fun onClick(v: View) {
            viewModel.selectProfile(item as Profile)
        }
    }
}
