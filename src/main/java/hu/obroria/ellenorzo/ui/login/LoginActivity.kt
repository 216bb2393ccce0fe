/*
 * Login screen that inflates its layout through data binding, binds the view model to the layout
 * and to the activity lifecycle, and forwards submit clicks, the second input's editor action and
 * back presses to the view model. Page-level commands reach the activity through pageState, which
 * exposes the view model's activityCommands.
 */
package hu.obroria.ellenorzo.ui.login

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.SettingsFormBinding
import app.login.BaseLoginActivity
import app.login.LoginEditorActionListener
import app.login.LoginViewModel
import binder.ViewModelBinder

class LoginActivity : BaseLoginActivity() {

    lateinit var binding: SettingsFormBinding
    /**
     * This must be assigned before onCreate runs, because onCreate reads it straight away.
     */
    lateinit var viewModel: LoginViewModel
    val uiStateHolder = ViewModelBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, hu.obroria.guardian.R.layout.login_activity)
        binding.setSettings(viewModel)
        uiStateHolder.bind(this.lifecycle, viewModel)

        binding.submitButton.setOnClickListener { viewModel.login() }
        binding.secondInputEditText.setOnEditorActionListener(LoginEditorActionListener(this))
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override val pageState: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.activityCommands()

    companion object {
        const val INITIAL_STATE = 0
    }
}
