/*
 * Binds one note row. From a NotesViewModel note it derives an icon, a background color, the date
 * text, the type text and the content, then writes them into the views of NoteItemBinding2. The
 * row also holds an included accessor layout whose binding is created during mapping and
 * registered as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. In dirtyFlags, bit 0x1 marks a new item and bit 0x2 a full
 * invalidation. setVariable and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears them under the lock before it touches views.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ImageBinder;
import app.ui.binding.VisibilityUtils;
import androidx.core.content.ContextCompat;
import org.threeten.bp.Instant;
import hu.obroria.guardian.R;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.ui.fragment.NotesViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NoteItemIncludeBinding extends NoteItemBinding2 {

    /**
     * Describes the one included layout. The count 6 matches the number of binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ItemAccessorBinding accessorBinding;

    static {
        // The include sits inside slot 0 (the root layout), and its binding is placed in slot 5 of
        // the bindings array.
        INCLUDES.setIncludes(0, new String[]{"include_item_accessor"}, new int[]{5},
                new int[]{R.layout.include_item_accessor});
    }

    public NoteItemIncludeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 icon, 2 type, 3 content, 4 date, 5 accessor binding. No view-id map
        // is passed, so each view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private NoteItemIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes date, content, icon, type, so the casts read slots 4, 3, 1,
        // 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Binding tags are cleared once each view has been mapped.
        this.dateView.setTag(null);
        this.contentView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accessorBinding = (ItemAccessorBinding) bindings[5];
        // Registering the accessor as a contained binding ties it to this binding, so its rebind
        // requests go through this row.
        if (accessorBinding != null) {
            setContainedBinding(accessorBinding);
        }
        this.typeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, so the 0x3 mask in executeBindings still sees a change even
            // before any item has been set.
            this.dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; otherwise its views would keep old values after
        // a full refresh.
        accessorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included accessor binding counts as pending for the whole row.
        if (accessorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 119 is accepted. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (119 == variableId) {
            this.item = (NotesViewModel.NoteListItem.Note) variable;
            synchronized (this) {
                // Set under the same lock that executeBindings uses to read and clear the flags.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows this row's
        // lifecycle.
        accessorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. A setVariable that arrives while
            // views are being written then sets a fresh bit and triggers another pass, and the
            // change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotesViewModel.NoteListItem.Note item = this.item;
        int iconRes = 0;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so views bind. After
        // a later setVariable they are 0x1, which is still non-zero under the mask.
        long itemChanged = dirtyFlags & 0x3L;
        int backgroundColorRes;
        String recordDateText;
        String typeDescription;
        String content;
        // A null item takes the else branch. All texts become null and the icon and color resource
        // become 0. The icon is still applied below and a color resource of 0 clears the background.
        if (itemChanged != 0L && item != null) {
            // The icon depends on the kind of note
            String itemTypeDescription = item.getNote().getTypeDescription();
            // Exact matches are tried first, then case-insensitive substring matches in order. If
            // both substrings occur, the earlier check (ic_relief) wins, and anything unmatched
            // falls back to ic_note.
            iconRes = itemTypeDescription.equals("H\u00e1zi feladat hi\u00e1ny")
                    ? R.drawable.ic_lack_of_homework
                    : itemTypeDescription.equals("Felszerel\u00e9shi\u00e1ny")
                    ? R.drawable.ic_lack_of_equipment
                    : itemTypeDescription.equals("ElektronikusUzenet")
                    ? R.drawable.ic_electronic_message
                    : StringsKt.contains(itemTypeDescription, "mentess\u00e9g", true)
                    ? R.drawable.ic_relief
                    : StringsKt.contains(itemTypeDescription, "dics\u00e9ret", true)
                    ? R.drawable.ic_praise : R.drawable.ic_note;
            // Unread notes get a highlighted background
            Boolean readByUser = item.getNote().getReadByUser();
            // When readByUser is null, the obsolete flag decides. An obsolete note with no read
            // state is drawn with colorSecondary, the same as a read note.
            backgroundColorRes = (readByUser != null ? readByUser.booleanValue() : item.getObsolete()) ? R.color.colorSecondary
                    : R.color.unreadItemBackground;
            Instant recordDate = item.getNote().getRecordDate();
            recordDateText = android.support.v4.media.c_2.m(recordDate, recordDate);
            typeDescription = item.getNote().getTypeDescription();
            content = item.getNote().getContent();
        } else {
            backgroundColorRes = 0;
            recordDateText = null;
            typeDescription = null;
            content = null;
        }
        // Views are written only when bit 0x1 or 0x2 was set. Otherwise only the included binding
        // is run.
        if (itemChanged != 0L) {
            TextViewBindingAdapter.setText(this.dateView, recordDateText);
            TextViewBindingAdapter.setText(this.contentView, content);
            // The content view is shown or hidden according to the content text, as
            // VisibilityUtils derives it.
            this.contentView.setVisibility(VisibilityUtils.visibilityOf(content));
            ImageBinder.setImage(this.iconView, iconRes);
            View view = this.rootLayout;
            // 0 means "no color". It is turned into null so that the else branch removes the
            // background instead of resolving resource id 0.
            Integer backgroundColor = backgroundColorRes != 0 ? backgroundColorRes : null;
            if (backgroundColor != null) {
                Context context = view.getContext();
                int colorRes = backgroundColor;
                // ContextCompat.getColor turns the resource id into a color value for the view's
                // context.
                view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
            } else {
                view.setBackground(null);
            }
            TextViewBindingAdapter.setText(this.typeView, typeDescription);
        }
        // The included accessor binding is run after the row's own views, on every pass.
        executeBindingsOn(accessorBinding);
    }
}
