package hu.obroria.ellenorzo.ui.noticeboard.list

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import app.notice.NoticeBoardViewModel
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
                // are left out.
                val now = clock.now()
                noticeBoardItems.map { items -> items.filter { it.expireEndTime >= now }.map { item -> NoticeBoardViewModel.ListItem.NoticeBoardItem(item) } }
            },
            { profile: Profile -> noticeBoardRepository.refreshNoticeBoardItems(profile) }
        )
    }
}
