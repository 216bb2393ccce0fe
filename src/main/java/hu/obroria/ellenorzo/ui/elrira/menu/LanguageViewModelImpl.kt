/*
 * Drives a language screen that needs an authenticated session. On construction it watches the
 * active profile and switches the navigator's count type to MORE for any non-student role. reload
 * asks the language repository for a pair of intents and hands them to startActivityWithFallback.
 * Both subscriptions go into the inherited disposables, and their errors go to handleError.
 */
package hu.obroria.ellenorzo.ui.elrira.menu

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import android.content.Intent
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import io.reactivex.rxkotlin.subscribeBy
import app.auth2.LanguageRepository
import app.ui.language.LanguageViewModel
import app.main.callbacks.AboutViewModel
import app.main.callbacks.CountType
import app.profile2.ProfileRepository
import auth.AuthenticationService

class LanguageViewModelImpl(
    dispatcher: UiCommandDispatcher,
    callbacks: BindingCallbackRegistry,
    auth: AuthenticationService,
    profileRepository: ProfileRepository,
    val languageRepository: LanguageRepository,
    val navigator: AboutViewModel,
    view: ViewAttachable,
) : AuthenticatedViewModel(callbacks, dispatcher, auth, view), LanguageViewModel {

    init {
        // Only onError and onNext are supplied; onComplete keeps its default.
        disposables.add(
            profileRepository.observeActiveProfile().subscribeBy(
                { error: Throwable -> handleError(error) },
                onNext = { profile: Profile ->
                    if (profile.role != SupportedRole.Student) {
                        // This runs on every profile emission, so switching to any non-student
                        // profile applies MORE, and nothing here resets it when a Student profile
                        // follows.
                        navigator.setCountType(CountType.MORE)
                    }
                },
            )
        )
    }

    /**
     * Each call adds one more subscription to disposables, and the destructured pair is passed in
     * order, first intent then second.
     */
    override fun reload() {
        // Only onError and onSuccess are supplied; onComplete keeps its default.
        disposables.add(
            languageRepository.languageIntents().subscribeBy(
                { error: Throwable -> handleError(error) },
                onSuccess = { (firstIntent, secondIntent): Pair<Intent, Intent> -> startActivityWithFallback(firstIntent, secondIntent) },
            )
        )
    }
}
