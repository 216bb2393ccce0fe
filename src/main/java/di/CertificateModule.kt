/*
 * Builds the certificate view models by hand. Each gets its own callback registry and command
 * dispatcher, the shared authentication service and view attachable, and a repository over the
 * mobile API with a DAO built from the store configuration. The app store service container is
 * assigned only after construction, so the constructors cannot see it.
 */
package di

import android.app.Application
import app.evaluation.EvaluationRepositoryImpl
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.local.evaluation.EvaluationDaoImpl
import hu.obroria.ellenorzo.data.local.group.GroupDaoImpl
import hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarDao
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.ui.certificate.CertificateViewModelImpl
import hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsViewModelImpl
import hu.obroria.ellenorzo.ui.certificate.quarterly.QuarterlyViewModelImpl
import io.realm.r0_2
import mapper.EvaluationMapperImpl
import time.Clock

/**
 * The certificates: the half-year, end-of-year and quarterly lists, each over the stored
 * evaluations of its kind, and a certificate's details.
 */
object CertificateModule {

    /**
     * The list keeps evaluations whose type equals the given one, so the same class serves several
     * certificate lists. For example, passing the end-of-year type keeps only evaluations of that
     * type.
     */
    @JvmStatic
    fun createCertificateViewModel(
        type: Evaluation.Type,
        authenticationService: AuthenticationService,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): CertificateViewModelImpl =
        CertificateViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            EvaluationRepositoryImpl(mobileApi, EvaluationDaoImpl(configBuilder)), { it.type == type },
            EvaluationMapperImpl(GroupDaoImpl(configBuilder))
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Built like the certificate list but without a type predicate; the application is passed in
     * as well.
     */
    @JvmStatic
    fun createQuarterlyViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): QuarterlyViewModelImpl =
        QuarterlyViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            EvaluationRepositoryImpl(mobileApi, EvaluationDaoImpl(configBuilder)),
            EvaluationMapperImpl(GroupDaoImpl(configBuilder)), application
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The details screen also needs the clock and an API client factory from DataModule, built
     * from the mobile API and the school year calendar DAO. Each call creates fresh DAOs and
     * mappers.
     */
    @JvmStatic
    fun createCertificationDetailsViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        mobileApi: MobileApiV3,
        schoolYearCalendarDao: SchoolYearCalendarDao,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): CertificationDetailsViewModelImpl =
        CertificationDetailsViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            DataModule.provideApiClientFactory(mobileApi, schoolYearCalendarDao),
            EvaluationMapperImpl(GroupDaoImpl(configBuilder)),
            EvaluationRepositoryImpl(mobileApi, EvaluationDaoImpl(configBuilder)), clock, application
        ).also { it.appStoreServiceContainer = serviceContainer }
}
