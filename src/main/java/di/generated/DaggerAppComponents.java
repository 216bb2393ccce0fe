/*
 * Implements each AppComponents level as a nested class that holds providers and fills the
 * viewModel fields of screens. A component at each level is made by a small builder, which passes
 * the singleton and the direct parent down. Lower levels therefore read the singleton's
 * package-private provider fields as s.someProvider. Every level has its own SwitchingProvider
 * that turns an integer id into exactly one factory call. Each id given out in a constructor must
 * have a matching case, or get() throws AssertionError. The inject methods hand these providers,
 * not their results, to ScreenModule.provideViewModel together with an owner and a class.
 */
package di.generated;

import app.certification2.QuarterlyFragment;
import app.fragment.HalfYearFragment;
import certification.EndOfYearFragment;
import di.CertificateModule;
import hu.obroria.ellenorzo.data.model.Evaluation;
import hu.obroria.ellenorzo.ui.certificate.CertificateViewModelImpl;
import hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsActivity;
import hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsViewModelImpl;
import hu.obroria.ellenorzo.ui.certificate.quarterly.QuarterlyViewModelImpl;
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailActivity;
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsActivity;
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl;
import hu.obroria.ellenorzo.ui.covid.CovidFormActivity;
import hu.obroria.ellenorzo.ui.covid.CovidFormViewModelImpl;
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailActivity;
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailActivity;
import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormActivity;
import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl;
import app.tests.ui.TestsFragment;
import app.ui.language.LanguageFragment;
import di.MenuModule;
import dkt.DktFragment;
import hu.obroria.ellenorzo.ui.dkt.DktViewModelImpl;
import hu.obroria.ellenorzo.ui.elrira.menu.LanguageViewModelImpl;
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl;
import hu.obroria.ellenorzo.ui.averages.AveragesViewModelImpl;
import averages.AveragesFragment;
import hu.obroria.ellenorzo.ui.subject.list.SubjectsViewModelImpl;
import subjectlist.SubjectsFragment;
import hu.obroria.ellenorzo.ui.quamevo.list.PelvaRixViewModelImpl;
import hu.obroria.ellenorzo.ui.teszek.TeszekViewModelImpl;
import pelvarix.PelvaRixFragment;
import ui.ellavan.ConsultingHoursFragment;
import hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailActivity;
import hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.timetable.weekView.TimetableWeekViewActivity;
import hu.obroria.ellenorzo.ui.timetable.weekView.TimetableWeekViewModelImpl;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import api.ApiClientFactory;
import app.di2.SingleCheck;
import hu.obroria.ellenorzo.ui.splash.SplashViewModelImpl;
import app.evaluation2.NotSupportedAppFragment;
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl;
import institute.InstituteListViewModel;
import hu.obroria.ellenorzo.ui.rootedDeviceDetected.RootedDeviceDetectedViewModelImpl;
import session.AccessController;
import session.AuthWatcher;
import app.di3.ServiceComponentBuilder;
import app.evaluation.EvaluationMapper;
import app.extras.RandomStringGenerator;
import app.institute.InstituteRepository;
import app.network.NetworkMonitor;
import app.notification.PushSubscriptionRepository;
import app.profile.ProfileDeleter;
import app.profile.ProfileLoader;
import app.profile.StudentRemoteSource;
import app.profile2.ProfileRepository;
import app.security.KeyProvider;
import app.security.tamper.FeatureFlags;
import app.security.tamper.TamperDetector;
import app.ui.actions.ViewAttachable;
import auth.AuthenticationService;
import auth.Signer;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import db.UserRepository;
import di.AppModule;
import di.DataModule;
import di.ProviderFactory;
import di.ShellModule;
import di.network.RetrofitModule;
import hu.obroria.ellenorzo.ObroRiaApp;
import hu.obroria.ellenorzo.data.local.guardian.GuardianDao;
import hu.obroria.ellenorzo.data.local.institute.InstituteDao;
import hu.obroria.ellenorzo.data.local.notification.NotificationDao;
import hu.obroria.ellenorzo.data.local.notification.NotificationDaoImpl_Factory;
import hu.obroria.ellenorzo.data.local.profile.ProfileDao;
import hu.obroria.ellenorzo.data.local.profile.ProfileDaoImpl_Factory;
import hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarDao;
import hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarDaoImpl_Factory;
import hu.obroria.ellenorzo.data.model.SupportedRole;
import hu.obroria.ellenorzo.data.remote.ConnectivityInterceptor;
import hu.obroria.ellenorzo.data.remote.ConnectivityInterceptorImpl_Factory;
import hu.obroria.ellenorzo.data.remote.KretaInterceptor;
import hu.obroria.ellenorzo.data.remote.KretaInterceptorImpl_Factory;
import hu.obroria.ellenorzo.data.remote.TokenRefreshAuthenticator;
import hu.obroria.ellenorzo.data.remote.TokenRefreshAuthenticatorImpl_Factory;
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1;
import hu.obroria.ellenorzo.data.remote.globalapi.GlobalApiV1;
import hu.obroria.ellenorzo.data.remote.idp.IdpApiV1;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiInterceptor;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiInterceptorImpl_Factory;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;
import hu.obroria.ellenorzo.data.remote.notificationapi.NotificationApiV3;
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer;
import hu.obroria.ellenorzo.data.service.notification.EllenorzoFirebaseMessagingService;
import hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsActivity;
import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputActivity;
import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputViewModelImpl;
import hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsViewModelImpl;
import hu.obroria.ellenorzo.data.service.notification.EllenorzoFirebaseMessagingService_MembersInjector;
import hu.obroria.ellenorzo.data.service.notification.NotificationStrategyImpl;
import hu.obroria.ellenorzo.data.service.notification.NotificationStrategyImpl_Factory;
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainerImpl_Factory;
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreToolSetHandler;
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreToolSetHandlerImpl_Factory;
import hu.obroria.ellenorzo.ui.notSupportedApp.NotSupportedAppActivity;
import hu.obroria.ellenorzo.ui.splash.SplashActivity;
import hu.obroria.ellenorzo.ui.login.LoginActivity;
import hu.obroria.ellenorzo.ui.main.MainActivity;
import app.messages.MessageRepository;
import app.omission.OmissionRepository;
import hu.obroria.ellenorzo.ui.rootedDeviceDetected.RootedDeviceDetectedActivity;
import hu.obroria.ellenorzo.ui.settings.SettingsActivity;
import zd.SettingsViewModel;
import zd.ViewModelActivity;
import hu.obroria.ellenorzo.ui.institute.InstitutePickerActivity;
import io.realm.r0_2;
import okhttp3.logging.HttpLoggingInterceptor;
import time.Clock;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;
import app.home.HomeFragment;
import di.HomeModule;
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl;
import di.network.DktApiModule;
import hu.obroria.ellenorzo.data.remote.ApiBaseUrls;
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiInterceptorImpl_Factory;
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiV1;
import app.about.AboutFragment;
import app.moremenu.MoreFragment;
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl;
import app.theme.NightModePreferences;
import app.theme.ThemeFragment;
import app.ui.fragment.NotesFragment;
import di.ScreenModule;
import hu.obroria.ellenorzo.ui.notes.list.NotesViewModelImpl;
import hu.obroria.ellenorzo.ui.message.list.MessagesViewModelImpl;
import app.message.MessagesFragment;
import app.notice.NoticeBoardFragment;
import di.DetailModule;
import hu.obroria.ellenorzo.ui.zaldaNo.detail.ZaldaNoDetailActivity;
import hu.obroria.ellenorzo.ui.newmessage.NewMessageActivity;
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl;
import hu.obroria.ellenorzo.ui.rensato.RensaToActivity;
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl;
import hu.obroria.ellenorzo.ui.personaldata.PersonalDataInputActivity;
import hu.obroria.ellenorzo.ui.personaldata.PersonalDataInputViewModelImpl;
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorActivity;
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorViewModelImpl;
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailActivity;
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.noticeboard.detail.NoticeBoardItemDetailActivity;
import noticeboard.detail.NoticeBoardDetailViewModel;
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailActivity;
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailActivity;
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormActivity;
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormFragment;
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl;
import hu.obroria.ellenorzo.ui.zaldaNo.detail.ZaldaNoDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.evaluation.EvaluationDetailsActivity;
import hu.obroria.ellenorzo.ui.evaluation.EvaluationDetailsViewModelImpl;
import hu.obroria.ellenorzo.ui.omission.daily.OmissionsByDayActivity;
import hu.obroria.ellenorzo.ui.omission.daily.OmissionsByDayViewModelImpl;
import hu.obroria.ellenorzo.ui.omission.detail.OmissionDetailActivity;
import hu.obroria.ellenorzo.ui.omission.detail.OmissionDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.omission.subject.OmissionsBySubjectActivity;
import hu.obroria.ellenorzo.ui.omission.subject.OmissionsBySubjectViewModelImpl;
import hu.obroria.ellenorzo.ui.profile.ProfileListActivity;
import hu.obroria.ellenorzo.ui.profile.ProfileListViewModelImpl;
import hu.obroria.ellenorzo.ui.omission.list.OmissionsViewModelImpl;
import hu.obroria.ellenorzo.ui.omission.perDay.OmissionsPerDayViewModelImpl;
import hu.obroria.ellenorzo.ui.omission.perSubject.OmissionsPerSubjectViewModelImpl;
import omission.OmissionsPerDayFragment;
import sorting.OmissionsPerSubjectFragment;
import ui.tabs.OmissionFragment;
import di.TimetableModule;
import hu.obroria.ellenorzo.ui.timetable.day.TimetableDayViewModelImpl;
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl;
import timetable.TimetableDayFragment;
import timetable.list.TimetableFragment;
import app.accesscontrol2.AccessControlSystemFragment;
import app.cases.ui.CasesFragment;
import hu.obroria.ellenorzo.ui.accessControlSystem.AccessControlSystemViewModelImpl;
import hu.obroria.ellenorzo.ui.cases.list.CasesViewModelImpl;
import base.BaseFragment;
import hu.obroria.ellenorzo.ui.lep.LepEventsViewModelImpl;
import hu.obroria.ellenorzo.ui.noticeboard.list.NoticeBoardViewModelImpl;
import hu.obroria.ellenorzo.ui.reminder.RemindersViewModelImpl;
import ui.lep.events.LepEventsFragment;

