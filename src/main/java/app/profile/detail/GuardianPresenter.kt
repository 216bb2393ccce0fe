/*
 * Exposes the profile detail screen to data binding: student, guardian and bank-account texts,
 * visibility flags and click handlers, all read through the Observable callbacks. The activity
 * also reads guardian rows as LiveData, redraw signals as an Observable and back-stack commands as
 * LiveData. setProfile hands in the profile, which may be null.
 */
package app.profile.detail

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import hu.obroria.ellenorzo.data.model.Guardian
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Observable

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface GuardianPresenter : androidx.databinding.Observable {
    val accountBankName: String?
    val accountNumber: String?
    val accountOwnerName: String?
    val accountOwnerType: String?
    val address: String?
    val isBankAccountButtonVisible: Boolean
    val birthDate: String?
    val isClassAverageVisible: Boolean
    val isLessonsThemeVisible: Boolean
    val maidenName: String?
    val mothersName: String?
    val notificationsDelay: String?
    val placeOfBirth: String?
    val profile: Profile?
    val profileTitle: String?
    val studentDetail: String?
    val studentExtraDetail: String?
    val studentName: String?
    fun onBankAccountButtonClick()
    fun onGuardianClick()
    fun onProfileTitleClick()
    fun onStudentSectionButtonClick()

    // What the profile detail activity reads: its list rows, redraw requests and commands.
    val items: LiveData<List<Guardian>>
    /**
     * Emits Unit, so a subscriber learns only that the rows changed, not which ones.
     */
    val itemChanges: Observable<Unit>
    val backStackListener: LiveData<(FragmentActivity) -> Unit>
    fun setProfile(profile: Profile?)
}
