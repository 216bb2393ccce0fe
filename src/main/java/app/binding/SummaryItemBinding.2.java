package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import hu.obroria.guardian.R;
import ui.ellavan.TextSource;

/**
 * Shows a TextSource's text in a label.
 */
public class SummaryItemBinding extends ObjectTextBinding {

    public long dirtyFlags = -1L;

    public SummaryItemBinding(DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private SummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        final LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.labelView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 119 is cast to TextSource, so any other type passed under this id throws
        // here.
        if (119 == variableId) {
            this.value = (TextSource) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);

            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final TextSource value = (TextSource) this.value;
        String valueGetTextJavaLangStringViewTextEvaluationCommentItem = null;
        // 3 is 1|2: the label is refreshed when the value is set or on a full rebind.
        if ((3L & localDirtyFlags) != 0L) {
            // A null value leaves the label text null.
            if (value != null) {
                valueGetTextJavaLangStringViewTextEvaluationCommentItem = value.getText();
            }
        }
        if ((3L & localDirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.labelView, valueGetTextJavaLangStringViewTextEvaluationCommentItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
