/*
 * Hosts the detail screen for one announced item. It inflates the data-bound layout, wires the
 * toolbar's up button and passes the id from the launching intent to the view model, whose pending
 * fragment actions it exposes to the base class.
 */
package hu.obroria.ellenorzo.ui.zaldaNo.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import base.DetailActivity
import base.DetailViewModel
import app.binding.BaseDetailBinding
import app.extras.announcedTestUid
import hu.obroria.guardian.R

class ZaldaNoDetailActivity : app.zaldetro.ZaldaNoDetailBaseActivity() {

    lateinit var viewModel: DetailViewModel
    private lateinit var binding: BaseDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.announced_test_detail_activity)
        // The lateinit view model must already be assigned when this line runs, or reading it
        // throws.
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        lifecycle.addObserver(viewModel)
        intent.announcedTestUid?.let { viewModel.zaldaNoId = it }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow goes through the back dispatcher, so it behaves exactly like the system
            // back action.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getFragmentActions(): LiveData<(FragmentActivity) -> Unit> {
        return viewModel.pendingTransaction
    }
}
