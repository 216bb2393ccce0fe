/*
 * Hosts one message's detail screen. The activity component injects the view model from a
 * context-available listener, and onCreate then binds the layout and the attachment list to it.
 * Only after that does it hand over the intent's parameters, which starts the load. The delete
 * menu entry and the view model's queued commands both act through this activity, and up works as
 * back.
 */
package hu.obroria.ellenorzo.ui.message.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.MessageDetailActivityBinding
import app.extras.messageDetailParameters
import app.messages.detail.MessageDetailViewModel
import base.AppActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import hu.obroria.guardian.R

/**
 * Shows one message of the message list (started by MessageDetailIntentFactory with a CaseState):
 * its texts, body and attachments, with reply, forward and delete.
 */
class MessageDetailActivity : AppActivity(), GeneratedComponentManager<Any> {

    /**
     * Created on first use, which is the injection call in the context-available listener.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // The activity component sets the view model once the context is there, before onCreate.
        addOnContextAvailableListener { (generatedComponent() as MessageDetailInjector).inject(this) }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    lateinit var viewModel: MessageDetailViewModel
    private lateinit var binding: MessageDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without parameters the screen has nothing to show, so starting it without them fails at
        // once.
        val parameters = intent.messageDetailParameters
            ?: throw RuntimeException("MessageDetailActivity cannot be used without messageDetailParameters!")
        binding = DataBindingUtil.setContentView(this, R.layout.message_detail_activity)
        // Lets the LiveData-backed bindings update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The view model receives this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // The title comes from the parameters at once, before any message is loaded.
            title = parameters.titleText
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // A tap on a row goes to onAttachmentClicked with that row's attachment.
        binding.attachmentView.bindAttachments(this, viewModel.attachments, viewModel::onAttachmentClicked)
        // Setting the parameters starts loading; it comes after the binding observes the view model.
        viewModel.parameters = parameters
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.messageDetail_delete)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up acts like back, so any enabled back callbacks still run.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            MENU_DELETE -> {
                viewModel.onDeleteClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Commands queued by the view model (dialogs, new message screen, finish) are run by the base activity.
     */
    override fun getFragmentActions(): LiveData<(FragmentActivity) -> Unit> = viewModel.pendingTransaction

    companion object {
        /**
         * Menu.FIRST does not clash with android.R.id.home in onOptionsItemSelected.
         */
        private const val MENU_DELETE = Menu.FIRST
    }
}

/** Cast target for the generated activity component; injects into MessageDetailActivity. */
interface MessageDetailInjector {
    /**
     * Called from the context-available listener with this activity.
     */
    fun inject(activity: MessageDetailActivity)
}
