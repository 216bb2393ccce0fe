/*
 * Drives the profile detail screen. setProfile fills the bound texts from a profile and loads its
 * guardians into items, and onStart reads the profile again from the repository each time the
 * screen returns. show writes every text, signals a full rebind, starts the bank name lookup and
 * emits on itemChanges; the guardian load emits once more when the rows arrive. Results come back
 * on the main thread, and all subscriptions are collected in disposables.
 */
package hu.obroria.ellenorzo.ui.profile.detail

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extras.orDash
import app.profile.detail.GuardianPresenter
import app.profile.detail.ProfileDetailBankLambda
import app.profile.detail.ProfileDetailClearLambda
import app.profile.detail.ProfileDetailErrorHandler
import app.profile2.ProfileRepository
import app.remoteconfig.RemoteConfigSource
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.Guardian
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.LocalDate

/**
 * The details of one profile: the student's personal data, the bank account, the guardians (for
 * a guardian profile, the guardian's own data) and the school's settings. The bank account button
 * opens the bank account form, the student section's button and a guardian row's button the
 * contact data form.
 */
class ProfileDetailViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    private val authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    private val application: Application,
    private val profileRepository: ProfileRepository,
    private val bankRepository: RemoteConfigSource
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    GuardianPresenter {

    // The first argument of each binding delegate is the data binding id the layout listens to.
    override var profileTitle: String by bindString(183)
        private set
    override var studentName: String by bindString(181)
        private set
    override var maidenName: String by bindString(33)
        private set
    override var birthDate: String by bindString(32)
        private set
    override var placeOfBirth: String by bindString(34)
        private set
    override var mothersName: String by bindString(122)
        private set
    override var address: String by bindString(15)
        private set
    override var studentDetail: String by bindString(180)
        private set
    override var studentExtraDetail: String by bindString(182)
        private set
    override var isBankAccountButtonVisible: Boolean by bindBoolean(63)
        private set
    override var accountNumber: String by bindString(4)
        private set
    override var accountBankName: String by bindString(3)
        private set
    override var accountOwnerName: String by bindString(8)
        private set
    override var accountOwnerType: String by bindString(9)
        private set
    override var isLessonsThemeVisible: Boolean by bindBoolean(97)
        private set
    override var isClassAverageVisible: Boolean by bindBoolean(41)
        private set
    override var notificationsDelay: String by bindString(130)
        private set

    /**
     * Shown in the bank name's place when the lookup gives no bank; empty clears it.
     */
    var errorMessage: String = ""
        set(value) {
            // Writing the message also overwrites the bound bank name, so the message and an
            // earlier looked-up bank never show together.
            field = value
            accountBankName = value
        }

    override var profile: Profile? = null
        private set

    /**
     * Starts without a value; each guardian load replaces it whole.
     */
    override val items = MutableLiveData<List<Guardian>>()

    private val itemChangeSubject = PublishSubject.create<Unit>()

    /**
     * Emits on the main thread each time the shown profile is read again, so the rows (whose
     * header follows the profile's role) are drawn anew.
     */
    override val itemChanges: Observable<Unit> = itemChangeSubject

    override val backStackListener: LiveData<(FragmentActivity) -> Unit>
        get() = getPendingTransaction()

    /**
     * A null profile is stored, but the shown texts and rows stay as they were.
     */
    override fun setProfile(profile: Profile?) {
        this.profile = profile
        if (profile != null) {
            show(profile)
            loadGuardians(profile)
        }
    }

    /**
     * The profile may have changed on the forms this screen opens, so it is read again whenever
     * the screen comes back.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Nothing is refreshed before setProfile has supplied a profile.
        val shown = profile ?: return
        // The texts are rewritten only when the fresh profile differs from the stored one by
        // equals, but the guardians are reloaded every time.
        disposables += profileRepository.getProfileById(shown.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ProfileDetailErrorHandler(this), onSuccess = { updated ->
                if (updated != profile) {
                    profile = updated
                    show(updated)
                }
                loadGuardians(updated)
            })
    }

    private fun show(profile: Profile) {
        profileTitle = profile.fullName
        studentName = profile.studentName
        maidenName = orDash(profile.birthName)
        birthDate = formatBirthDate(profile)
        placeOfBirth = orDash(profile.placeOfBirth)
        mothersName = orDash(profile.mothersName)
        // Address lines are joined one per line, and an empty list joins to an empty string before
        // orDash.
        address = orDash(profile.address.joinToString("\n"))
        studentDetail = profile.studentEmail
        studentExtraDetail = profile.studentPhone
        // A read-only bank account hides the button that opens the bank account form.
        isBankAccountButtonVisible = !profile.bankAccountIsReadOnly
        accountNumber = orDash(profile.bankAccountNumber)
        accountOwnerName = orDash(profile.bankAccountOwnerName)
        accountOwnerType = ownerTypeTitle(profile.bankAccountOwnerType)
        isLessonsThemeVisible = profile.lessonsThemeIsVisible
        isClassAverageVisible = profile.classAverageIsVisible
        // E.g. a delay of 15 becomes "15" followed by the localized minute string.
        notificationsDelay = profile.delayOfNotifications.toString() + application.getString(R.string.minute)
        // Field id 0: every value read from the profile (the role-dependent sections too) is
        // read again.
        callbackRegistry.propertyChangeRegistry.notifyCallbacks(this, 0, null)
        lookUpBank(profile.bankAccountNumber)
        // The rows redraw now for the new profile's role, and again when loadGuardians delivers.
        itemChangeSubject.onNext(Unit)
    }

    /**
     * The first three digits of the account number are the bank's giro code.
     */
    private fun lookUpBank(accountNumber: String?) {
        // With fewer than three characters no code can be taken, so any earlier bank text is
        // cleared. E.g. "12345678" looks up "123".
        if (accountNumber == null || accountNumber.length < 3) {
            errorMessage = ""
            return
        }
        // A found bank goes to ProfileDetailBankLambda, an empty result to
        // ProfileDetailClearLambda, and an error to ProfileDetailErrorHandler.
        disposables += bankRepository.fetchBank(accountNumber.substring(0, 3))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ProfileDetailErrorHandler(this),
                onComplete = ProfileDetailClearLambda(this),
                onSuccess = ProfileDetailBankLambda(this)
            )
    }

    /**
     * Writes the bank name straight to the binding and leaves errorMessage as it was.
     */
    fun onBankSelected(bankName: String) {
        accountBankName = bankName
    }

    private fun loadGuardians(profile: Profile) {
        disposables += profileRepository.getGuardians(profile.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ProfileDetailErrorHandler(this), onSuccess = { guardians ->
                items.value = guardians
                itemChangeSubject.onNext(Unit)
            })
    }

    /**
     * The owner type codes and their titles are parallel arrays; an unknown code shows a dash.
     */
    private fun ownerTypeTitle(code: Int?): String {
        val codes = application.resources.getIntArray(R.array.accountOwnerTypeCodes)
        val titles = application.resources.getStringArray(R.array.accountOwnerTypeTitles)
        // E.g. with codes [1, 2] and titles [A, B], code 2 gives index 1 and the title B, while
        // code 3 or null gives -1 and a dash. A titles array shorter than the codes array also
        // yields a dash.
        val index = if (code == null) -1 else codes.indexOf(code)
        return if (index in titles.indices) titles[index] else orDash(null)
    }

    /**
     * A birth date the server left out (zero fields) shows a dash.
     */
    private fun formatBirthDate(profile: Profile): String =
        try {
            // LocalDate.of throws DateTimeException, a RuntimeException, for out-of-range fields
            // such as month 0, and the catch turns that into a dash.
            LocalDate.of(profile.yearOfBirth, profile.monthOfBirth, profile.dayOfBirth).format(DateFormatter.DEFAULT)
        } catch (e: RuntimeException) {
            orDash(null)
        }

    override fun onBankAccountButtonClick() {
        startActivity { activity -> Intent().setClassName(activity, BANK_ACCOUNT_INPUT_ACTIVITY) }
    }

    /**
     * The forms open by class name with no extras. The student button and a guardian row open the
     * same form.
     */
    override fun onStudentSectionButtonClick() {
        startActivity { activity -> Intent().setClassName(activity, PERSONAL_DATA_INPUT_ACTIVITY) }
    }

    override fun onGuardianClick() {
        startActivity { activity -> Intent().setClassName(activity, PERSONAL_DATA_INPUT_ACTIVITY) }
    }

    /**
     * A developer tool: in a debuggable build, tapping the title revokes the profile's refresh
     * token, so the expired-session path can be tried; the toast tells it is done.
     */
    override fun onProfileTitleClick() {
        val shown = profile ?: return
        // Outside a build with FLAG_DEBUGGABLE set, the tap does nothing.
        if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) return
        // Reads the shown profile's stored token and revokes its refresh token. When that
        // completes, the toast runs as a transaction with the activity.
        disposables += profileRepository.getAuthToken(shown.id)
            .flatMapCompletable { token -> authenticationService.revokeRefreshToken(token.refreshToken) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ProfileDetailErrorHandler(this), onComplete = {
                runTransaction(RefreshTokenKilledToast(this))
            })
    }

    companion object {
        /**
         * These activities are named by string, so moving or renaming them breaks the buttons
         * without a compile error.
         */
        private const val BANK_ACCOUNT_INPUT_ACTIVITY =
            "hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputActivity"
        private const val PERSONAL_DATA_INPUT_ACTIVITY =
            "hu.obroria.ellenorzo.ui.personaldata.PersonalDataInputActivity"
    }
}
