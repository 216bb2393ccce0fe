package hu.obroria.ellenorzo.ui.profile.detail

import android.view.View
import android.view.ViewGroup
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.guardian.R
import app.binding.GuardianBinding
import app.extras.profile
import recycler.BaseViewHolder

/**
 * Creates the guardian details view holder; its header text and role view
 * depend on the role of the profile passed in the activity's intent.
 */
class GuardianDetailsItemFactory(private val activity: ProfileDetailActivity) :
    (ViewGroup, Int) -> BaseViewHolder<*> {

    /**
     * viewType is ignored, so every holder this factory builds uses the guardian details layout.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val context = activity
        return BaseViewHolder(parent, R.layout.item_guardian_details)
            .apply {
                (binding as GuardianBinding).apply {
                    viewModel = context.viewModel
                    // A missing profile in the intent counts as a non-guardian role and takes the
                    // else branch.
                    if (context.intent.profile?.role == SupportedRole.Guardian) {
                        addressView.setText(R.string.activityProfileDetail_personalDataHeader)
                        lastNameView.visibility = View.VISIBLE
                    } else {
                        // For other roles the section is titled as the guardian's data, and the
                        // role view is removed from layout.
                        addressView.setText(R.string.Profile_Role_Guardian)
                        lastNameView.visibility = View.GONE
                    }

                }
            }
    }
}
