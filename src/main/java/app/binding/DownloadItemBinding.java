/*
 * Binds three labels of a layout with several root views to a loading flag, a text and a click
 * listener. Each setter stores its value, marks one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits and updates only the views tied to the changed ones.
 * The listener is wrapped in a reused ClickHandler on the third label, and the loading flag picks
 * that label's start drawable.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.VisibilityUtils;

import hu.obroria.guardian.R;

public class DownloadItemBinding extends LabeledTextBinding {

    /**
     * Created for the first non-null listener and then kept; later passes only swap its listener
     * field.
     */
    public DownloadItemBinding.ClickHandler clickHandler;
    // One bit per bound property; the highest bit forces a full rebind.
    public long dirtyFlags = -1L;

    public DownloadItemBinding(DataBindingComponent bindingComponent, View[] root_) {
        // root_ holds several top-level views, so mapBindings searches all of them and fills three
        // slots, with no includes or id lookups.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 3, null, null));
    }

    private DownloadItemBinding(DataBindingComponent bindingComponent, View[] root_, Object[] bindings) {
        super(bindingComponent, root_[0], 0, (TextView) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);

        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);

        // setRootTag stores this binding on each of the root views.
        this.setRootTag(root_);

        this.invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;

        synchronized (this) {
            // Bits: 0x1 loading, 0x2 text, 0x4 click listener.
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        this.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(145);
        this.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(136);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 62, 145 and 136 map to the three setters; any other id returns false
        // without changing state.
        if (62 == variableId) {
            setLoading((Boolean) variable);
        } else if (145 == variableId) {
            setText((String) variable);
        } else {
            if (136 != variableId) {
                return false;
            }
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks in executeBindings, so this one assignment triggers every
            // update.
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean loading = this.loading;
        final String text = this.text;
        final View.OnClickListener clickListener = this.clickListener;

        // Each mask combines one property bit with 0x8: 0x9 for loading, 0xa for text, 0xc for the
        // listener.
        long dirtyFlags_8 = dirtyFlags & 0x9L;
        long dirtyFlags_1 = dirtyFlags & 0xaL;
        long dirtyFlags_2 = dirtyFlags & 0xcL;

        ClickHandler value2 = null;

        // With a null listener value2 stays null, so the label's click listener is removed while
        // the cached ClickHandler is kept.
        if ((dirtyFlags_2 != 0) && (clickListener != null)) {
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
            }
            value2 = clickHandler;
            value2.listener = clickListener;
        }
        if ((dirtyFlags_1 != 0)) {
            // The text controls the visibility of all three labels but is written only into the
            // third.
            this.labelFirst.setVisibility(VisibilityUtils.toVisibility(text));
            this.labelSecond.setVisibility(VisibilityUtils.toVisibility(text));
            TextViewBindingAdapter.setText(this.labelThird, text);
            this.labelThird.setVisibility(VisibilityUtils.toVisibility(text));
        }
        if ((dirtyFlags_2 != 0)) {
            this.labelThird.setOnClickListener(value2);
        }
        if ((dirtyFlags_8 != 0)) {
            // Example: setLoading(true) sets 0x1; 0x1 & 0x9 is nonzero, so the third label gets
            // ic_downloaded at its start, while false gives ic_download_is_needed.
            this.labelThird.setCompoundDrawablesRelativeWithIntrinsicBounds(
                loading ? R.drawable.ic_downloaded : R.drawable.ic_download_is_needed, 0, 0, 0);
        }
    }

    /**
     * Forwards each click to whichever listener executeBindings last stored in it.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        public View.OnClickListener listener;
        public ClickHandler() {
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onClick(arg0);
        }
    }
}
