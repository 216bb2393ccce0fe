/*
 * A vertical LinearLayout whose first child is always the label; attachment rows are plain
 * TextViews appended after it. setItems rebuilds every row from a list. The bind methods observe a
 * LiveData list and call setItems on each change, and the solution variant also adds long-press
 * removal. Row taps go through an ActionClickListener that holds an ItemHolder carrying the row's
 * item.
 */
package hu.obroria.ellenorzo.ui.attachment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.KretaAttachment
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ui.listeners.ActionClickListener
import ui.listeners.AttachmentItem

/**
 * A screen's attachments: an optional label over one row per attachment; tapping a row selects
 * that attachment.
 */
class AttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The label stays at child index 0 for the view's whole life. Row removal and the long-press
     * indexing rely on that offset.
     */
    private val labelView = TextView(context)

    init {
        orientation = VERTICAL
        // The label starts hidden until setLabel gets a non-empty text.
        labelView.visibility = GONE
        addView(labelView)
    }

    fun setLabel(label: CharSequence?) {
        labelView.text = label
        labelView.visibility = if (label.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * Replaces the rows with one per item, showing the attachment's file name (other items their text);
     * a tap on a row hands its attachment to onSelect.
     */
    fun <T> setItems(items: List<T>, onSelect: (T) -> Unit) {
        // This drops every row but the label; when only the label is present, the count is zero
        // and nothing is removed.
        removeViews(1, childCount - 1)
        items.forEach { item ->
            addView(TextView(context).apply {
                text = when (item) {
                    is KretaAttachment -> item.name
                    is EAdminAttachment -> item.fileName
                    else -> item.toString()
                }
                // An item that is not an AttachmentItem leaves the holder's attachment null.
                setOnClickListener(ActionClickListener(ItemHolder().apply { attachment = item as? AttachmentItem }, onSelect, 0))
            })
        }
    }

    /**
     * A row's attachment, which its click listener reads when the row is tapped.
     */
    class ItemHolder {
        /**
         * The observer callback does nothing, so the delegate just stores the value.
         */
        @JvmField
        val attachmentDelegate: ReadWriteProperty<Any?, AttachmentItem?> = Delegates.observable(null) { _, _, _ -> }
        var attachment: AttachmentItem? by attachmentDelegate

        companion object {
            @JvmField
            val delegatedProperties: Array<KProperty<Any?>> = arrayOf(ItemHolder::attachment)
        }
    }

    /**
     * Shows the items of the live list for as long as owner lives; tapping a row selects it.
     */
    fun <T> bindAttachments(owner: LifecycleOwner, items: LiveData<out List<T>>, onSelect: (T) -> Unit) =
        bind(this, owner, items, onSelect)

    /**
     * As bindAttachments; with onRemove, a long press on a row removes that item.
     */
    fun <T> bind(owner: LifecycleOwner, items: LiveData<out List<T>>, onSelect: (T) -> Unit, onRemove: ((T) -> Unit)?) =
        if (onRemove == null) bindAttachments(owner, items, onSelect) else bindSolutionAttachments(owner, items, onSelect, onRemove)

    /**
     * As bindAttachments, and a long press on a row removes that item.
     */
    fun <T> bindSolutionAttachments(owner: LifecycleOwner, items: LiveData<out List<T>>, onSelect: (T) -> Unit, onRemove: (T) -> Unit) {
        // setItems runs first, so item i sits at child i + 1 when its long-press listener is set.
        // A null list clears the rows.
        items.observe(owner) { list ->
            setItems(list.orEmpty(), onSelect)
            list.orEmpty().forEachIndexed { index, item ->
                getChildAt(index + 1).setOnLongClickListener { onRemove(item); true }
            }
        }
    }

    companion object {
        /**
         * Shows the items of the live list for as long as owner lives.
         */
        @JvmStatic
        fun <T> bind(view: AttachmentView, owner: LifecycleOwner, items: LiveData<out List<T>>, onSelect: (T) -> Unit) {
            // A null list shows no rows; the label is left as it is.
            items.observe(owner) { view.setItems(it.orEmpty(), onSelect) }
        }
    }
}
