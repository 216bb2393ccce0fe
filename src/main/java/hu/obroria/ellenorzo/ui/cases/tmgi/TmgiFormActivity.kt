/*
 * Sets up the TMGI form screen. It inflates the toolbar layout, makes the toolbar the action bar
 * with up navigation, and adds TmgiFormFragment to the container on first creation only. The
 * fragment carries the form and its view model. The activity's own navigationEvents is an empty
 * LiveData that nothing here ever posts to.
 */
package hu.obroria.ellenorzo.ui.cases.tmgi

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.ToolbarBinding2
import app.raldator.TmgiFormBaseActivity
import hu.obroria.guardian.R

/**
 * Hosts the TMGI (absence justification) request form: a toolbar with an up button over
 * [TmgiFormFragment]. Opened from the cases list's speed dial and from the omission screens.
 */
class TmgiFormActivity : TmgiFormBaseActivity() {

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: ToolbarBinding2

    /**
     * The form's commands run through its fragment; the activity queues none of its own.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.case_tmgi_form_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.MenuItem_Tmgi_Post_Title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            // replace leaves exactly this one fragment in the container.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, TmgiFormFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up acts as back.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
