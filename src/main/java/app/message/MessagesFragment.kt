/*
 * Shows the messages of the selected tab in a swipeable recycler list and wires each row's views
 * to view model actions. onCreate binds the view model to the fragment lifecycle. onCreateView
 * inflates the tabbed layout with the view model as presenter. onViewCreated feeds the view
 * model's items into the adapter and forwards tab changes to its scrollToPosition. Navigation
 * requests come from the view model's pending transaction.
 */
package app.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import announcement.SwipeActionListener
import app.binding.MessageItemBinding
import app.binding.TabbedListBinding
import app.extras.getColorCompat
import app.extras.observeAndSetAdapter
import app.main.callbacks.AboutView
import binder.ViewModelBinder
import dates.toFormattedString
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.guardian.R
import org.threeten.bp.ZonedDateTime
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter
import app.ui.actions.FragmentTransactionHost
import ui.listeners.ActionClickListener
import ui.listeners.MessageClickListener

class MessagesFragment : MessageBaseFragment(), AboutView {
    lateinit var binding: TabbedListBinding
    lateinit var viewModel: MessageView
    val lifecycleBinder = ViewModelBinder()

    /**
     * Rows are matched by message id. When the new list still holds every old entry, the list
     * jumps back to the top. This covers the first load, where the old list is empty, and any
     * update that only adds messages.
     */
    private val adapter by lazy {
        ListAdapter(entryMapperPair = EntryMapperPair<Message>(mapper = { it.id }), viewHolderFactory = { viewGroup, _ -> MessageViewHolder(viewGroup) }, listChangedListener = { old, new ->
            if (new.containsAll(old)) {
                binding.recyclerView.scrollToPosition(0)
            }
        })
    }

    /**
     * RecyclerView reuses holders, so every bind rewrites each view from the bound message instead
     * of relying on what an earlier row left behind.
     */
    inner class MessageViewHolder(parent: ViewGroup) : BaseViewHolder<MessageItemBinding>(parent, R.layout.message_item, onBind = { binding, boundItem ->
        val item = boundItem as Message
        binding.swipeLayout.reset()
        binding.senderNameLabel.text = when (item.typeId) {
            // Incoming messages show the sender. Sent and any other type show the addressees.
            Message.MessageType.INCOMING -> item.messageSenderName
            else -> item.addresseeNames
        }
        binding.sentDateLabel.text = item.messageSentDate?.run { ZonedDateTime.ofInstant(this, org.threeten.bp.ZoneId.systemDefault()).toFormattedString() }
            ?: ""
        binding.subjectLabel.text = item.messageSubject
        binding.attachmentIcon.isVisible = item.attachmentList.isNotEmpty()
        val isRead = item.readByUser == true
        binding.contentLayout.setBackgroundColor(
            parent.context.getColorCompat(
                when {
                    // isRead needs an explicit true, so a null readByUser is treated as unread and
                    // gets the unread background.
                    isRead -> R.color.colorSecondary
                    else   -> R.color.unreadItemBackground
                }
            )
        )
        binding.readStateText.text = when {
            // The label text is the opposite of the row's state: a read row shows the
            // notReadMessage text and an unread row the readMessage text.
            isRead -> getString(R.string.notReadMessage)
            else   -> getString(R.string.readMessage)
        }
        binding.swipeLayout.setOnSwipeListener(SwipeActionListener(binding.swipeLayout, item, viewModel.attachmentState, viewModel::archiveMessage, null))
        binding.deleteButton.isVisible = viewModel.selectedPosition == 2
        binding.undeleteButton.isVisible = viewModel.selectedPosition == 2
    }) {
        // Runs once per holder, not per bind, so listeners must not capture a specific message.
        init {
            // The row opens the detail, the left action flips the read state, and in the deleted
            // tab the right actions delete for good or restore; each reads the message bound last.
            binding.contentLayout.setOnClickListener(ActionClickListener(this@MessagesFragment, this, 4))
            binding.readStateText.setOnClickListener(MessageClickListener(this@MessagesFragment, this, 2))
            // The nullable cast makes a tap before any message is bound do nothing.
            binding.deleteButton.setOnClickListener { (item as Message?)?.let { viewModel.markAsRead(it) } }
            binding.undeleteButton.setOnClickListener(MessageClickListener(this@MessagesFragment, this))

            // animate the swipe layout back to its initial position
            binding.swipeLayout.animateReset()
        }
    }

    override val tabCount: Int
        get() = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // viewModel is lateinit and read here, so it must be assigned before onCreate runs, or
        // this throws UninitializedPropertyAccessException.
        lifecycleBinder.bind(lifecycle, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be set before the adapter reports a list change, because its listener
        // scrolls binding.recyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages, container, false)
        binding.setPresenter(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment itself lives on.
        binding.recyclerView.observeAndSetAdapter(viewLifecycleOwner, viewModel.items, adapter)
        // A null tab position falls back to tab 0.
        binding.tabLayout.addOnTabSelectedListener(MessageTabSelectedListener { position -> viewModel.scrollToPosition(position ?: 0) })
    }

    /**
     * The view model must also implement FragmentTransactionHost; otherwise the cast throws
     * ClassCastException.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>? get() = (viewModel as FragmentTransactionHost).pendingTransaction
}
