/*
 * Builds the pages of the grades tab from the profile's observed evaluations, so the certificate
 * tabs appear or vanish as evaluations are stored. Nothing is fetched from the remote side here,
 * and no spinner is shown, because each page refreshes its own data. Each start of the screen asks
 * the rating trigger for a rating prompt.
 */
package hu.obroria.ellenorzo.ui.subject.list

import androidx.lifecycle.LifecycleOwner
import app.evaluation.CertificateRepository
import app.rating.RatingTrigger
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import app.ui.subject.SubjectsRepository
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import io.reactivex.Completable
import subjectlist.SubjectsPage
import subjectlist.SubjectsViewModel

/**
 * The grades tab: after the averages page, a page for each kind of certificate the profile's
 * stored evaluations hold. The pages refresh their own data (the averages page the subjects, the
 * certificate pages the evaluations).
 */
class SubjectsViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    val subjectsRepository: SubjectsRepository,
    val certificateRepository: CertificateRepository,
    private val ratingTrigger: RatingTrigger
) : AuthenticatedListViewModelImpl<SubjectsPage>(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    SubjectsViewModel {

    init {
        showWithDefaults(
            load = { profile -> certificateRepository.observeEvaluations(profile).map { evaluations -> certificatePages(evaluations) } },
            loadRemote = { Completable.complete() },
            showSpinner = false
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        // This runs on every start, not only the first.
        ratingTrigger.requestRating(this)
    }

    /**
     * For example, evaluations holding only EndOfYear types give just END_OF_YEAR, and an empty
     * list gives no certificate page. The quarterly page checks a flag on the type rather than one
     * type value.
     */
    companion object {
        /**
         * The certificate pages in tab order, each only when there is an evaluation of its kind.
         */
        fun certificatePages(evaluations: List<Evaluation>): List<SubjectsPage> = listOfNotNull(
            SubjectsPage.QUARTERLY.takeIf { evaluations.any { it.type.quarterly } },
            SubjectsPage.HALF_YEAR.takeIf { evaluations.any { it.type == Evaluation.Type.HalfYear } },
            SubjectsPage.END_OF_YEAR.takeIf { evaluations.any { it.type == Evaluation.Type.EndOfYear } }
        )
    }
}
