/*
 * Hosts the startup screen: on creation it inflates the splash layout, binds the view model as the
 * binding's progress item and attaches the binder to the lifecycle, while navigation follows the
 * view model's pending transaction.
 */
package hu.obroria.ellenorzo.ui.splash

import app.splash.flow.BaseSplashActivity
import app.splash.flow.EvaluationItemModel
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import hu.obroria.guardian.R
import app.binding.ProgressGuidelineBinding
import binder.ViewModelBinder

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity() {
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction

    lateinit var binding: ProgressGuidelineBinding
    /**
     * Must be set before onCreate and before navigationEvents is read, since both read it.
     */
    lateinit var viewModel: EvaluationItemModel
    private val liveDataBinder = ViewModelBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.splash_activity)
        binding.setProgressItem(viewModel)
        liveDataBinder.bind(lifecycle, viewModel)
    }
}
