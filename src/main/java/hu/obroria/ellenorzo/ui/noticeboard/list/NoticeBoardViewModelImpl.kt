package hu.obroria.ellenorzo.ui.noticeboard.list

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import app.notice.NoticeBoardViewModel
import app.profile2.ListConverter
import noticeboard.repository.NoticeBoardRepository
import time.Clock

/**
 * Notice board list screen; items are observed per profile and refreshed through the repository.
 */
class NoticeBoardViewModelImpl(
    uiCommandDispatcher: UiCommandDispatcher,
    viewActivityEventListener: ViewAttachable,
    authenticationService: AuthenticationService,
    bindingCallbackRegistry: BindingCallbackRegistry,
    private val clock: Clock,
    private val noticeBoardRepository: NoticeBoardRepository,
) : AuthenticatedListViewModelImpl<NoticeBoardViewModel.ListItem>(
    bindingCallbackRegistry,
    uiCommandDispatcher,
    authenticationService,
    viewActivityEventListener
),
    NoticeBoardViewModel {
    companion object {
        const val INITIAL_INDEX = 0
    }

    init {
        showWithDefaults(
            { profile: Profile ->
                val noticeBoardItems = noticeBoardRepository.observeNoticeBoardItems(profile)
                // The current time is read once per profile emission, so every list is filtered
                // against the same moment, not refreshed on later list updates: expired notices
                // are left out, the rest listed under the date they start on (ListConverter kind 5).
                val now = clock.now()
                @Suppress("UNCHECKED_CAST")
                noticeBoardItems.map(ListConverter(now, 5)) as io.reactivex.Observable<List<NoticeBoardViewModel.ListItem>>
            },
            { profile: Profile -> noticeBoardRepository.refreshNoticeBoardItems(profile) }
        )
    }
}
