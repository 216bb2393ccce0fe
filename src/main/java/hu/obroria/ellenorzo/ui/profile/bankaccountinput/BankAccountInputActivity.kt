/*
 * Shows the bank account form. It binds the layout to the view model, registers the view model
 * directly as a lifecycle observer and attaches text watchers to the title and subject inputs. The
 * spinner lists the account owner type titles from a string array resource, and the up arrow acts
 * as back.
 */
package hu.obroria.ellenorzo.ui.profile.bankaccountinput

import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import bankaccount.BankAccountViewModel
import zd.ViewModelActivity
import bankaccount.SubjectTextWatcher
import bankaccount.TitleTextWatcher
import app.binding.EditFormBinding2
import hu.obroria.guardian.R

class BankAccountInputActivity : ViewModelActivity() {
    lateinit var viewModel: BankAccountViewModel
    lateinit var binding: EditFormBinding2

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.profile_bank_account_input_activity)
        binding.setViewModel(viewModel)
        // The view model itself is added as the observer, so it gets the lifecycle callbacks
        // directly rather than through a binder.
        lifecycle.addObserver(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
        binding.addTextChangeListeners()
        binding.spinner.adapter = ArrayAdapter(
            this,
            R.layout.spinner_item,
            resources.getStringArray(R.array.accountOwnerTypeTitles)
        )
    }

    /**
     * Declared as an extension on the binding, so the inputs are read from it and each watcher is
     * handed that same binding.
     */
    private fun EditFormBinding2.addTextChangeListeners() {
        titleInput.addTextChangedListener(TitleTextWatcher(this))
        subjectInput.addTextChangedListener(SubjectTextWatcher(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
