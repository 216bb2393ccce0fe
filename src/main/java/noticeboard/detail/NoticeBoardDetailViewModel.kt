/*
 * Holds one notice board item and serves its texts to the detail layout, each empty while no item
 * is set; setting an item refreshes the bindings and, if the item is unread, saves its read status
 * in the background.
 */
package noticeboard.detail

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.model.NoticeBoardItem
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import io.reactivex.schedulers.Schedulers
import noticeboard.repository.NoticeBoardRepository
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The notice board detail screen: the item's texts for its layout. Showing an item marks it read.
 */
class NoticeBoardDetailViewModel(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    private val noticeBoardRepository: NoticeBoardRepository,
    viewAttachable: ViewAttachable
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    NoticeBoardDetailView {

    /**
     * Null until setNoticeBoardItem runs, so every getter falls back to an empty string before
     * then.
     */
    private var item: NoticeBoardItem? = null

    override fun getAuthorName(): String = item?.madeBy.orEmpty()

    /**
     * The day the notice is shown from.
     */
    override fun getDateText(): String =
        item?.let { DATE_FORMATTER.format(it.expireStartTime.atZone(ZoneId.systemDefault())) }.orEmpty()

    override fun getTitle(): String = item?.title.orEmpty()

    override fun getBody(): String = item?.content.orEmpty()

    override fun setNoticeBoardItem(noticeBoardItem: NoticeBoardItem) {
        item = noticeBoardItem
        // Field id 0 tells the bindings that every text changed.
        callbackRegistry.propertyChangeRegistry.notifyCallbacks(this, 0, null)
        // readByUser is nullable, so both false and null count as unread and start the update.
        if (noticeBoardItem.readByUser != true) {
            // Added to disposables so the write is bound to the view model's lifetime; a failure
            // goes to handleError, success does nothing.
            disposables.add(
                noticeBoardRepository.updateReadStatus(noticeBoardItem, true)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, { handleError(it) })
            )
        }
    }

    private companion object {
        /**
         * The pattern gives a four-digit year and zero-padded month and day, each followed by a
         * dot.
         */
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy. MM. dd.")
    }
}
