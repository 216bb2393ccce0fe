/*
 * Backs the omissions list screen. The init block hands showWithDefaults one loader for a
 * profile's omissions and one for its profile data, and passes every new items value to an
 * OmissionsObserver built around this model. Its summary texts and the add-button flag are
 * bindable properties that the OmissionsView getters return. onCreate drives the button from the
 * active profile's role, and clearList logs the choice and opens the TMGI form.
 */
package hu.obroria.ellenorzo.ui.omission.list

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner

import auth.AuthenticationService

import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormActivity

import io.reactivex.rxkotlin.subscribeBy

import app.omission.OmissionRepository
import ui.tabs.OmissionsObserver
import ui.tabs.OmissionsView
import app.profile2.ProfileRepository
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable

class OmissionsViewModelImpl(
    handler: BindingCallbackRegistry,
    dispatcher: UiCommandDispatcher,
    service: AuthenticationService,
    lifecycleState: ViewAttachable,
    private val omissionRepository: ProfileRepository,
    private val omissionDataSource: OmissionRepository,
    @JvmField val context: Application,
) :
    AuthenticatedListViewModelImpl<Omission>(handler, dispatcher, service, lifecycleState), OmissionsView {

    // The numbers are the data-binding field ids of the properties
    var totalOmissionsText by bindableString(222)
    var lessonOmissionsText by bindableString(95)
    var toBeJustifiedText by bindableString(217)
    var unjustifiedText by bindableString(226)
    var justifiedText by bindableString(93)

    var fabVisible by bindableBoolean(72)

    // OmissionsView as the omission_fragment binding reads it
    override fun getLessonTime() = totalOmissionsText
    override fun getDate() = lessonOmissionsText
    override fun getStatus() = toBeJustifiedText
    override fun getTeacherName() = unjustifiedText
    override fun getSubjectName() = justifiedText
    override fun isEmpty3() = fabVisible

    init {
        showWithDefaults(
            { omissionDataSource.getOmissions(it) },
            { omissionDataSource.getProfileData(it) }
        )
        // observeForever delivers item updates without needing a lifecycle owner, so the observer
        // keeps receiving them for as long as items is alive.
        items.observeForever(OmissionsObserver(this))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<AuthenticatedListViewModelImpl>.onCreate(owner)
        // Hidden first so the button stays off until a profile is emitted; because onError is
        // empty, a failing profile stream also leaves it hidden.
        fabVisible = false
        // The button is shown only to guardians
        disposables.add(
            omissionRepository.observeActiveProfile().subscribeBy(
                onError = {},
                onNext = { this.fabVisible = it.role == SupportedRole.Guardian }
            )
        )
    }

    override fun clearList() {
        // Records the selection under the "Omissions" screen name before the form activity is
        // launched.
        appStoreServiceContainer.logSelectItem("Omissions", "new TMGI", "TmgiFormActivity")
        this.startActivityForIntent { activity ->
            Intent(activity, TmgiFormActivity::class.java)
        }
    }
}
