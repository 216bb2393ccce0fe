/*
 * Turns a profile's stored omissions into one list item per subject and opens that subject's
 * screen when an item is selected. The init block gives showWithDefaults two things:
 * observeLocalData, and a refresh action that completes at once. The list therefore comes only
 * from the repository stream. Each list the stream emits is regrouped from scratch.
 */
package hu.obroria.ellenorzo.ui.omission.perSubject

import auth.AuthenticationService
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import hu.obroria.ellenorzo.data.model.Omission
import java.text.Collator
import java.util.Locale
import sorting.LessonStartTimeComparator
import sorting.SubjectNameComparator
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import app.omission.model.ListItemModel
import app.omission.model.OmissionsPerSubject
import sorting.OmissionIntentFactory
import omissionlist.OmissionsPerSubjectViewModel
import io.reactivex.Completable
import app.omission.OmissionRepository

class OmissionsPerSubjectViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    private val localDataSource: OmissionRepository,
) : AuthenticatedListViewModelImpl<ListItemModel>(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    OmissionsPerSubjectViewModel {

    init {
        showWithDefaults(::observeLocalData, { Completable.complete() })
    }

    /**
     * The name sort has to come before groupBy, because groupBy keeps keys in the order they first
     * appear. For example, omissions for Math, Biology and Math come out as Biology, then Math
     * with both of its omissions.
     */
    private fun observeLocalData(profile: Profile) =
        localDataSource.getOmissions(profile).map { omissions ->
            // Subjects in name order, each subject's omissions by start time.
            @Suppress("UNCHECKED_CAST")
            omissions.sortedWith(SubjectNameComparator<Omission>(Collator.getInstance(Locale.getDefault())) as Comparator<Omission>)
                .groupBy { it.subjectName }
                .map { (subject, ofSubject) ->
                    OmissionsPerSubject(subject as String, ofSubject.sortedWith(LessonStartTimeComparator<Omission>() as Comparator<Omission>)) as ListItemModel
                }
        }

    override fun onSelect(item: ListItemModel) {
        // Items that are not OmissionsPerSubject are ignored. A matching item is logged first,
        // then its screen is opened through OmissionIntentFactory.
        if (item is OmissionsPerSubject) {
            appStoreServiceContainer.logSelectItem("OmissionsPerSubject", item.titleText, "OmissionsBySubjectActivity")
            startActivityForIntent(OmissionIntentFactory(item))
        }
    }
}
