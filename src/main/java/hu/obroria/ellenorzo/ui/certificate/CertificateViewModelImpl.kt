package hu.obroria.ellenorzo.ui.certificate

import io.reactivex.Completable
import io.reactivex.functions.Function

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import app.certification.CertificationIntentFactory
import app.evaluation.CertificateRepository
import hu.obroria.ellenorzo.data.model.CertificationListItem
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceFunction
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import mapper.EvaluationMapper
import app.sync.ProfileMapLambda

/**
 * List screen of certificates for the signed-in profile; selecting a certificate opens its detail
 * screen.
 */
class CertificateViewModelImpl(
    callbacks: BindingCallbackRegistry,
    commands: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    private val certificateRepository: CertificateRepository,
    private val evaluationFilter: (Evaluation) -> Boolean,
    private val evaluationRepository: EvaluationMapper
) : AuthenticatedListViewModelImpl(
    callbacks,
    commands,
    authenticationService,
    viewAttachable
) {

    init {
        // Certificates feed the list rows and evaluations are loaded alongside them, both keyed by
        // the current profile.
        showWithDefaults(
            retrieveItems = { profile ->
                certificateRepository.getCertificates(profile).map(AppStoreServiceFunction(this@CertificateViewModelImpl, 2))
            },
            retrieveEvaluations = { profile ->
                evaluationRepository.getEvaluations(profile).flatMapCompletable(ProfileMapLambda(this@CertificateViewModelImpl, profile, 8) as Function<Any, Completable>)
            },
            false
        )
    }

    /**
     * Only certificate rows react to selection; any other item type is ignored.
     */
    override fun onSelect(item: Any) {
        when (item) {
            is CertificationListItem.CertificationItem -> {
                // Logged before navigating, so the selection is recorded even if starting the
                // activity fails.
                getAppStoreServiceContainer().logSelectItem(
                    itemName = "Certificate",
                    contentType = item.evaluation.educationTypeDisplayName,
                    itemId = "CertificationDetailsActivity"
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
