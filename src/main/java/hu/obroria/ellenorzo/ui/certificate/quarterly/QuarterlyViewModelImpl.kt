/*
 * Builds the quarterly certificate list of the signed-in profile. The repository's evaluation
 * stream feeds the list, and a remote load fetches evaluations through the mapper and stores them
 * back into the repository. quarterlyItems turns a flat evaluation list into headers and rows, and
 * onSelect opens a detail screen for a chosen row. The quarter titles are resolved once, when the
 * view model is built, and reused for every header.
 */
package hu.obroria.ellenorzo.ui.certificate.quarterly

import android.app.Application
import app.accesscontrol.ProfileActionFunction
import app.certification.CertificationIntentFactory
import app.certification2.CertificationListContract
import app.evaluation.CertificateRepository
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.model.CertificationListItem
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.guardian.R
import mapper.EvaluationMapper
import sorting.EducationTypeComparator
import sorting.EvaluationComparator
import sorting.QuarterComparator

/**
 * The quarterly certificates of the signed-in profile: for each quarter and education type a
 * section header ("<quarter> <education type>") followed by its evaluations; selecting one opens
 * its detail screen.
 */
class QuarterlyViewModelImpl(
    callbacks: BindingCallbackRegistry,
    commands: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    val certificateRepository: CertificateRepository,
    private val groupRepository: EvaluationMapper,
    application: Application
) : AuthenticatedListViewModelImpl<CertificationListItem>(
    callbacks,
    commands,
    authenticationService,
    viewAttachable
), CertificationListContract {

    /**
     * Resolved at construction, so every later header keeps the text of the language in effect at
     * that time.
     */
    val firstQuarterTitle: String = application.getString(R.string.Certificate_FirstQuarter)
    val secondQuarterTitle: String = application.getString(R.string.Certificate_SecondQuarter)
    val thirdQuarterTitle: String = application.getString(R.string.Certificate_ThirdQuarter)
    val fourthQuarterTitle: String = application.getString(R.string.Certificate_FourthQuarter)

    init {
        // For each profile, load maps the stored evaluations into list items, and loadRemote
        // completes only after the fetched evaluations have been written through
        // refreshEvaluations.
        showWithDefaults(
            load = { profile -> certificateRepository.observeEvaluations(profile).map { ProfileActionFunction(this, profile, 10).apply(it) as List<CertificationListItem> } },
            loadRemote = { profile ->
                groupRepository.getEvaluations(profile).flatMapCompletable { groups -> certificateRepository.refreshEvaluations(groups, profile) }
            }
        )
    }

    /**
     * Only quarterly evaluations are kept, sorted by quarter, then grouped by quarter and within it
     * by education type.
     */
    fun quarterlyItems(evaluations: List<Evaluation>): List<CertificationListItem> =
        evaluations.filter { it.type.quarterly }
            .sortedWith(QuarterComparator())
            .groupBy { it.type }
            .flatMap { (type, quarterEvaluations) ->
                quarterEvaluations.sortedWith(EducationTypeComparator())
                    .groupBy { it.educationTypeDisplayName }
                    .flatMap { (educationTypeDisplayName, group) ->
                        listOf<CertificationListItem>(
                            CertificationListItem.SectionHeader(
                                when (type) {
                                    // The title and the education type are joined by one space, so
                                    // education type "X" gives "<first quarter title> X". Because
                                    // groupBy keeps the first-seen order, headers follow the
                                    // sorted order, and a quarterly type outside these four gets
                                    // an empty header.
                                    Evaluation.Type.FirstQuarter -> "$firstQuarterTitle $educationTypeDisplayName"
                                    Evaluation.Type.SecondQuarter -> "$secondQuarterTitle $educationTypeDisplayName"
                                    Evaluation.Type.ThirdQuarter -> "$thirdQuarterTitle $educationTypeDisplayName"
                                    Evaluation.Type.FourthQuarter -> "$fourthQuarterTitle $educationTypeDisplayName"
                                    else -> ""
                                }
                            )
                        ) + group.sortedWith(EvaluationComparator()).map { CertificationListItem.CertificationItem(it) }
                    }
            }

    /**
     * Only certificate rows react to selection.
     */
    override fun onSelect(item: Any) {
        // Section headers and any other item are ignored, and nothing is logged for them.
        if (item is CertificationListItem.CertificationItem) {
            // Logged before navigation, with the screen name, the education type and the target
            // screen.
            appStoreServiceContainer.logSelectItem("Quarterly", item.evaluation.educationTypeDisplayName, "CertificationDetailsActivity")
            startActivityForIntent(CertificationIntentFactory(item))
        }
    }
}
