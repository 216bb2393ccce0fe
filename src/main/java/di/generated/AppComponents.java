/*
 * Declares the dependency graph as abstract classes, one per Hilt component level, which
 * DaggerAppComponents extends with concrete implementations. Each level lists three things: the
 * Hilt component interface it stands for, the builder entry points that the Hilt managers call to
 * create the level below it, and the injector interfaces whose inject methods the implementation
 * must supply. The chain runs singleton, then activity-retained, then activity, then fragment and
 * view. Services are created from the singleton level.
 */
package di.generated;

import app.ObroRiaAppInjector;
import app.login.LoginActivityInjector;
import app.splash.flow.SplashActivityInjector;
import institute.InstitutePickerActivityInjector;
import hu.obroria.ellenorzo.ui.main.MainActivityInjector;
import zd.ViewModelActivityInjector;

import hu.obroria.ellenorzo.ui.notSupportedApp.NotSupportedAppActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The components of the app, from the application down to views, and what each one offers: the
 * injector interfaces of the classes it injects and the entry points the Hilt managers look up.
 * A screen joins by adding its injector interface to its component here and its inject method to
 * the implementation in {@link DaggerAppComponents}.
 */
public final class AppComponents {
    /**
     * The type only holds the nested component classes, and the private constructor means nothing
     * can create it.
     */
    private AppComponents() {
    }

    /**
     * This is the root of the graph. Its retained-component and service-component builder entry
     * points make it the starting point for activities and services.
     * FragmentGetContextFixEntryPoint is answered by getDisableFragmentGetContextFix in the
     * implementation.
     */
    public abstract static class SingletonC implements ObroRiaAppInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
        /**
         * Builds the service component of one service (used by its builder).
         */
        public abstract ServiceC serviceComponent(android.app.Service service);

        /**
         * The session watcher that the shown screens register with (see binder.ViewModelBinder).
         */
        public abstract session.AccessController accessController();
    }

    /**
     * Injects nothing itself. It only exposes the activity component builder and the retained
     * lifecycle, so every activity component is created under one retained component.
     */
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
    }

    /**
     * Every activity screen's injector is listed here. The fragment and view builder entry points
     * let those components be created from an activity component, which is how fragments reach
     * activity-level providers.
     */
    public abstract static class ActivityC implements SplashActivityInjector,
            timetable.TimetableWeekViewInjector,
            app.classwork.detail.ClassworkDetailInjector,
            app.elrira.ElriRaDetailComponent,
            ee.TeszekFormInjector,
            app.attachment.CaseDetailsComponent,
            app.cases.DecisionDetailInjector,
            covid.ui.CovidFormComponent,
            hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsInjector,
            NotSupportedAppActivityInjector,
            LoginActivityInjector,
            InstitutePickerActivityInjector,
            ViewModelActivityInjector,
            MainActivityInjector,
            app.nav.ProfileListComponent,
            evaluation.EvaluationDetailsInjector,
            omissionday.OmissionsByDayActivityInjector,
            app.omission2.OmissionsBySubjectActivityInjector,
            omissiondetail.OmissionDetailActivityInjector,
            app.zaldetro.ZaldaNoDetailComponent,
            app.newmessage.ActivityInjector,
            rensato.callbacks.RensaToActivityInjector,
            ui.personaldata.internal.PersonalDataInputComponent,
            lanrovex.AverageCalculatorComponent,
            app.ui.subject.SubjectDetailComponent,
            noticeboard.detail.NoticeBoardDetailInjector,
            hu.obroria.ellenorzo.ui.message.detail.MessageDetailInjector,
            homework.detail.HomeworkDetailComponent,
            app.timetable.detail.TimeTableDetailComponent,
            app.raldator.TmgiFormActivityComponent,
            ActivityComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
    }

    /**
     * Fragment injectors include BaseFragmentInjector, whose single method picks the view model by
     * the fragment's runtime class. ViewWithFragmentComponentBuilderEntryPoint lets views inside a
     * fragment get a component tied to that fragment.
     */
    public abstract static class FragmentC implements app.home.HomeFragmentInjector,
            pelvarix.FragmentInjector,
            app.fragment.FragmentComponent,
            app.certification2.FragmentComponent,
            app.ui.language.FragmentInjector,
            app.message.MessageFragmentComponent,
            app.reminder.FragmentInjector,
            reminder.ReminderFragmentInjector,
            base.BaseFragmentInjector,
            app.accesscontrol2.FragmentInjector,
            timetable.list.TimeTableFragmentComponent,
            app.ui.reminder.ReminderInjector,
            ui.tabs.FragmentInjector,
            omission.OmissionsPerDayFragmentInjector,
            sorting.OmissionFragmentInjector,
            app.moremenu.FragmentComponent,
            app.about.ComponentInjector,
            app.theme.FragmentInjector,
            app.ui.fragment.FragmentInjector,
            app.raldator.TmgiFormFragmentComponent,
            dagger.hilt.android.components.FragmentComponent,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
    }

    /**
     * No injector interfaces are listed, so views directly under an activity receive no members
     * from this level.
     */
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    }

    /**
     * Like ViewC, but created under a fragment component rather than an activity. It also injects
     * nothing.
     */
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    }

    /**
     * Injects only the messaging service. It is created from the singleton, either by
     * serviceComponent or through the service component builder.
     */
    public abstract static class ServiceC implements ServiceComponent,
            hu.obroria.ellenorzo.data.service.notification.EllenorzoFirebaseMessagingService_GeneratedInjector,
            GeneratedComponent {
    }
}
