/*
 * Backs the certificate details screen. Nothing is loaded until certificationParameters is
 * assigned. Its onSet callback registers a local loader and a remote loader. The local loader
 * fills the bound header texts from the parameters, then zips two single requests and turns the
 * pair into rows through RepositoryFunction. The remote loader fetches evaluations and refreshes
 * them in the certificate repository. Selecting an evaluation row logs it and opens its details.
 */
package hu.obroria.ellenorzo.ui.certificate.detail

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import android.app.Application
import api.ApiClientFactory
import auth.AuthenticationService
import app.certification3.InfoRow
import app.certification.CertificationParameters
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import app.cases2.RepositoryFunction
import org.threeten.bp.Instant
import certification.CertificationDetailsViewModel
import app.certification3.EvaluationDetailsIntent
import app.evaluation.CertificateRepository
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Evaluation.FormType
import hu.obroria.ellenorzo.data.model.EvaluationItem
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.guardian.R
import mapper.EvaluationMapper
import time.Clock

class CertificationDetailsViewModelImpl(
        callbacks: BindingCallbackRegistry,
        commands: UiCommandDispatcher,
        authenticationService: AuthenticationService,
        viewAttachable: ViewAttachable,
        private val certificationRepository: ApiClientFactory,
        private val evaluationMapper: EvaluationMapper,
        val evaluationRepository: CertificateRepository,
        private val currentUserProvider: Clock,
        val application: Application
) : AuthenticatedListViewModelImpl<InfoRow>(
        callbacks,
        commands,
        authenticationService,
        viewAttachable
), CertificationDetailsViewModel {
    /**
     * All loading is set up inside onSet, so the list stays empty until the activity assigns the
     * parameters in onCreate.
     */
    override var certificationParameters: CertificationParameters by SetOnceProperty<CertificationParameters>(onSet = { value ->
        showWithDefaults(
                load = { profile ->
                    titleText = when (value.evaluationType) {
                        Evaluation.Type.HalfYear -> application.getString(R.string.EvaluationsHalfYear_Page_Title)
                        Evaluation.Type.EndOfYear -> application.getString(R.string.EvaluationsEndYear_Page_Title)
                        else -> application.getString(R.string.Evaluations_Page_Title)
                    }
                    subjectText = value.subjectName
                    subjectCategoryUid = value.subjectCategoryUid
                    when (value.formType) {
                        FormType.MARK -> {
                            // For MARK forms the text value must not be null, or !! throws. The
                            // regex drops everything from the first "(" to a trailing ")". "Good
                            // (4)" becomes "Good " with its space kept, and "A (b) c (d)" becomes
                            // "A ".
                            shortValueText = value.evaluationNumberValue.toString()
                            longValueText = value.evaluationTextValue!!.replace("\\(.*\\)$".toRegex(), "")
                        }
                        FormType.PERCENT -> {
                            // A null percent text shows as an empty short value, and there is no
                            // long value.
                            shortValueText = value.evaluationTextValue ?: ""
                            longValueText = ""
                        }
                        FormType.ATTITUDE_TEXT, FormType.DILIGENCE_TEXT -> {
                            // The short value is the first character of the text, or "" when the
                            // text is null or empty.
                            shortValueText = (value.evaluationTextValue ?: "").take(1)
                            longValueText = value.evaluationTextValue ?: ""
                        }
                        else -> {
                            // Any other form type clears both texts, so values from earlier
                            // parameters cannot remain.
                            shortValueText = ""
                            longValueText = ""
                        }
                    }
                    Single.zip(
                            certificationRepository.getCertifications(value.evaluationType, profile, currentUserProvider.now()),
                            evaluationMapper.getGroupEvaluations(value.groupUid),
                            BiFunction { periodEnd: Instant, groupName: String -> periodEnd to groupName }
                    ).flatMapObservable(RepositoryFunction(this, value, profile, 4) as Function<Pair<Instant, String>, Observable<List<InfoRow>>>)
                },
                loadRemote = { profile ->
                    evaluationMapper.getEvaluations(profile).flatMapCompletable { groups -> evaluationRepository.refreshEvaluations(groups, profile) }
                }
        )
    })

    // The numbers are the data binding field ids of the bound properties.
    override var titleText by bindString(215, application.getString(R.string.Evaluations_Page_Title))
    /**
     * These four bindings start with no explicit default and are only written by the local loader.
     */
    override var subjectText by bindString(193)
    override var subjectCategoryUid by bindString(190)
    override var shortValueText by bindString(174)
    override var longValueText by bindString(104)

    override fun onSelect(item: Any) {
        // Only EvaluationItem rows react; headers and other rows are ignored.
        when (item) {
            is EvaluationItem -> {
                // The selection is logged under "CertificationDetails" with the education type
                // name, before the details activity starts.
                appStoreServiceContainer.logSelectItem(
                    "CertificationDetails",
                    item.evaluation.educationTypeDisplayName,
                    "EvaluationDetailsActivity"
                )
                startActivityForIntent(EvaluationDetailsIntent(item))
            }
        }
    }
}
