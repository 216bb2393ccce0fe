package di

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.notes.NoteRepositoryImpl
import app.theme.NightModePreferences
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import di.network.ViewModelFactory
import hu.obroria.ellenorzo.data.local.notes.NoteDaoImpl
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.ui.notes.list.NotesViewModelImpl
import io.realm.r0_2
import javax.inject.Provider

/**
 * The view models of the screens the main screen shows in its fragment container, each kept by
 * its fragment.
 */
object ScreenModule {

    @JvmStatic
    fun <T : ViewModel> provideViewModel(fragment: Fragment, type: Class<T>, factory: Provider<ViewModel>): T =
        ViewModelProvider(fragment, ViewModelFactory(factory)).get(type)

    @JvmStatic
    fun createThemeViewModel(
        authenticationService: AuthenticationService,
        preferences: SharedPreferences,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): NightModePreferences =
        NightModePreferences(BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, preferences, viewAttachable)
            .also { it.appStoreServiceContainer = serviceContainer }

    @JvmStatic
    fun createNotesViewModel(
        authenticationService: AuthenticationService,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): NotesViewModelImpl =
        NotesViewModelImpl(
            UiCommandDispatcher(), viewAttachable, authenticationService, BindingCallbackRegistry(),
            NoteRepositoryImpl(mobileApi, NoteDaoImpl(configBuilder))
        ).also { it.appStoreServiceContainer = serviceContainer }
}
