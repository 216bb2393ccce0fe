package hu.obroria.ellenorzo.ui.certificate.detail

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import actions.property.SetOnce
import android.app.Application
import api.ApiClientFactory
import auth.AuthenticationService
import callbacks.CertificationItemsFunction
import app.certification.CertificationParameters
import io.reactivex.Single
import details.CertificationDetailsViewModel
import details.EvaluationDetailsFactory as EvaluationDetailsIntentFactory
import app.evaluation.CertificateRepository
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Evaluation.FormType
import hu.obroria.ellenorzo.data.model.EvaluationItem
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.guardian.R
import mapper.EvaluationMapper
import shared.ProfileItemsFunction
import time.Clock

class CertificationDetailsViewModelImpl(
        callbacks: BindingCallbackRegistry,
        commands: UiCommandDispatcher,
        authenticationService: AuthenticationService,
        viewAttachable: ViewAttachable,
        private val certificationRepository: ApiClientFactory,
        private val evaluationMapper: EvaluationMapper,
        private val evaluationRepository: CertificateRepository,
        private val currentUserProvider: Clock,
        private val application: Application
) : AuthenticatedListViewModelImpl(
        callbacks,
        commands,
        authenticationService,
        viewAttachable
), CertificationDetailsViewModel {
    /**
     * Set once: assigning it triggers loading, so a second assignment would not reload with new
     * parameters.
     */
    override var certificationParameters: CertificationParameters by SetOnce<CertificationParameters>(onSet = { value ->
        showWithDefaults(
                retrieveItems = { profile ->
                    titleText = when (value.evaluationType) {
                        // Half-year and end-of-year certificates get their own titles; other types
                        // keep the generic evaluations title.
                        Evaluation.Type.HalfYear -> application.getString(R.string.EvaluationsHalfYear_Page_Title)
                        Evaluation.Type.EndOfYear -> application.getString(R.string.EvaluationsEndYear_Page_Title)
                        else -> application.getString(R.string.Evaluations_Page_Title)
                    }
                    subjectText = value.subjectName
                    subjectCategoryUid = value.subjectCategoryUid
                    when (value.formType) {
                        FormType.MARK -> {
                            shortValueText = value.evaluationNumberValue.toString()
                            // Assumes mark evaluations always carry a text value; a trailing
                            // parenthesised part is removed, e.g. "Good (4)" becomes "Good ".
                            longValueText = value.evaluationTextValue!!.replace("\\(.*\\)$".toRegex(), "")
                        }
                        FormType.PERCENT -> {
                            // Percent values show only the short text; a null text becomes empty.
                            shortValueText = value.evaluationTextValue ?: ""
                            longValueText = ""
                        }
                        FormType.ATTITUDE_TEXT, FormType.DILIGENCE_TEXT -> {
                            // Text evaluations show the first character as the short value, e.g.
                            // "Excellent" gives "E"; empty text gives "".
                            shortValueText = (value.evaluationTextValue ?: "").take(1)
                            longValueText = value.evaluationTextValue ?: ""
                        }
                        else -> {
                            // Unknown form types show no value rather than stale text.
                            shortValueText = ""
                            longValueText = ""
                        }
                    }
                    Single.zip(
                            certificationRepository.getCertifications(value.evaluationType, profile, currentUserProvider.current()),
                            evaluationMapper.getGroupEvaluations(value.groupUid),
                            x3.a.A
                    ).flatMapObservable(CertificationItemsFunction(this@CertificationDetailsViewModelImpl, profile, value, 4, null))
                },
                retrieveEvaluations = { profile ->
                    evaluationMapper.getEvaluations(profile).flatMapCompletable(ProfileItemsFunction(this@CertificationDetailsViewModelImpl, profile, 7))
                }
        )
    })

    // The numbers are the data binding field ids of the bound properties.
    override var titleText by bindString(215, application.getString(R.string.Evaluations_Page_Title))
    /**
     * Field ids must match the generated binding ids; a wrong number leaves the view unrefreshed.
     */
    override var subjectText by bindString(193)
    override var subjectCategoryUid by bindString(190)
    override var shortValueText by bindString(174)
    override var longValueText by bindString(104)

    /**
     * Only evaluation rows navigate; selecting other rows does nothing.
     */
    override fun onSelect(item: Any) {
        when (item) {
            is EvaluationItem -> {
                getAppStoreServiceContainer().logSelectItem(
                    itemName = "CertificationDetails",
                    contentType = item.evaluation.educationTypeDisplayName,
                    itemId = "EvaluationDetailsActivity"
                )
                startActivityForIntent(EvaluationDetailsIntentFactory(item))
            }
        }
    }
}
