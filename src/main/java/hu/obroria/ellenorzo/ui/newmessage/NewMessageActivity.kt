/*
 * Hosts the message compose screen. onCreate binds the layout to NewMessageModel, passes the
 * intent's parameters to it, picks a title from their type, and wires up the addressee list, the
 * attachments, the app bar and the search toggle. The addressee area launches RensaToActivity with
 * request code 1, and onActivityResult feeds its OK result back into the model. The add-attachment
 * and send menu actions run only while the model is not busy, and navigation commands come from
 * the model's LiveData.
 */
package hu.obroria.ellenorzo.ui.newmessage

import recycler.EntryMapperPair
import recycler.ListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import binder.ViewModelBinder
import app.binding.AttachmentScreenBinding
import app.extras.addressee
import app.extras.newMessageParameters
import app.extras.observeAndSetAdapter
import hu.obroria.guardian.R
import app.binding.AddresseeItemBinding
import app.newmessage.AppBarOffsetListener
import app.newmessage.ClearDrawableTouchListener
import app.newmessage.InjectableActivity
import app.newmessage.NewMessageModel
import app.newmessage.ToggleAppBarClickListener
import helpers.ProviderFactory
import hu.obroria.ellenorzo.data.model.Addressee
import hu.obroria.ellenorzo.ui.rensato.RensaToActivity
import recycler.BaseViewHolder

class NewMessageActivity : InjectableActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    lateinit var binding: AttachmentScreenBinding
    /**
     * Must be assigned before onCreate reaches setModel, and before navigationEvents or
     * onActivityResult is used; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: NewMessageModel
    @JvmField var initialized = false
    private val bindingManager = ViewModelBinder()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the addressee picker
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Cancelled results, other request codes and a missing addressee extra are all
            // ignored.
            data?.addressee?.let { viewModel.addAddressee(it) }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.new_message_activity)
        // Lets the LiveData expressions in the layout update while this activity's lifecycle is
        // active.
        binding.lifecycleOwner = this
        binding.setModel(viewModel)

        bindingManager.bind(lifecycle, viewModel)

        // Receives null when the intent carries no parameters, and the title below then falls back
        // to the default.
        viewModel.initParameters(intent?.newMessageParameters)

        val type: Int? = intent?.newMessageParameters?.type

        // Example: type 2 shows the forward title, while type 0, null or any other value shows the
        // plain new-message title.
        title = when (type) {
            1 -> {
                getString(R.string.newMessage_title_reply)
            }
            2 -> {
                getString(R.string.newMessage_title_forward)
            }

            else -> getString(R.string.newMessage_title)
        }
        // This first access creates recipientPicker lazily, after the activity exists.
        binding.recyclerView.observeAndSetAdapter(this, viewModel.addressees(), recipientPicker)
        // The model's onSelect and removeAttachment handle picks and removals from the attachment
        // view.
        binding.attachmentView.bindSolutionAttachments(this, viewModel.attachments(), onSelect = viewModel::onSelect, onRemove = viewModel::removeAttachment)

        // Set up toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        binding.searchButton.setOnClickListener(ToggleAppBarClickListener(this))

        // The addressee area opens the addressee picker; its pick comes back in onActivityResult.
        findViewById<android.view.View>(R.id.newMessage_addressEmptyView).setOnClickListener {
            // Request code 1 must match the check in onActivityResult.
            startActivityForResult(Intent(this, RensaToActivity::class.java), 1)
        }
    }

    /**
     * Entries are mapped to their Addressee id, and the view type is ignored, so every row uses
     * the same layout.
     */
    private val recipientPicker by lazy {
        ListAdapter(
            entryMapperPair = EntryMapperPair<Addressee>(mapper = { it.id }),
            viewHolderFactory = { parent, _ ->
                // The row's trailing drawable is its clear button.
                BaseViewHolder<AddresseeItemBinding>(parent, R.layout.new_message_addressee_item, onBind = { row, item ->
                    val drawable = row.textView.compoundDrawablesRelative[2] ?: row.textView.compoundDrawables[2]
                    if (drawable != null) {
                        // Index 2 is the end drawable in relative order and the right drawable
                        // otherwise. The right one is used only when no end drawable is set, and
                        // with neither the row gets no listener. The cast assumes every bound item
                        // is an Addressee.
                        row.textView.setOnTouchListener(ClearDrawableTouchListener(row.textView, drawable, this, item as Addressee))
                    }
                })
            }
        )
    }

    /**
     * The getter is evaluated on each access, so it reads viewModel as assigned at that time.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.navigationCommands()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.message_to_class_master_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_attachment -> {
                // Both actions are skipped while the model reports busy; when they go ahead,
                // ProviderFactory.invalidate runs before the model call.
                if (!viewModel.isBusy()) {
                    ProviderFactory.invalidate(this)
                    viewModel.addAttachment()
                }
            }

            R.id.action_send_message_to_class_master -> {
                if (!viewModel.isBusy()) {
                    ProviderFactory.invalidate(this)
                    viewModel.sendMessageToQuameVo()
                }
            }

            // Routes the toolbar's up button through the back dispatcher, so any registered back
            // callbacks apply.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Every handled item returns true; only unknown ids are passed to the superclass.
        return true
    }
}