/**
 * The components of {@link AppComponents}, written out as Dagger generates them: the singleton
 * component holds the app-wide bindings (each kept once, in a {@link DoubleCheck}); the components
 * below it are created per activity, fragment, view and service and reach up for what they need.
 */
public final class DaggerAppComponents {
    /**
     * Only static entry is meant. All use goes through builder().
     */
    private DaggerAppComponents() {
    }

    /**
     * Returns a new builder on every call. Each build() result is a separate graph with its own
     * app-wide instances, so two builds never share objects.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two modules before any component exists. Nothing is created until build() runs.
     */
    public static final class Builder {
        /**
         * Mandatory: build() refuses to run while this is still null.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * Optional. It supplies the HTTP logging interceptor, the OkHttp and Retrofit pieces and
         * the API clients used by singleton cases 21 to 26 and 37.
         */
        private ProviderFactory providerFactory;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a bad argument
            // fails here rather than at build time. A second call simply replaces the first value.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder providerFactory(ProviderFactory providerFactory) {
            // Same null rule as the other setter. Leaving this unset is allowed, unlike the
            // module.
            this.providerFactory = Preconditions.checkNotNull(providerFactory);
            return this;
        }

        public AppComponents.SingletonC build() {
            // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule
            // when the setter was never called.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // A missing providerFactory is filled with a default ProviderFactory, which is why
            // only the context module is required.
            if (providerFactory == null) {
                this.providerFactory = new ProviderFactory();
            }
            // Only SingletonCImpl's constructor runs here. It assigns provider wrappers and builds
            // no app-wide object yet.
            return new SingletonCImpl(applicationContextModule, providerFactory);
        }
    }

    /**
     * Needs only the singleton. Each build() below gives a new retained component with its own
     * lifecycle provider.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Every call makes a separate retained component, so activities under different
            // retained components share nothing below the singleton.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Carries both parents, so the activity component can read singleton providers and still
     * belong to its retained component.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppComponents.ActivityC build() {
            // activity(...) must be called first. Otherwise checkBuilderRequirement throws
            // IllegalStateException, and a null activity is already refused by the setter.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Fragment components hang off an activity component, not just the singleton. This gives
     * FragmentCImpl access to the activity's mainViewModelImplProvider.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public AppComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // A fragment component is created per build, so two fragments never share these
            // provider objects even under the same activity.
            return new FragmentCImpl(singletonCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Builder for views placed directly in an activity. It hands the view component the singleton
     * and this activity component.
     */
    private static final class ViewCBuilder implements ViewComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityCImpl, view);
        }
    }

    /**
     * Builder for views inside a fragment. The parent kept is the fragment component rather than
     * the activity.
     */
    private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Stores its parents and its view but defines no providers and no inject methods, matching the
     * empty interface list of ViewWithFragmentC.
     */
    private static final class ViewWithFragmentCImpl extends AppComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final View view;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, FragmentCImpl fragmentCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.fragmentCImpl = fragmentCImpl;
            this.view = view;
        }
    }

    /**
     * One instance per fragment component. Its 27 provider fields are its whole state and are
     * assigned once in the constructor: 25 SwitchingProviders with ids 0 to 24, plus two lambdas.
     */
    private static final class FragmentCImpl extends AppComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * This self reference is what viewWithFragmentComponentBuilder passes on, so views created
         * inside this fragment get this very component as parent.
         */
        private final FragmentCImpl fragmentCImpl = this;

        private final Fragment fragment;

        /**
         * Typed as Provider<ViewModel> although each provider yields one specific view model
         * class. Only the unchecked cast in SwitchingProvider.get() ties a field to its class.
         */
        private Provider<ViewModel> homeViewModelImplProvider;

        private Provider<ViewModel> themeViewModelProvider;

        private Provider<ViewModel> notesViewModelImplProvider;

        private Provider<ViewModel> messagesViewModelImplProvider;

        /**
         * Three reminder providers exist here: this one, announcedTestRemindersProvider and
         * lessonRemindersProvider. All produce RemindersViewModelImpl, but each through a
         * different ScreenModule factory, so which reminders a fragment shows depends only on the
         * provider its inject method passes.
         */
        private Provider<ViewModel> homeworkRemindersProvider;

        private Provider<ViewModel> announcedTestRemindersProvider;

        private Provider<ViewModel> noticeBoardViewModelImplProvider;

        private Provider<ViewModel> lepEventsViewModelImplProvider;

        private Provider<ViewModel> casesViewModelImplProvider;

        private Provider<ViewModel> accessControlSystemViewModelImplProvider;

        private Provider<ViewModel> timeTableViewModelImplProvider;

        private Provider<ViewModel> lessonRemindersProvider;

        private Provider<ViewModel> timetableDayViewModelImplProvider;

        private Provider<ViewModel> omissionsViewModelImplProvider;

        private Provider<ViewModel> omissionsPerDayViewModelImplProvider;

        private Provider<ViewModel> omissionsPerSubjectViewModelImplProvider;

        private Provider<ViewModel> tmgiFormViewModelImplProvider;

        private Provider<ViewModel> consultingHoursViewModelImplProvider;

        private Provider<ViewModel> classMastersViewModelImplProvider;

        private Provider<ViewModel> teszekViewModelImplProvider;

        /**
         * Not SwitchingProviders. The constructor fills this field and the next with lambdas after
         * ids 0 to 24 are handed out.
         */
        private Provider<ViewModel> dktViewModelImplProvider;

        private Provider<ViewModel> languageViewModelImplProvider;

        private Provider<ViewModel> halfYearViewModelProvider;

        private Provider<ViewModel> endOfYearViewModelProvider;

        private Provider<ViewModel> quarterlyViewModelImplProvider;

        private Provider<ViewModel> averagesViewModelImplProvider;

        private Provider<ViewModel> subjectsViewModelImplProvider;

        /**
         * Each id must equal the case that builds the matching view model. For example, id 10
         * reaches case 10, TimetableModule.createTimeTableViewModel. These providers hold only the
         * singleton, so their cases can use app-wide providers but nothing from the activity
         * component.
         */
        private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
            this.singletonCImpl = singletonCImpl;
            this.activityCImpl = activityCImpl;
            this.fragment = fragment;
            this.homeViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
            this.themeViewModelProvider = new SwitchingProvider<>(singletonCImpl, 1);
            this.notesViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 2);
            this.messagesViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 3);
            this.homeworkRemindersProvider = new SwitchingProvider<>(singletonCImpl, 4);
            this.announcedTestRemindersProvider = new SwitchingProvider<>(singletonCImpl, 5);
            this.noticeBoardViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 6);
            this.lepEventsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 7);
            this.casesViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 8);
            this.accessControlSystemViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 9);
            this.timeTableViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 10);
            this.lessonRemindersProvider = new SwitchingProvider<>(singletonCImpl, 11);
            this.timetableDayViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
            this.omissionsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
            this.omissionsPerDayViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
            this.omissionsPerSubjectViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
            this.tmgiFormViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 16);
            this.consultingHoursViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
            this.classMastersViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 18);
            this.teszekViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 19);
            this.halfYearViewModelProvider = new SwitchingProvider<>(singletonCImpl, 20);
            this.endOfYearViewModelProvider = new SwitchingProvider<>(singletonCImpl, 21);
            this.quarterlyViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
            this.averagesViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
            this.subjectsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
            // The two lambdas call mainViewModel() only when their get() runs, so the fragment
            // must be attached by then. Otherwise requireActivity throws IllegalStateException.
            // Each call also fetches its singleton dependencies again through the providers.
            SingletonCImpl s = singletonCImpl;
            // These two navigate through the main screen's view model, which only this component reaches.
            this.dktViewModelImplProvider = () -> MenuModule.createDktViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get(), mainViewModel());
            // Unlike the dkt lambda, this one passes no Application. Both pass the main view model
            // as their last argument.
            this.languageViewModelImplProvider = () -> MenuModule.createLanguageViewModel(s.authenticationServiceProvider.get(), s.profileRepositoryProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get(), mainViewModel());
        }

        /**
         * The main screen's own view model, which the more and about menus share with it.
         */
        private MainViewModelImpl mainViewModel() {
            // Passes the host activity, MainViewModelImpl.class and the activity component's
            // provider: the same three arguments injectMainActivity uses when this fragment sits
            // in that MainActivity. Calling it on a detached fragment throws from requireActivity.
            return ScreenModule.provideViewModel(fragment.requireActivity(), MainViewModelImpl.class, activityCImpl.mainViewModelImplProvider);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            // The provider object is handed over, not called, so ScreenModule.provideViewModel
            // decides whether get() runs. Here the fragment itself is the owner.
            homeFragment.viewModel = ScreenModule.provideViewModel(fragment, HomeViewModelImpl.class, homeViewModelImplProvider);
            // The container comes from the singleton's DoubleCheck, so this is the same object
            // that the app and every view model factory receive.
            homeFragment.appStoreServiceContainer = singletonCImpl.appStoreServiceContainerProvider.get();
        }

        @Override
        public void injectInto(MoreFragment moreFragment) {
            moreFragment.viewModel = mainViewModel();
        }

        @Override
        public void inject(AboutFragment aboutFragment) {
            aboutFragment.viewModel = mainViewModel();
        }

        @Override
        public void inject(ThemeFragment themeFragment) {
            // The theme screen's class argument is NightModePreferences, which is what case 1
            // builds through ScreenModule.createThemeViewModel.
            themeFragment.viewModel = ScreenModule.provideViewModel(fragment, NightModePreferences.class, themeViewModelProvider);
        }

        @Override
        public void inject(NotesFragment notesFragment) {
            notesFragment.viewModel = ScreenModule.provideViewModel(fragment, NotesViewModelImpl.class, notesViewModelImplProvider);
        }

        @Override
        public void inject(TmgiFormFragment tmgiFormFragment) {
            tmgiFormFragment.viewModel = ScreenModule.provideViewModel(fragment, TmgiFormViewModelImpl.class, tmgiFormViewModelImplProvider);
        }

        @Override
        public void inject(MessagesFragment messagesFragment) {
            messagesFragment.viewModel = ScreenModule.provideViewModel(fragment, MessagesViewModelImpl.class, messagesViewModelImplProvider);
        }

        @Override
        public void injectFragment(app.reminder.ReminderFragment reminderFragment) {
            // app.reminder.ReminderFragment gets the homework reminders of case 4.
            reminderFragment.viewModel = ScreenModule.provideViewModel(fragment, RemindersViewModelImpl.class, homeworkRemindersProvider);
        }

        @Override
        public void injectFragment(reminder.ReminderFragment reminderFragment) {
            // reminder.ReminderFragment is a different class with the same simple name. It gets
            // the announced-test reminders of case 5. Both methods are named injectFragment and
            // are told apart by parameter type.
            reminderFragment.viewModel = ScreenModule.provideViewModel(fragment, RemindersViewModelImpl.class, announcedTestRemindersProvider);
        }

        /**
         * The fragments with no Hilt base of their own, each by its class.
         */
        @Override
        public void injectBaseFragment(BaseFragment baseFragment) {
            // Only the first matching instanceof branch runs, so a class must come before any
            // class it extends. A BaseFragment of any class not listed passes through with its
            // view model unset. Every branch uses the fragment as owner except SubjectsFragment.
            if (baseFragment instanceof NoticeBoardFragment) {
                ((NoticeBoardFragment) baseFragment).viewModel = ScreenModule.provideViewModel(fragment, NoticeBoardViewModelImpl.class, noticeBoardViewModelImplProvider);
            } else if (baseFragment instanceof LepEventsFragment) {
                ((LepEventsFragment) baseFragment).viewModel = ScreenModule.provideViewModel(fragment, LepEventsViewModelImpl.class, lepEventsViewModelImplProvider);
            } else if (baseFragment instanceof CasesFragment) {
                ((CasesFragment) baseFragment).viewModel = ScreenModule.provideViewModel(fragment, CasesViewModelImpl.class, casesViewModelImplProvider);
            } else if (baseFragment instanceof TimetableDayFragment) {
                ((TimetableDayFragment) baseFragment).viewModel = ScreenModule.provideViewModel(fragment, TimetableDayViewModelImpl.class, timetableDayViewModelImplProvider);
            } else if (baseFragment instanceof ConsultingHoursFragment) {
                ((ConsultingHoursFragment) baseFragment).viewModel = ScreenModule.provideViewModel(fragment, ConsultingHoursViewModelImpl.class, consultingHoursViewModelImplProvider);
            } else if (baseFragment instanceof DktFragment) {
                ((DktFragment) baseFragment).viewModel = ScreenModule.provideViewModel(fragment, DktViewModelImpl.class, dktViewModelImplProvider);
            } else if (baseFragment instanceof EndOfYearFragment) {
                ((EndOfYearFragment) baseFragment).viewModel = ScreenModule.provideViewModel(fragment, CertificateViewModelImpl.class, endOfYearViewModelProvider);
            } else if (baseFragment instanceof TestsFragment) {
                ((TestsFragment) baseFragment).viewModel = ScreenModule.provideViewModel(fragment, TeszekViewModelImpl.class, teszekViewModelImplProvider);
            } else if (baseFragment instanceof AveragesFragment) {
                ((AveragesFragment) baseFragment).viewModel = ScreenModule.provideViewModel(fragment, AveragesViewModelImpl.class, averagesViewModelImplProvider);
            } else if (baseFragment instanceof SubjectsFragment) {
                // Kept in the activity's store, so the activity's fragments share it.
                ((SubjectsFragment) baseFragment).viewModel = ScreenModule.provideViewModel(fragment.requireActivity(), SubjectsViewModelImpl.class, subjectsViewModelImplProvider);
            }
        }

        @Override
        public void inject(TimetableFragment timetableFragment) {
            // Case 10 builds the view model through TimetableModule, giving it its own repository.
            timetableFragment.viewModel = ScreenModule.provideViewModel(fragment, TimeTableViewModelImpl.class, timeTableViewModelImplProvider);
            // dateTimeFactory comes from the clock singleton, the same Clock object passed into
            // that view model's timetable repository.
            timetableFragment.dateTimeFactory = singletonCImpl.clockProvider.get();
        }

        @Override
        public void inject(OmissionFragment omissionFragment) {
            omissionFragment.viewModel = ScreenModule.provideViewModel(fragment, OmissionsViewModelImpl.class, omissionsViewModelImplProvider);
        }

        @Override
        public void inject(OmissionsPerDayFragment omissionsPerDayFragment) {
            omissionsPerDayFragment.viewModel = ScreenModule.provideViewModel(fragment, OmissionsPerDayViewModelImpl.class, omissionsPerDayViewModelImplProvider);
        }

        @Override
        public void inject(OmissionsPerSubjectFragment omissionsPerSubjectFragment) {
            omissionsPerSubjectFragment.viewModel = ScreenModule.provideViewModel(fragment, OmissionsPerSubjectViewModelImpl.class, omissionsPerSubjectViewModelImplProvider);
        }

        @Override
        public void inject(app.ui.reminder.ReminderFragment reminderFragment) {
            // app.ui.reminder.ReminderFragment is the third reminder screen, built by
            // createLessonReminders in case 11.
            reminderFragment.viewModel = ScreenModule.provideViewModel(fragment, RemindersViewModelImpl.class, lessonRemindersProvider);
        }

        @Override
        public void inject(HalfYearFragment halfYearFragment) {
            // Half-year and end-of-year certificates share CertificateViewModelImpl. Here the
            // provider selects Evaluation.Type.HalfYear through case 20. EndOfYearFragment,
            // handled in injectBaseFragment, gets case 21.
            halfYearFragment.viewModel = ScreenModule.provideViewModel(fragment, CertificateViewModelImpl.class, halfYearViewModelProvider);
        }

        @Override
        public void inject(QuarterlyFragment quarterlyFragment) {
            quarterlyFragment.viewModel = ScreenModule.provideViewModel(fragment, QuarterlyViewModelImpl.class, quarterlyViewModelImplProvider);
        }

        @Override
        public void inject(PelvaRixFragment pelvaRixFragment) {
            // PelvaRixFragment's provider is classMastersViewModelImplProvider, id 18, which calls
            // MenuModule.createClassMastersViewModel.
            pelvaRixFragment.viewModel = ScreenModule.provideViewModel(fragment, PelvaRixViewModelImpl.class, classMastersViewModelImplProvider);
        }

        @Override
        public void inject(LanguageFragment languageFragment) {
            languageFragment.viewModel = ScreenModule.provideViewModel(fragment, LanguageViewModelImpl.class, languageViewModelImplProvider);
        }

        @Override
        public void inject(AccessControlSystemFragment accessControlSystemFragment) {
            accessControlSystemFragment.viewModel = ScreenModule.provideViewModel(fragment, AccessControlSystemViewModelImpl.class, accessControlSystemViewModelImplProvider);
        }

        /**
         * Builds the view models of this fragment's screens, each from its own case.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            /**
             * Set once by FragmentCImpl's constructor and never changed, so each provider always
             * runs the same case.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            /**
             * Each call runs the factory again and keeps nothing, while singleton dependencies
             * come from s and are shared. The cast to T is unchecked, so a provider field paired
             * with the wrong id would only fail with ClassCastException where the value is used.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                SingletonCImpl s = singletonCImpl;
                // Only ids 0 to 24 are handed out by FragmentCImpl's constructor. Any other id
                // falls to the AssertionError default.
                switch (id) {
                    case 0: // hu.obroria.ellenorzo.ui.home.HomeViewModelImpl
                        // Case 0 takes the widest set of inputs here, including the omission
                        // repository and both mobileApi and dktApi. Each .get() returns the
                        // singleton already built, or builds it now along with everything it
                        // depends on.
                        return (T) HomeModule.createHomeViewModel(s.authenticationServiceProvider.get(), s.application(), s.sharedPreferencesProvider.get(), s.profileRepositoryProvider.get(), s.omissionRepositoryProvider.get(), s.mobileApiProvider.get(), s.dktApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 1: // app.theme.NightModePreferences
                        return (T) ScreenModule.createThemeViewModel(s.authenticationServiceProvider.get(), s.sharedPreferencesProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 2: // hu.obroria.ellenorzo.ui.notes.list.NotesViewModelImpl
                        return (T) ScreenModule.createNotesViewModel(s.authenticationServiceProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 3: // hu.obroria.ellenorzo.ui.message.list.MessagesViewModelImpl
                        return (T) ScreenModule.createMessagesViewModel(s.authenticationServiceProvider.get(), s.profileRepositoryProvider.get(), s.messageRepositoryProvider.get(), s.application(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 4: // hu.obroria.ellenorzo.ui.reminder.RemindersViewModelImpl, homework
                        return (T) ScreenModule.createHomeworkReminders(s.authenticationServiceProvider.get(), s.application(), s.mobileApiProvider.get(), s.dktApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 5: // hu.obroria.ellenorzo.ui.reminder.RemindersViewModelImpl, announced tests
                        // Same inputs as case 4 except dktApi.
                        return (T) ScreenModule.createAnnouncedTestReminders(s.authenticationServiceProvider.get(), s.application(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 6: // hu.obroria.ellenorzo.ui.noticeboard.list.NoticeBoardViewModelImpl
                        return (T) ScreenModule.createNoticeBoardViewModel(s.authenticationServiceProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 7: // hu.obroria.ellenorzo.ui.lep.LepEventsViewModelImpl
                        return (T) ScreenModule.createLepEventsViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 8: // hu.obroria.ellenorzo.ui.cases.list.CasesViewModelImpl
                        return (T) ScreenModule.createCasesViewModel(s.authenticationServiceProvider.get(), s.application(), s.eAdminApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 9: // hu.obroria.ellenorzo.ui.accessControlSystem.AccessControlSystemViewModelImpl
                        return (T) ScreenModule.createAccessControlSystemViewModel(s.authenticationServiceProvider.get(), s.eAdminApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 10: // hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl
                        // Cases 10 and 12 call TimetableModule with identical arguments, yet each
                        // returns a view model holding a repository of its own.
                        return (T) TimetableModule.createTimeTableViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 11: // hu.obroria.ellenorzo.ui.reminder.RemindersViewModelImpl, homework and announced tests
                        // Takes exactly the same eight inputs as case 4. Only the ScreenModule
                        // factory called is different.
                        return (T) ScreenModule.createLessonReminders(s.authenticationServiceProvider.get(), s.application(), s.mobileApiProvider.get(), s.dktApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 12: // hu.obroria.ellenorzo.ui.timetable.day.TimetableDayViewModelImpl
                        return (T) TimetableModule.createTimetableDayViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 13: // hu.obroria.ellenorzo.ui.omission.list.OmissionsViewModelImpl
                        return (T) ScreenModule.createOmissionsViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.omissionRepositoryProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 14: // hu.obroria.ellenorzo.ui.omission.perDay.OmissionsPerDayViewModelImpl
                        return (T) ScreenModule.createOmissionsPerDayViewModel(s.authenticationServiceProvider.get(), s.omissionRepositoryProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 15: // hu.obroria.ellenorzo.ui.omission.perSubject.OmissionsPerSubjectViewModelImpl
                        return (T) ScreenModule.createOmissionsPerSubjectViewModel(s.authenticationServiceProvider.get(), s.omissionRepositoryProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 16: // hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl
                        return (T) DetailModule.createTmgiFormViewModel(s.authenticationServiceProvider.get(), s.application(), s.eAdminApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 17: // hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl
                        return (T) MenuModule.createConsultingHoursViewModel(s.authenticationServiceProvider.get(), s.application(), s.sharedPreferencesProvider.get(), s.profileRepositoryProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 18: // hu.obroria.ellenorzo.ui.quamevo.list.PelvaRixViewModelImpl
                        return (T) MenuModule.createClassMastersViewModel(s.authenticationServiceProvider.get(), s.application(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 19: // hu.obroria.ellenorzo.ui.teszek.TeszekViewModelImpl
                        return (T) MenuModule.createTeszekViewModel(s.authenticationServiceProvider.get(), s.application(), s.mobileApiProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 20: // hu.obroria.ellenorzo.ui.certificate.CertificateViewModelImpl, half year
                        // Cases 20 and 21 differ only in the Evaluation.Type passed first.
                        return (T) CertificateModule.createCertificateViewModel(Evaluation.Type.HalfYear, s.authenticationServiceProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 21: // hu.obroria.ellenorzo.ui.certificate.CertificateViewModelImpl, end of year
                        return (T) CertificateModule.createCertificateViewModel(Evaluation.Type.EndOfYear, s.authenticationServiceProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 22: // hu.obroria.ellenorzo.ui.certificate.quarterly.QuarterlyViewModelImpl
                        // The quarterly view model takes the application in addition to the inputs
                        // of cases 20 and 21.
                        return (T) CertificateModule.createQuarterlyViewModel(s.authenticationServiceProvider.get(), s.application(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 23: // hu.obroria.ellenorzo.ui.averages.AveragesViewModelImpl
                        return (T) ScreenModule.createAveragesViewModel(s.authenticationServiceProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 24: // hu.obroria.ellenorzo.ui.subject.list.SubjectsViewModelImpl
                        return (T) ScreenModule.createSubjectsViewModel(s.authenticationServiceProvider.get(), s.application(), s.sharedPreferencesProvider.get(), s.profileRepositoryProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    // Reached only if a provider was made with an id that has no case.
                    // AssertionError turns the id into its message.
                    default: throw new AssertionError(id);
                }
            }
        }

        /**
         * Each call makes a new builder bound to this fragment component. This is the
         * view-with-fragment entry point declared on FragmentC.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, fragmentCImpl);
        }
    }

    /**
     * Holds its parents and its view only. Nothing is provided or injected at this level.
     */
    private static final class ViewCImpl extends AppComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityCImpl activityCImpl;

        private final View view;

        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityCImpl = activityCImpl;
            this.view = view;
        }
    }

    /**
     * One per activity component. Its 33 providers are assigned in initialize(). It is also the
     * parent of every fragment and view component built from it.
     */
    private static final class ActivityCImpl extends AppComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Field initializers run before the constructor body, so this self reference is already
         * set when initialize() passes it to the providers.
         */
        private final ActivityCImpl activityCImpl = this;

        private final Activity activity;

        private Provider<ViewModel> splashViewModelImplProvider;

        private Provider<ViewModel> notSupportedAppViewModelProvider;

        private Provider<ViewModel> loginViewModelImplProvider;

        private Provider<ViewModel> instituteListViewModelProvider;

        private Provider<ViewModel> rootedDeviceViewModelProvider;

        /**
         * FragmentCImpl.mainViewModel() also reads this field, for the more, about, dkt and
         * language screens. Replacing it changes what those fragments receive.
         */
        private Provider<ViewModel> mainViewModelImplProvider;

        private Provider<ViewModel> profileListViewModelImplProvider;

        private Provider<ViewModel> evaluationDetailsViewModelImplProvider;

        private Provider<ViewModel> omissionsByDayViewModelImplProvider;

        private Provider<ViewModel> omissionsBySubjectViewModelImplProvider;

        private Provider<ViewModel> omissionDetailViewModelImplProvider;

        private Provider<ViewModel> zaldaNoDetailViewModelImplProvider;

        private Provider<ViewModel> settingsViewModelProvider;

        private Provider<ViewModel> newMessageViewModelImplProvider;

        private Provider<ViewModel> personalDataInputViewModelImplProvider;

        private Provider<ViewModel> averageCalculatorViewModelImplProvider;

        private Provider<ViewModel> subjectDetailViewModelImplProvider;

        private Provider<ViewModel> noticeBoardDetailViewModelProvider;

        private Provider<ViewModel> messageDetailViewModelImplProvider;

        private Provider<ViewModel> homeworkDetailViewModelImplProvider;

        private Provider<ViewModel> timeTableItemDetailViewModelImplProvider;

        private Provider<ViewModel> profileDetailViewModelImplProvider;

        private Provider<ViewModel> notificationSettingsViewModelImplProvider;

        private Provider<ViewModel> bankAccountInputViewModelImplProvider;

        private Provider<ViewModel> timetableWeekViewModelImplProvider;

        private Provider<ViewModel> classworkDetailViewModelImplProvider;

        private Provider<ViewModel> elriRaDetailViewModelImplProvider;

        private Provider<ViewModel> teszekFormViewModelImplProvider;

        private Provider<ViewModel> caseDetailsViewModelImplProvider;

        private Provider<ViewModel> decisionDetailViewModelImplProvider;

        private Provider<ViewModel> covidFormViewModelImplProvider;

        private Provider<ViewModel> certificationDetailsViewModelImplProvider;

        private Provider<ViewModel> rensaToViewModelImplProvider;

        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activity;
            // initialize() runs last, after singletonCImpl, activityRetainedCImpl and activity are
            // set, since providers keep references to the first two.
            initialize();
        }

        /**
         * Ids 0 to 32 must match this class's SwitchingProvider cases. They follow the order
         * below, not the order of the field declarations. For example,
         * notificationSettingsViewModelImplProvider is declared before the bank account and week
         * view fields but takes id 30.
         */
        private void initialize() {
            this.splashViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 0);
            this.notSupportedAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 1);
            this.loginViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 2);
            this.instituteListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 3);
            this.rootedDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 4);
            this.mainViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 5);
            this.profileListViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 6);
            this.evaluationDetailsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 7);
            this.omissionsByDayViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 8);
            this.omissionsBySubjectViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 9);
            this.omissionDetailViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 10);
            this.zaldaNoDetailViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 11);
            this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 12);
            this.newMessageViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 13);
            this.personalDataInputViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 14);
            this.averageCalculatorViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 15);
            this.subjectDetailViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 16);
            this.noticeBoardDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 17);
            this.messageDetailViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 18);
            this.homeworkDetailViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 19);
            this.timeTableItemDetailViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 20);
            this.profileDetailViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 21);
            this.timetableWeekViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 22);
            this.classworkDetailViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 23);
            this.elriRaDetailViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 24);
            this.teszekFormViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 25);
            this.caseDetailsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 26);
            this.decisionDetailViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 27);
            this.covidFormViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 28);
            this.certificationDetailsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 29);
            this.notificationSettingsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 30);
            this.bankAccountInputViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 31);
            this.rensaToViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 32);
        }

        /**
         * Every injector below goes through this cast, so each activity reaching them must be a
         * FragmentActivity. Any other Activity throws ClassCastException on injection.
         */
        private FragmentActivity fragmentActivity() {
            return (FragmentActivity) activity;
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            // Activities are their own owner through fragmentActivity(). As on the fragment side,
            // the provider object is passed rather than its result.
            splashActivity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), SplashViewModelImpl.class, splashViewModelImplProvider);
        }

        @Override
        public void injectNotSupportedAppActivity(NotSupportedAppActivity notSupportedAppActivity) {
            notSupportedAppActivity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), NotSupportedAppFragment.class, notSupportedAppViewModelProvider);
        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
            loginActivity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), LoginViewModelImpl.class, loginViewModelImplProvider);
        }

        @Override
        public void injectInstitutePickerActivity(InstitutePickerActivity institutePickerActivity) {
            institutePickerActivity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), InstituteListViewModel.class, instituteListViewModelProvider);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // The same owner, class and provider that FragmentCImpl.mainViewModel() passes for
            // fragments hosted in this activity.
            mainActivity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), MainViewModelImpl.class, mainViewModelImplProvider);
        }

        @Override
        public void injectActivity(ProfileListActivity profileListActivity) {
            profileListActivity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), ProfileListViewModelImpl.class, profileListViewModelImplProvider);
        }

        @Override
        public void injectEvaluationDetails(EvaluationDetailsActivity details) {
            details.viewModel = ScreenModule.provideViewModel(fragmentActivity(), EvaluationDetailsViewModelImpl.class, evaluationDetailsViewModelImplProvider);
        }

        @Override
        public void injectOmissionsByDayActivity(OmissionsByDayActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), OmissionsByDayViewModelImpl.class, omissionsByDayViewModelImplProvider);
        }

        @Override
        public void injectOmissionsBySubjectActivity(OmissionsBySubjectActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), OmissionsBySubjectViewModelImpl.class, omissionsBySubjectViewModelImplProvider);
        }

        @Override
        public void injectOmissionDetailActivity(OmissionDetailActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), OmissionDetailViewModelImpl.class, omissionDetailViewModelImplProvider);
        }

        @Override
        public void injectActivity(ZaldaNoDetailActivity zaldaNoDetailActivity) {
            zaldaNoDetailActivity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), ZaldaNoDetailViewModelImpl.class, zaldaNoDetailViewModelImplProvider);
        }

        @Override
        public void inject(NewMessageActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), NewMessageViewModelImpl.class, newMessageViewModelImplProvider);
        }

        @Override
        public void injectActivity(RensaToActivity activity) {
            // RensaToActivity's provider took the last id, 32, though its method sits among the
            // earlier injectors.
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), RensaToViewModelImpl.class, rensaToViewModelImplProvider);
        }

        @Override
        public void inject(PersonalDataInputActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), PersonalDataInputViewModelImpl.class, personalDataInputViewModelImplProvider);
        }

        @Override
        public void inject(AverageCalculatorActivity averageCalculatorActivity) {
            averageCalculatorActivity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), AverageCalculatorViewModelImpl.class, averageCalculatorViewModelImplProvider);
        }

        @Override
        public void inject(SubjectDetailActivity subjectDetailActivity) {
            subjectDetailActivity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), SubjectDetailViewModelImpl.class, subjectDetailViewModelImplProvider);
        }

        @Override
        public void inject(NoticeBoardItemDetailActivity to) {
            to.viewModel = ScreenModule.provideViewModel(fragmentActivity(), NoticeBoardDetailViewModel.class, noticeBoardDetailViewModelProvider);
        }

        @Override
        public void inject(MessageDetailActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), MessageDetailViewModelImpl.class, messageDetailViewModelImplProvider);
        }

        @Override
        public void inject(HomeworkDetailActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), HomeworkDetailViewModelImpl.class, homeworkDetailViewModelImplProvider);
        }

        /** The form's activity only hosts the form's fragment, which gets the view model. */
        @Override
        public void inject(TmgiFormActivity tmgiFormActivity) {
        }

        @Override
        public void injectTimeTableDetail(TimeTableItemDetailActivity activity) {
            // The item detail uses case 20, which passes eleven dependencies to TimetableModule.
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), TimeTableItemDetailViewModelImpl.class, timeTableItemDetailViewModelImplProvider);
        }

        @Override
        public void injectTimetableWeekView(TimetableWeekViewActivity activity) {
            // Week view, case 22. Its orientation handling comes through TimetableDelegateImpl
            // over the sensor service.
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), TimetableWeekViewModelImpl.class, timetableWeekViewModelImplProvider);
        }

        @Override
        public void inject(ClassworkDetailActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), ClassworkDetailViewModelImpl.class, classworkDetailViewModelImplProvider);
        }

        @Override
        public void inject(ElriRaDetailActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), ElriRaDetailViewModelImpl.class, elriRaDetailViewModelImplProvider);
        }

        @Override
        public void injectTeszekForm(TeszekFormActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), TeszekFormViewModelImpl.class, teszekFormViewModelImplProvider);
        }

        @Override
        public void inject(CaseDetailsActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), CaseDetailsViewModelImpl.class, caseDetailsViewModelImplProvider);
        }

        @Override
        public void injectActivity(DecisionDetailActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), DecisionDetailViewModelImpl.class, decisionDetailViewModelImplProvider);
        }

        @Override
        public void inject(CertificationDetailsActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), CertificationDetailsViewModelImpl.class, certificationDetailsViewModelImplProvider);
        }

        @Override
        public void inject(CovidFormActivity activity) {
            activity.viewModel = ScreenModule.provideViewModel(fragmentActivity(), CovidFormViewModelImpl.class, covidFormViewModelImplProvider);
        }

        /**
         * The screens on the shared view-model activity base, each by its class.
         */
        @Override
        public void injectViewModelActivity(ViewModelActivity viewModelActivity) {
            // As in injectBaseFragment, the first matching branch wins, and any other
            // ViewModelActivity subclass is left without a view model.
            if (viewModelActivity instanceof RootedDeviceDetectedActivity) {
                ((RootedDeviceDetectedActivity) viewModelActivity).viewModel = ScreenModule.provideViewModel(fragmentActivity(), RootedDeviceDetectedViewModelImpl.class, rootedDeviceViewModelProvider);
            } else if (viewModelActivity instanceof SettingsActivity) {
                ((SettingsActivity) viewModelActivity).viewModel = ScreenModule.provideViewModel(fragmentActivity(), SettingsViewModel.class, settingsViewModelProvider);
            } else if (viewModelActivity instanceof ProfileDetailActivity) {
                ((ProfileDetailActivity) viewModelActivity).viewModel = ScreenModule.provideViewModel(fragmentActivity(), ProfileDetailViewModelImpl.class, profileDetailViewModelImplProvider);
            } else if (viewModelActivity instanceof BankAccountInputActivity) {
                ((BankAccountInputActivity) viewModelActivity).viewModel = ScreenModule.provideViewModel(fragmentActivity(), BankAccountInputViewModelImpl.class, bankAccountInputViewModelImplProvider);
            } else if (viewModelActivity instanceof NotificationSettingsActivity) {
                ((NotificationSettingsActivity) viewModelActivity).viewModel = ScreenModule.provideViewModel(fragmentActivity(), NotificationSettingsViewModelImpl.class, notificationSettingsViewModelImplProvider);
            }
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // The fragment component gets this activity component as parent, which is how fragment
            // code reaches mainViewModelImplProvider.
            return new FragmentCBuilder(singletonCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // A new view component builder per call, tied to this activity component.
            return new ViewCBuilder(singletonCImpl, activityCImpl);
        }

        /**
         * Builds the view models of this activity's screens, each from its own case.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityCImpl activityCImpl;

            /**
             * Chosen by initialize() and fixed for the provider's life.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityCImpl = activityCImpl;
                this.id = id;
            }

            /**
             * As in the fragment switch, every call reaches the factory again. Values that are not
             * singleton providers, such as AppModule.provideSkipRootCheck() in case 0 and the
             * notification manager in case 30, are produced anew on each call.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                SingletonCImpl s = singletonCImpl;
                switch (id) {
                    case 0: // hu.obroria.ellenorzo.ui.splash.SplashViewModelImpl
                        // Splash takes both the tamper detector and the feature flags. Singleton
                        // case 3 builds the flags from the tamper detector, and because that
                        // provider is a DoubleCheck, the splash and the flags see one detector.
                        return (T) ShellModule.createSplashViewModel(s.authenticationServiceProvider.get(), s.profileRepositoryProvider.get(), s.tamperDetectorProvider.get(), AppModule.provideSkipRootCheck(), s.networkMonitorProvider.get(), s.sharedPreferencesProvider.get(), s.featureFlagsProvider.get(), s.application(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 1: // app.evaluation2.NotSupportedAppFragment
                        return (T) ShellModule.createNotSupportedAppViewModel(s.authenticationServiceProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 2: // hu.obroria.ellenorzo.ui.login.LoginViewModelImpl
                        return (T) ShellModule.createLoginViewModel(s.authenticationServiceProvider.get(), s.instituteRepositoryProvider.get(), s.profileRepositoryProvider.get(), s.application(), s.sharedPreferencesProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 3: // institute.InstituteListViewModel
                        return (T) ShellModule.createInstitutePickerViewModel(s.authenticationServiceProvider.get(), s.instituteRepositoryProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 4: // hu.obroria.ellenorzo.ui.rootedDeviceDetected.RootedDeviceDetectedViewModelImpl
                        return (T) ShellModule.createRootedDeviceViewModel(s.authenticationServiceProvider.get(), s.sharedPreferencesProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 5: // hu.obroria.ellenorzo.ui.main.MainViewModelImpl
                        // The main screen's version name comes from singleton case 6, the same
                        // string the settings screen and the service container receive.
                        return (T) ShellModule.createMainViewModel(s.authenticationServiceProvider.get(), s.application(), s.sharedPreferencesProvider.get(), s.profileRepositoryProvider.get(), s.omissionRepositoryProvider.get(), s.messageRepositoryProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get(), s.appVersionNameProvider.get());

                    case 6: // hu.obroria.ellenorzo.ui.profile.ProfileListViewModelImpl
                        return (T) ShellModule.createProfileListViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 7: // hu.obroria.ellenorzo.ui.evaluation.EvaluationDetailsViewModelImpl
                        return (T) DetailModule.createEvaluationDetailsViewModel(s.authenticationServiceProvider.get(), s.application(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 8: // hu.obroria.ellenorzo.ui.omission.daily.OmissionsByDayViewModelImpl
                        return (T) DetailModule.createOmissionsByDayViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 9: // hu.obroria.ellenorzo.ui.omission.subject.OmissionsBySubjectViewModelImpl
                        return (T) DetailModule.createOmissionsBySubjectViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 10: // hu.obroria.ellenorzo.ui.omission.detail.OmissionDetailViewModelImpl
                        return (T) DetailModule.createOmissionDetailViewModel(s.authenticationServiceProvider.get(), s.application(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 11: // hu.obroria.ellenorzo.ui.zaldaNo.detail.ZaldaNoDetailViewModelImpl
                        return (T) DetailModule.createZaldaNoDetailViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());
                    case 12: // zd.SettingsViewModel
                        // Settings needs only the version name beyond the inputs every view model
                        // gets.
                        return (T) ShellModule.createSettingsViewModel(s.authenticationServiceProvider.get(), s.appVersionNameProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 13: // hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl
                        return (T) DetailModule.createNewMessageViewModel(s.authenticationServiceProvider.get(), s.application(), s.messageRepositoryProvider.get(), s.eAdminApiProvider.get(), s.mobileApiProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 14: // hu.obroria.ellenorzo.ui.personaldata.PersonalDataInputViewModelImpl
                        return (T) DetailModule.createPersonalDataInputViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 15: // hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorViewModelImpl
                        return (T) DetailModule.createAverageCalculatorViewModel(s.authenticationServiceProvider.get(), s.application(), s.sharedPreferencesProvider.get(), s.profileRepositoryProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 16: // hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailViewModelImpl
                        return (T) DetailModule.createSubjectDetailViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 17: // noticeboard.detail.NoticeBoardDetailViewModel
                        return (T) DetailModule.createNoticeBoardDetailViewModel(s.authenticationServiceProvider.get(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 18: // hu.obroria.ellenorzo.ui.message.detail.MessageDetailViewModelImpl
                        return (T) DetailModule.createMessageDetailViewModel(s.authenticationServiceProvider.get(), s.application(), s.messageRepositoryProvider.get(), s.profileRepositoryProvider.get(), s.eAdminApiProvider.get(), s.mobileApiProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 19: // hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl
                        return (T) DetailModule.createHomeworkDetailViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.mobileApiProvider.get(), s.dktApiProvider.get(), s.eAdminApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 20: // hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl
                        // Argument order must follow
                        // TimetableModule.createTimeTableItemDetailViewModel's parameters:
                        // preferences third, then profile repository, then mobileApi, eAdminApi
                        // and dktApi in that order.
                        return (T) TimetableModule.createTimeTableItemDetailViewModel(s.authenticationServiceProvider.get(), s.application(), s.sharedPreferencesProvider.get(), s.profileRepositoryProvider.get(), s.mobileApiProvider.get(), s.eAdminApiProvider.get(), s.dktApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 21: // hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailViewModelImpl
                        return (T) ShellModule.createProfileDetailViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 22: // hu.obroria.ellenorzo.ui.timetable.weekView.TimetableWeekViewModelImpl
                        // No profile repository is passed, matching the seven parameters of
                        // createTimetableWeekViewModel.
                        return (T) TimetableModule.createTimetableWeekViewModel(s.authenticationServiceProvider.get(), s.application(), s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 23: // hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl
                        return (T) DetailModule.createClassworkDetailViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.mobileApiProvider.get(), s.dktApiProvider.get(), s.eAdminApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 24: // hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailViewModelImpl
                        return (T) DetailModule.createElriRaDetailViewModel(s.authenticationServiceProvider.get(), s.profileRepositoryProvider.get(), s.dktApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 25: // hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl
                        // The only activity case that takes the guardian DAO, singleton case 13,
                        // directly.
                        return (T) DetailModule.createTeszekFormViewModel(s.authenticationServiceProvider.get(), s.application(), s.clockProvider.get(), s.profileRepositoryProvider.get(), s.guardianDaoProvider.get(), s.mobileApiProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 26: // hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl
                        return (T) DetailModule.createCaseDetailsViewModel(s.authenticationServiceProvider.get(), s.application(), s.mobileApiProvider.get(), s.eAdminApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 27: // hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl
                        return (T) DetailModule.createDecisionDetailViewModel(s.authenticationServiceProvider.get(), s.application(), s.mobileApiProvider.get(), s.eAdminApiProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 28: // hu.obroria.ellenorzo.ui.covid.CovidFormViewModelImpl
                        return (T) DetailModule.createCovidFormViewModel(s.authenticationServiceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.mobileApiProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    case 29: // hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsViewModelImpl
                        // Certification details read the school-year calendar DAO, singleton case
                        // 16, which the authentication service's API client factory also uses.
                        return (T) CertificateModule.createCertificationDetailsViewModel(s.authenticationServiceProvider.get(), s.application(), s.mobileApiProvider.get(), s.schoolYearCalendarDaoProvider.get(), s.localStoreConfigurationBuilderProvider.get(), s.clockProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());
                    case 30: // hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsViewModelImpl
                        // The notification manager comes from DataModule on each call rather than
                        // from a singleton provider.
                        return (T) ShellModule.createNotificationSettingsViewModel(s.authenticationServiceProvider.get(), s.pushSubscriptionRepositoryProvider.get(), s.profileRepositoryProvider.get(), s.application(), DataModule.provideNotificationManager(s.application()), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());
                    case 31: // hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputViewModelImpl
                        // Bank account input uses the student remote source, singleton case 28,
                        // built over the mobile and e-admin APIs.
                        return (T) ShellModule.createBankAccountInputViewModel(s.authenticationServiceProvider.get(), s.studentRemoteSourceProvider.get(), s.application(), s.profileRepositoryProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());
                    case 32: // hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
                        return (T) DetailModule.createRensaToViewModel(s.authenticationServiceProvider.get(), s.application(), s.eAdminApiProvider.get(), s.appStoreServiceContainerProvider.get(), s.viewAttachableProvider.get());

                    // Any id outside 0 to 32 ends here.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Holds the retained lifecycle provider and starts activity components. It injects nothing.
     */
    private static final class ActivityRetainedCImpl extends AppComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Raw type, so getActivityRetainedLifecycle must cast what it returns.
         */
        @SuppressWarnings("rawtypes")
        private Provider lifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The lifecycle factory is wrapped in SingleCheck once per retained component, from
            // the constructor.
            this.lifecycleProvider = new SingleCheck(ActivityRetainedComponentManager_Lifecycle_Factory.create());
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each activity component built from here shares this retained component as its
            // parent.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The raw provider's result is cast to ActivityRetainedLifecycle on every call.
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }
    }

    /**
     * Created per service by serviceComponent. Its single provider is assembled in the constructor
     * from singleton providers.
     */
    private static final class ServiceCImpl extends AppComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final Service service;

        private final Provider<NotificationStrategyImpl> notificationStrategyImplProvider;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;
            this.service = service;
            SingletonCImpl s = singletonCImpl;
            // Dependencies go in as providers: singleton providers directly, the application as a
            // method reference and the notification manager as a lambda. Nothing is resolved until
            // the strategy is fetched, and DataModule.provideNotificationManager runs whenever the
            // factory asks for it.
            this.notificationStrategyImplProvider = NotificationStrategyImpl_Factory.create(s.profileRepositoryProvider,
                    s.pushSubscriptionRepositoryProvider, s::application, () -> DataModule.provideNotificationManager(s.application()),
                    s.appStoreServiceContainerProvider, s.clockProvider, s.tamperDetectorProvider);
        }

        @Override
        public void injectEllenorzoFirebaseMessagingService(EllenorzoFirebaseMessagingService service) {
            // The strategy is fetched at injection time, not when the component is created.
            EllenorzoFirebaseMessagingService_MembersInjector.injectNotificationStrategy(service, notificationStrategyImplProvider.get());
        }
    }

    /**
     * The root level. Its 39 provider fields are package-private so the nested components and
     * SwitchingProviders can read them as s.someProvider.
     */
    private static final class SingletonCImpl extends AppComponents.SingletonC {
        private final ApplicationContextModule applicationContextModule;

        private final ProviderFactory providerFactory;

        /**
         * Self reference passed to every SwitchingProvider and child builder, set before the
         * constructor body runs.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * initialize() gives these fields ids in declaration order, from 0 for
         * sharedPreferencesProvider to 38 for accessControllerProvider.
         */
        Provider<SharedPreferences> sharedPreferencesProvider;
        Provider<Clock> clockProvider;
        Provider<TamperDetector> tamperDetectorProvider;
        Provider<FeatureFlags> featureFlagsProvider;
        Provider<NetworkMonitor> networkMonitorProvider;
        Provider<ViewAttachable> viewAttachableProvider;
        Provider<String> appVersionNameProvider;
        Provider<String> userAgentProvider;
        Provider<AppStoreToolSetHandler> appStoreToolSetHandlerProvider;
        Provider<AppStoreServiceContainer> appStoreServiceContainerProvider;
        Provider<KeyProvider> keyProvider;
        /**
         * One instance reaches the DAOs of cases 12 to 16, the mapper, the omission and message
         * repositories, and many view model factories, which pass it on to their own DAOs.
         */
        Provider<r0_2.a_2> localStoreConfigurationBuilderProvider;
        Provider<ProfileDao> profileDaoProvider;
        Provider<GuardianDao> guardianDaoProvider;
        Provider<InstituteDao> instituteDaoProvider;
        Provider<NotificationDao> notificationDaoProvider;
        Provider<SchoolYearCalendarDao> schoolYearCalendarDaoProvider;
        Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
        Provider<KretaInterceptor> kretaInterceptorProvider;
        Provider<MobileApiInterceptor> mobileApiInterceptorProvider;
        Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;
        Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
        Provider<MobileApiV3> mobileApiProvider;
        Provider<EAdminApiV1> eAdminApiProvider;
        Provider<GlobalApiV1> globalApiProvider;
        Provider<IdpApiV1> idpApiProvider;
        Provider<NotificationApiV3> notificationApiProvider;
        Provider<InstituteRepository> instituteRepositoryProvider;
        Provider<StudentRemoteSource> studentRemoteSourceProvider;
        Provider<PushSubscriptionRepository> pushSubscriptionRepositoryProvider;
        Provider<ProfileDeleter> profileDeleterProvider;
        Provider<ProfileRepository> profileRepositoryProvider;
        Provider<EvaluationMapper> evaluationMapperProvider;
        Provider<ProfileLoader> profileLoaderProvider;
        Provider<AuthenticationService> authenticationServiceProvider;
        Provider<OmissionRepository> omissionRepositoryProvider;
        Provider<MessageRepository> messageRepositoryProvider;
        Provider<DktApiV1> dktApiProvider;
        Provider<AccessController> accessControllerProvider;

        private SingletonCImpl(ApplicationContextModule applicationContextModule, ProviderFactory providerFactory) {
            this.applicationContextModule = applicationContextModule;
            this.providerFactory = providerFactory;
            // initialize() only wraps SwitchingProviders in DoubleCheck. No dependency is built
            // until some get() runs.
            initialize();
        }

        /**
         * DoubleCheck.provider keeps the first value the SwitchingProvider returns and hands out
         * that same object afterwards. Its locking makes concurrent first calls still end up with
         * one instance.
         */
        private <T> Provider<T> singleton(int id) {
            return DoubleCheck.provider(new SwitchingProvider<T>(singletonCImpl, id));
        }

        /**
         * Assignment order does not matter. Each SwitchingProvider reads the fields through s only
         * inside get(), and no get() runs before this method returns. The ids must match the cases
         * of SwitchingProvider below.
         */
        private void initialize() {
            this.sharedPreferencesProvider = singleton(0);
            this.clockProvider = singleton(1);
            this.tamperDetectorProvider = singleton(2);
            this.featureFlagsProvider = singleton(3);
            this.networkMonitorProvider = singleton(4);
            this.viewAttachableProvider = singleton(5);
            this.appVersionNameProvider = singleton(6);
            this.userAgentProvider = singleton(7);
            this.appStoreToolSetHandlerProvider = singleton(8);
            this.appStoreServiceContainerProvider = singleton(9);
            this.keyProvider = singleton(10);
            this.localStoreConfigurationBuilderProvider = singleton(11);
            this.profileDaoProvider = singleton(12);
            this.guardianDaoProvider = singleton(13);
            this.instituteDaoProvider = singleton(14);
            this.notificationDaoProvider = singleton(15);
            this.schoolYearCalendarDaoProvider = singleton(16);
            this.connectivityInterceptorProvider = singleton(17);
            this.kretaInterceptorProvider = singleton(18);
            this.mobileApiInterceptorProvider = singleton(19);
            this.tokenRefreshAuthenticatorProvider = singleton(20);
            this.httpLoggingInterceptorProvider = singleton(21);
            this.mobileApiProvider = singleton(22);
            this.eAdminApiProvider = singleton(23);
            this.globalApiProvider = singleton(24);
            this.idpApiProvider = singleton(25);
            this.notificationApiProvider = singleton(26);
            this.instituteRepositoryProvider = singleton(27);
            this.studentRemoteSourceProvider = singleton(28);
            this.pushSubscriptionRepositoryProvider = singleton(29);
            this.profileDeleterProvider = singleton(30);
            this.profileRepositoryProvider = singleton(31);
            this.evaluationMapperProvider = singleton(32);
            this.profileLoaderProvider = singleton(33);
            this.authenticationServiceProvider = singleton(34);
            this.omissionRepositoryProvider = singleton(35);
            this.messageRepositoryProvider = singleton(36);
            this.dktApiProvider = singleton(37);
            this.accessControllerProvider = singleton(38);
        }

        /**
         * Not cached here: each call goes back to ApplicationContextModule through the factory
         * method.
         */
        Application application() {
            return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
        }

        @Override
        public void injectObroRiaApp(ObroRiaApp obroRiaApp) {
            // Injecting the app builds the service container (case 9) if it does not exist yet.
            // That pulls in the version name, profile repository, institute repository, clock and
            // tool set handler, and through them much of the network and storage graph.
            obroRiaApp.appStoreServiceContainer = appStoreServiceContainerProvider.get();
        }

        @Override
        public AccessController accessController() {
            // Returns the single AuthWatcher of case 38, built over the shared authentication
            // service.
            return accessControllerProvider.get();
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Hilt receives an empty set for the fragment getContext fix setting, since nothing
            // here adds to it.
            return Collections.<Boolean>emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A new retained builder per call, and each retained component it builds is separate.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            // The service component builder from app.di3 receives this singleton.
            return new ServiceComponentBuilder(singletonCImpl);
        }

        @Override
        public AppComponents.ServiceC serviceComponent(Service service) {
            // A new ServiceCImpl per call, so each service gets its own notification strategy
            // provider.
            return new ServiceCImpl(singletonCImpl, service);
        }

        /**
         * Builds the app-wide bindings, each from its own case; the component keeps each result
         * once.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl s;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.s = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Cases 21 to 26 and 37 draw their network pieces from this factory. Each asks for
                // a new Retrofit and OkHttp builder, so every API gets its own client builder
                // while the interceptors are shared singletons.
                ProviderFactory net = s.providerFactory;
                // A case may call get() on other singleton providers. DoubleCheck makes those
                // calls return the same objects that every other case sees.
                switch (id) {
                    case 0: return (T) AppModule.provideSharedPreferences(s.application());
                    case 1: return (T) AppModule.provideClock();
                    // The root checker is created inline, so it exists only inside the one tamper
                    // detector rather than as a provider of its own.
                    case 2: return (T) AppModule.provideTamperDetector(s.application(), AppModule.provideRootChecker());
                    // The feature flags depend on the tamper detector of case 2 and are built
                    // after it on first use.
                    case 3: return (T) AppModule.provideFeatureFlags(s.tamperDetectorProvider.get());
                    case 4: return (T) AppModule.provideNetworkMonitor(s.application());
                    // The view attachable handed to every view model is built over the network
                    // monitor and the clock.
                    case 5: return (T) AppModule.provideViewAttachable(s.networkMonitorProvider.get(), s.clockProvider.get());
                    case 6: return (T) AppModule.provideAppVersionName(s.application());
                    // The user agent depends on the version name of case 6. It feeds the
                    // interceptor of case 18 and the signer inside case 34.
                    case 7: return (T) AppModule.provideUserAgent(s.application(), s.appVersionNameProvider.get());
                    // The Firebase messaging, performance, analytics, crashlytics and remote
                    // config objects are fetched inline and exist only inside this handler.
                    case 8: return (T) AppStoreToolSetHandlerImpl_Factory.newInstance(AppModule.provideFirebaseMessaging(), AppModule.provideFirebasePerformance(), AppModule.provideFirebaseAnalytics(s.application()), AppModule.provideFirebaseCrashlytics(), AppModule.provideFirebaseRemoteConfig());
                    // The container needs the profile repository. That repository reaches push
                    // subscriptions only through a provider (see case 31), so building the
                    // container does not loop back into itself.
                    case 9: return (T) AppStoreServiceContainerImpl_Factory.newInstance(s.appVersionNameProvider.get(), AppModule.provideAppVersionCode(s.application()), s.profileRepositoryProvider.get(), AppModule.provideRandomStringGenerator(), s.clockProvider.get(), AppModule.provideDebug(s.application()), s.instituteRepositoryProvider.get(), s.appStoreToolSetHandlerProvider.get());
                    // The key provider reads shared preferences (case 0) and takes a secure random
                    // source made here.
                    case 10: return (T) AppModule.provideKeyProvider(s.sharedPreferencesProvider.get(), AppModule.provideSecureRandomSource());
                    // The store configuration is built from preferences and the key provider of
                    // case 10, so any store access first creates the key provider.
                    case 11: return (T) AppModule.provideLocalStoreConfigurationBuilder(s.sharedPreferencesProvider.get(), s.keyProvider.get());
                    // Cases 12 to 16 each wrap the one store configuration from case 11 in a DAO
                    // kept for the app's life.
                    case 12: return (T) ProfileDaoImpl_Factory.newInstance(s.localStoreConfigurationBuilderProvider.get());
                    case 13: return (T) DataModule.provideGuardianDao(s.localStoreConfigurationBuilderProvider.get());
                    case 14: return (T) DataModule.provideInstituteDao(s.localStoreConfigurationBuilderProvider.get());
                    case 15: return (T) NotificationDaoImpl_Factory.newInstance(s.localStoreConfigurationBuilderProvider.get());
                    case 16: return (T) SchoolYearCalendarDaoImpl_Factory.newInstance(s.localStoreConfigurationBuilderProvider.get());
                    case 17: return (T) ConnectivityInterceptorImpl_Factory.newInstance(s.networkMonitorProvider.get());
                    case 18: return (T) KretaInterceptorImpl_Factory.newInstance(s.userAgentProvider.get());
                    // Takes the profile repository provider, not its value. Building the profile
                    // repository (31) needs the student remote source (28), which needs the mobile
                    // API (22), which needs this interceptor. Asking for the value here would
                    // re-enter case 31 before it has finished.
                    case 19: return (T) MobileApiInterceptorImpl_Factory.newInstance(s.profileRepositoryProvider);
                    // Takes providers for the authentication service and the profile repository.
                    // The authentication service (34) needs the mobile API (22), which needs this
                    // authenticator, so calling get() here would come back to case 34 while it is
                    // still being built.
                    case 20: return (T) TokenRefreshAuthenticatorImpl_Factory.newInstance(s.authenticationServiceProvider, s.profileRepositoryProvider, s.clockProvider.get());
                    case 21: return (T) net.provideHttpLoggingInterceptor();
                    // The mobile API gets five shared pieces: the connectivity, request,
                    // mobile-API and logging interceptors, plus the token refresh authenticator.
                    case 22: return (T) net.provideMobileApi(RetrofitModule.provideRetrofitBuilder(net), net.provideOkHttpClientBuilder(), s.connectivityInterceptorProvider.get(), s.kretaInterceptorProvider.get(), s.mobileApiInterceptorProvider.get(), s.tokenRefreshAuthenticatorProvider.get(), s.httpLoggingInterceptorProvider.get());
                    // The e-admin API gets the same set minus the mobile-API interceptor: four
                    // pieces.
                    case 23: return (T) net.provideEAdminApi(RetrofitModule.provideRetrofitBuilder(net), net.provideOkHttpClientBuilder(), s.connectivityInterceptorProvider.get(), s.kretaInterceptorProvider.get(), s.tokenRefreshAuthenticatorProvider.get(), s.httpLoggingInterceptorProvider.get());
                    // The global API has only the connectivity, request and logging interceptors
                    // and no authenticator. The institute repository (27) is built on it.
                    case 24: return (T) net.provideGlobalApi(RetrofitModule.provideRetrofitBuilder(net), net.provideOkHttpClientBuilder(), s.connectivityInterceptorProvider.get(), s.kretaInterceptorProvider.get(), s.httpLoggingInterceptorProvider.get());
                    // The identity API has the same three pieces as the global API and serves the
                    // authentication service.
                    case 25: return (T) net.provideIdpApi(RetrofitModule.provideRetrofitBuilder(net), net.provideOkHttpClientBuilder(), s.connectivityInterceptorProvider.get(), s.kretaInterceptorProvider.get(), s.httpLoggingInterceptorProvider.get());
                    // The notification API has the e-admin set of four, including the
                    // authenticator. The push subscription repository (29) uses it.
                    case 26: return (T) net.provideNotificationApi(RetrofitModule.provideRetrofitBuilder(net), net.provideOkHttpClientBuilder(), s.connectivityInterceptorProvider.get(), s.kretaInterceptorProvider.get(), s.tokenRefreshAuthenticatorProvider.get(), s.httpLoggingInterceptorProvider.get());
                    // The institute repository combines the global API, the institute DAO and the
                    // clock. Login, the institute picker and the service container all use it.
                    case 27: return (T) DataModule.provideInstituteRepository(s.globalApiProvider.get(), s.instituteDaoProvider.get(), s.clockProvider.get());
                    // Both the profile repository and the authentication service take this student
                    // remote source.
                    case 28: return (T) DataModule.provideStudentRemoteSource(s.mobileApiProvider.get(), s.eAdminApiProvider.get());
                    // Push subscriptions reach the service container from here, which works
                    // because the profile repository defers its deleter (case 31).
                    case 29: return (T) DataModule.providePushSubscriptionRepository(s.notificationApiProvider.get(), s.notificationDaoProvider.get(), s.appStoreServiceContainerProvider.get(), s.application());
                    // The profile repository requests the deleter lazily, while the profile loader
                    // (33) requests it directly.
                    case 30: return (T) DataModule.provideProfileDeleter(s.pushSubscriptionRepositoryProvider.get(), s.profileDaoProvider.get(), s.sharedPreferencesProvider.get());
                    // The profile deleter goes in as a provider. The deleter (30) needs push
                    // subscriptions (29), which need the service container (9), which needs this
                    // repository. Calling get() here would therefore loop back into case 31.
                    case 31: return (T) DataModule.provideProfileRepository(s.profileDaoProvider.get(), s.guardianDaoProvider.get(), s.instituteRepositoryProvider.get(), s.profileDeleterProvider, s.studentRemoteSourceProvider.get(), s.sharedPreferencesProvider.get());
                    case 32: return (T) DataModule.provideEvaluationMapper(s.localStoreConfigurationBuilderProvider.get());
                    // Besides the singletons, the loader gets a notification manager made on the
                    // spot.
                    case 33: return (T) DataModule.provideProfileLoader(s.profileRepositoryProvider.get(), s.evaluationMapperProvider.get(), s.pushSubscriptionRepositoryProvider.get(), s.profileDeleterProvider.get(), DataModule.provideNotificationManager(s.application()));
                    // The API client factory, user repository, supported roles and signer are
                    // built inline, once, as parts of the single authentication service. Building
                    // it pulls in the identity, mobile and e-admin APIs.
                    case 34: return (T) DataModule.provideAuthenticationService(s.idpApiProvider.get(), s.profileRepositoryProvider.get(), DataModule.provideApiClientFactory(s.mobileApiProvider.get(), s.schoolYearCalendarDaoProvider.get()), s.studentRemoteSourceProvider.get(), s.profileLoaderProvider.get(), s.clockProvider.get(), DataModule.provideUserRepository(s.eAdminApiProvider.get()), DataModule.provideSupportedRoles(), DataModule.provideSigner(s.userAgentProvider.get()));
                    // The omission repository here and the message repository below each pair one
                    // API with the shared store configuration: mobile for omissions, e-admin for
                    // messages.
                    case 35: return (T) DataModule.provideOmissionRepository(s.mobileApiProvider.get(), s.localStoreConfigurationBuilderProvider.get());
                    case 36: return (T) DataModule.provideMessageRepository(s.eAdminApiProvider.get(), s.localStoreConfigurationBuilderProvider.get());
                    // The dkt API takes its base URL from ApiBaseUrls and builds its own
                    // interceptor over the profile repository provider, so the repository is
                    // resolved only when that interceptor asks for it.
                    case 37: return (T) DktApiModule.provideDktApi(net, ApiBaseUrls.INSTANCE.getDktApi(), RetrofitModule.provideRetrofitBuilder(net), net.provideOkHttpClientBuilder(), s.connectivityInterceptorProvider.get(), DktApiInterceptorImpl_Factory.newInstance(s.profileRepositoryProvider), s.httpLoggingInterceptorProvider.get(), s.tokenRefreshAuthenticatorProvider.get());
                    // The access controller is a plain AuthWatcher over the shared authentication
                    // service, and accessController() returns this one instance.
                    case 38: return (T) new AuthWatcher(s.authenticationServiceProvider.get());

                    // Any id outside 0 to 38 ends here.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
