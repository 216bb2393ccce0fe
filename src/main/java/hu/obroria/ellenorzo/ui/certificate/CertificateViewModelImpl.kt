/*
 * Builds the certificate list screen. On creation it registers two loaders with the base list view
 * model. The local loader observes the profile's evaluations, keeps those accepted by the injected
 * predicate, and flattens them into section headers, each followed by its certificates. The remote
 * loader fetches evaluations and hands them to the certificate repository to refresh the stored
 * ones. Selecting a certificate row logs the choice and opens the details screen with an intent
 * built from that row.
 */
package hu.obroria.ellenorzo.ui.certificate

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import app.certification.CertificationIntentFactory
import app.evaluation.CertificateRepository
import hu.obroria.ellenorzo.data.model.CertificationListItem
import hu.obroria.ellenorzo.data.model.Evaluation
import app.fragment.CertificationListView
import certification.CertificationViewModel
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import mapper.EvaluationMapper
import sorting.CertificateGroupComparator
import sorting.CertificateItemComparator

class CertificateViewModelImpl(
    callbacks: BindingCallbackRegistry,
    commands: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    val certificateRepository: CertificateRepository,
    private val evaluationFilter: (Evaluation) -> Boolean,
    private val evaluationRepository: EvaluationMapper
) : AuthenticatedListViewModelImpl<CertificationListItem>(
    callbacks,
    commands,
    authenticationService,
    viewAttachable
), CertificationListView, CertificationViewModel {

    // Read by the shared list mapper.
    fun getEvaluationFilter(): (Evaluation) -> Boolean = evaluationFilter

    init {
        // groupBy keeps keys in the order they first appear, so the earlier
        // CertificateGroupComparator sort decides the section order; CertificateItemComparator
        // then orders rows inside each section. For example, sorted types A, A, B give header A,
        // two certificates, header B, one certificate.
        showWithDefaults(
            load = { profile ->
                certificateRepository.observeEvaluations(profile).map { evaluations ->
                    // Each education type is a section header followed by its certificates.
                    evaluations.filter(evaluationFilter).sortedWith(CertificateGroupComparator())
                        .groupBy { it.educationTypeDisplayName }
                        .flatMap { (educationType, group) ->
                            listOf<CertificationListItem>(CertificationListItem.SectionHeader(educationType)) +
                                group.sortedWith(CertificateItemComparator()).map { CertificationListItem.CertificationItem(it) }
                        }
                }
            },
            loadRemote = { profile ->
                evaluationRepository.getEvaluations(profile).flatMapCompletable { groups -> certificateRepository.refreshEvaluations(groups, profile) }
            },
            false
        )
    }

    override fun onSelect(item: Any) {
        // Only certificate rows react; section headers and any other item are ignored.
        when (item) {
            is CertificationListItem.CertificationItem -> {
                // The selection is logged before navigation, with the row's education type name as
                // the item.
                appStoreServiceContainer.logSelectItem(
                    "Certificate",
                    item.evaluation.educationTypeDisplayName,
                    "CertificationDetailsActivity"
                )
                startActivityForIntent(
                    CertificationIntentFactory(
                        item
                    )
                )
            }
        }
    }
}
