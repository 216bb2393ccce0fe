/*
 * Shows a list of average items for the signed-in profile and opens a detail screen when an
 * average is chosen. The init block gives showWithDefaults two per-profile lambdas. load observes
 * averagesRepository subjects and converts them through ProfileActionFunction, while loadRemote
 * calls subjectRepository.observeSubjects. onItemSelected handles taps after that.
 */
package hu.obroria.ellenorzo.ui.averages

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import averages.AverageListItem
import averages.AveragesViewModel
import averages.SubjectDetailIntentFactory
import evaluations.EvaluationMapper
import data.subject.SubjectRepository
import app.accesscontrol.ProfileActionFunction
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl

class AveragesViewModelImpl(
    callbacks: BindingCallbackRegistry,
    commands: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    val averagesRepository: SubjectRepository,
    val subjectRepository: EvaluationMapper,
) : AuthenticatedListViewModelImpl<AverageListItem>(callbacks, commands, authenticationService, viewAttachable),
    AveragesViewModel {

    init {
        // The cast to List<AverageListItem> only checks at runtime that the result is a List.
        // Element types are not checked, so a mismatched element fails later, where it is read.
        showWithDefaults(
            load = { profile ->
                averagesRepository.observeSubjects(profile)
                    .map { subjects -> ProfileActionFunction(this, profile, 8).apply(subjects) as List<AverageListItem> }
            },
            loadRemote = { profile ->
                // Stores the subjects of the profile's groups again; load shows them when they change.
                subjectRepository.observeSubjects(profile)
            },
        )
    }

    override fun onItemSelected(value: Any) {
        // Any value that is not an AverageListItem throws ClassCastException here.
        val subject = value as AverageListItem
        // Other AverageListItem kinds are ignored, so only Average rows log and navigate.
        if (subject is AverageListItem.Average) {
            appStoreServiceContainer
                .logSelectItem("Averages", subject.title, "SubjectDetailActivity")
            startActivityForIntent(SubjectDetailIntentFactory(subject))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
