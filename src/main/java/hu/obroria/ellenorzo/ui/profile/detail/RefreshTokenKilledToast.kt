/*
 * Shows a short toast, when invoked with an activity, saying that the refresh token of the view
 * model's current profile was killed.
 */
package hu.obroria.ellenorzo.ui.profile.detail

import android.widget.Toast
import androidx.fragment.app.FragmentActivity

class RefreshTokenKilledToast(private val viewModel: ProfileDetailViewModelImpl) :
    (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        Toast.makeText(activity, "${viewModel.profile?.fullName} refreshtoken is killed.", Toast.LENGTH_SHORT).show()
    }
}
