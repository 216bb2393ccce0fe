/*
 * Backs the announced-item detail screen with bindable text fields filled from one stored record.
 * zaldaNoId can be assigned once, and assigning it starts loadZaldaNo and a single read of that
 * record on the io scheduler. On success the record is marked read and each field is formatted
 * from it. onStart repeats loadZaldaNo whenever an id is present. Its failures are shown as
 * errors, except item-not-found, which gets a dialog that closes the screen.
 */
package hu.obroria.ellenorzo.ui.zaldaNo.detail

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import auth.AuthenticationService
import base.DetailViewModel
import app.api.error.isKretaErrorWithCode
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.ZaldaNo
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.BR
import hu.obroria.guardian.R
import mapper.EvaluationMapper
import app.profile2.ProfileRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.subscribeBy
import app.zaldano.ZaldaNoRepository
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.BaseFragmentDelegate.SetOnceProperty
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable

class ZaldaNoDetailViewModelImpl constructor(
    callbackRegistry: BindingCallbackRegistry,
    commands: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    private val application: Application,
    evaluationMapper: EvaluationMapper,
    internal val dataService: ZaldaNoRepository,
    private val repository: ProfileRepository,
    viewAttachable: ViewAttachable
) : AuthenticatedViewModel(callbackRegistry, commands, authenticationService, viewAttachable), DetailViewModel {

    /**
     * Each text field is a delegated property keyed by its generated BR id, which is the name the
     * layout binds to.
     */
    override var subjectCategoryUid by bindString(BR.subjectCategoryUid)

    override var subjectText by bindString(BR.subjectText)

    override var topicText by bindString(BR.topicText)

    override var modeText by bindString(BR.modeText)

    override var groupText by bindString(BR.groupText)

    override var testDateText by bindString(BR.testDateText)

    override var teacherText by bindString(BR.teacherText)

    override var announcementDateText by bindString(BR.announcementDateText)

    /**
     * This block runs with the new id when the property is first set. firstOrError takes only the
     * first emission, and an empty stream reaches onError.
     */
    override var zaldaNoId by SetOnceProperty<String> {
        loadZaldaNo(it)
        // The read-status update is subscribed without handlers. A null topic, teacher or category
        // becomes an empty string. The group name is bound asynchronously, and the test date joins
        // the record date in the system zone with the lesson suffix built from the lesson string.
        disposables.add(
                dataService.observeById(it).firstOrError()
                    .subscribeOn(Schedulers.io()).subscribeBy(
                onError = { error: Throwable ->
                    showError(error)
                },
                onSuccess = { data: ZaldaNo ->
                    dataService.updateReadStatus(data, true)
                        .subscribe()
                    subjectCategoryUid = data.subjectCategoryUid.orEmpty()
                    subjectText = data.subjectName
                    topicText = data.topic.orEmpty()
                    modeText = data.modeDescription
                    bindAsync(::groupText, evaluationMapper.groupName(data.groupUid))
                    testDateText = DateFormatter.format(
                        ZonedDateTime.ofInstant(data.recordDate, ZoneId.systemDefault())
                    ) + data.formattedNumberOfLesson(application.getString(R.string.lesson))
                    teacherText = data.teacher.orEmpty()
                    announcementDateText =
                        DateFormatter.format(
                            ZonedDateTime.ofInstant(data.announcedAt, ZoneId.systemDefault())
                        )
                }
            )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        if (zaldaNoId != null) loadZaldaNo(zaldaNoId)
    }

    fun loadZaldaNo(announcedTestUid: String) {
        // ViewModelFunction, built with this view model, the id and 5, turns the active profile
        // into a Completable. Only failures are handled here, and completion is ignored.
        disposables.add(
                repository.activeProfile.flatMapCompletable(app.cases2.ViewModelFunction(this, announcedTestUid, 5) as io.reactivex.functions.Function<hu.obroria.ellenorzo.data.model.Profile, io.reactivex.Completable>)
                    .subscribeOn(Schedulers.io()).subscribeBy(
                onError = { error: Throwable ->
                    // error code 17 is reported when the item no longer exists
                    if (error.isKretaErrorWithCode(17)) {
                        // Confirming the dialog finishes the activity, because the item is gone
                        // and there is nothing left to show.
                        showMessageDialog(message = R.string.errorMessageItemNotFound, onPositive = {
                            finishActivity()
                        })
                    } else showError(error)
                }
            )
        )
    }
}
