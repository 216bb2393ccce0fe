/*
 * Abstract data binding base for a note row, exposing its date, content and type text views and
 * its icon as public final fields. The bound note is kept in item, which has no abstract setter
 * here and is assigned by the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.fragment.NotesViewModel;

public abstract class NoteItemBinding2 extends ViewDataBinding {

    public final TextView dateView;

    public final TextView contentView;

    public final AppCompatImageView iconView;

    public final TextView typeView;

    public NotesViewModel.NoteListItem.Note item;

    /**
     * Views come in the order the concrete subclass casts them from its bindings array.
     */
    public NoteItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView dateView, TextView contentView,
                            AppCompatImageView iconView, TextView typeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.contentView = contentView;
        this.iconView = iconView;
        this.typeView = typeView;
    }

}
