/*
 * Builds RecyclerView rows with data binding. The constructor inflates the layout and fetches the
 * binding back from its root. bind stores the entry, sets it as the model variable, wires the
 * click and the custom binding step, then flushes the bindings at once. Two factory functions
 * create rows with an untyped or a typed entry; the typed one casts each entry to T, so an entry
 * of another type throws on click or bind.
 */
package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import hu.obroria.guardian.BR

/**
 * A row inflated from layoutId through data binding. Binding an entry sets it as the layout's model
 * variable, then runs onBind; a click on the row passes the entry to onClick.
 */
open class BaseViewHolder<B : ViewDataBinding>(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    val lifecycleOwner: LifecycleOwner? = null,
    val onClick: ((Any) -> Unit)? = null,
    val onBind: ((B, Any) -> Unit)? = null
) : RecyclerView.ViewHolder(
    DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutId, parent, false).root
) {
    /**
     * Read back from the inflated root; layoutId must be a data-binding layout, or construction
     * fails.
     */
    val binding: B = DataBindingUtil.getBinding<B>(itemView)!!

    /** The entry bound last, read by click listeners when clicked; null before the first bind. */
    private var boundItem: Any? = null

    fun fetchItem(): Any? = boundItem

    /** The same entry, under the name the rows' click listeners read it by. */
    val item: Any? get() = boundItem

    open fun bind(item: Any) {
        boundItem = item
        // Set before setVariable, so LiveData in the layout is observed with this owner.
        lifecycleOwner?.let { binding.lifecycleOwner = it }
        binding.setVariable(BR.model, item)
        // The listener is replaced on every bind so it captures the current entry, not one from an
        // earlier use of a recycled row.
        onClick?.let { listener -> itemView.setOnClickListener { listener(item) } }
        onBind?.invoke(binding, item)
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous entry's values.
        binding.executePendingBindings()
    }

    companion object {
        /** The view type ListAdapter gives every row. */
        const val VIEW_TYPE = 0
    }
}

/**
 * A row whose binding class is not named: onBind gets the binding as a ViewDataBinding.
 */
fun BaseViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    lifecycleOwner: LifecycleOwner? = null,
    onClick: ((Any) -> Unit)? = null,
    onBind: ((ViewDataBinding, Any) -> Unit)? = null
): BaseViewHolder<ViewDataBinding> = BaseViewHolder<ViewDataBinding>(parent, layoutId, lifecycleOwner, onClick, onBind)

/**
 * A row whose entries are all of type T: onClick and onBind get the entry as T.
 */
@JvmName("typedBaseViewHolder")
fun <B : ViewDataBinding, T : Any> BaseViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    lifecycleOwner: LifecycleOwner? = null,
    onClick: ((T) -> Unit)? = null,
    onBind: ((B, T) -> Unit)? = null
): BaseViewHolder<B> = BaseViewHolder<B>(
    parent,
    layoutId,
    lifecycleOwner,
    onClick?.let { click -> { item: Any -> @Suppress("UNCHECKED_CAST") click(item as T) } },
    onBind?.let { bind -> { binding: B, item: Any -> @Suppress("UNCHECKED_CAST") bind(binding, item as T) } }
)
