/*
 * Two-way binding for a new-message screen that keeps a subject field and a message field in sync
 * with NewMessageViewModel, while the attachment view, a button and a progress container show or
 * hide from model state. Two observable slots feed onFieldChange: slot 0 is the attachments
 * LiveData, re-registered on each pass that reads it, and slot 1 is the model itself. Changes set
 * bits in dirtyFlags, requestRebind schedules executeBindings, and that pass reads and clears the
 * bits and updates only the affected views. Text typed into the fields flows back through the two
 * InverseBindingListeners, and button clicks reach onBackClick through a ClickHandler2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.newmessage.NewMessageViewModel;
import app.newmessage.NewMessageModel;
import app.ui.binding.VisibilityUtils;
import callback.ClickHandler2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.obroria.ellenorzo.ui.attachment.AttachmentView;
import hu.obroria.guardian.R;

import java.util.List;

public class NewMessageBinding extends AttachmentScreenBinding implements ClickHandler2.ClickCallback {
    /**
     * Bit layout: 1 means the attachments LiveData value changed, 2 means the model was replaced
     * or all its properties changed, 4, 8, 16 and 32 mean model fields 14, 189, 111 and 151, and
     * 64 means full invalidation.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener expandClickListener;
    /**
     * Fires after searchInput's text changes and writes that text into the model's subject; with
     * no model bound the text stays only in the view.
     */
    public InverseBindingListener subjectTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldSubject = TextViewBindingAdapter.getTextString(searchInput);
            NewMessageViewModel viewModel = model;
            if (viewModel != null) {
                viewModel.setSubject(oldSubject);
            }
        }
    };
    /**
     * Works the same way for searchField, feeding the model's message.
     */
    public InverseBindingListener messageTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldMessage = TextViewBindingAdapter.getTextString(searchField);
            NewMessageViewModel viewModel = model;
            if (viewModel != null) {
                viewModel.setMessage(oldMessage);
            }
        }
    };

    /**
     * Maps layout ids of views that have no binding expressions to their slots (6 to 12) in the
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public NewMessageBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: slots 0 to 5 hold the views this class binds and clears the tags of, and the
        // rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private NewMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppBarLayout) bindings[6], (AttachmentView) bindings[3], (ImageButton) bindings[1], (TextView) bindings[7], (RecyclerView) bindings[8], (ImageButton) bindings[10], (TextInputEditText) bindings[4], (FrameLayout) bindings[5], (TextInputEditText) bindings[2], (TextInputLayout) bindings[12], (TextInputLayout) bindings[9], (MaterialToolbar) bindings[11]);
        this.attachmentView.setTag((Object) null);
        CoordinatorLayout container = (CoordinatorLayout) bindings[0];
        container.setTag((Object) null);
        this.backButton.setTag((Object) null);
        this.searchInput.setTag((Object) null);
        this.progressContainer.setTag((Object) null);
        this.searchField.setTag((Object) null);
        // Storing the binding on the root view under R.id.dataBinding lets the binding be looked
        // up from that view.
        root.setTag(R.id.dataBinding, this);
        this.expandClickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewMessageViewModel model = this.model;
        String messageString = null;
        boolean hasElementsVarAttachments = false;
        boolean progressVisible = false;
        boolean isSingleNote = false;
        CharSequence subjectString = null;
        // 127 is the union of all seven bits, so any pending change enters here; each value below
        // is read only if its own mask is hit.
        if ((dirtyFlags & 127L) != 0L) {
            // 98 = 64|32|2, so progress visibility follows field 151, model replacement or full
            // invalidation.
            if ((dirtyFlags & 98L) != 0L && model != null) {
                progressVisible = model.isProgressVisible();
            }
            if ((dirtyFlags & 74L) != 0L && model != null) {
                messageString = model.getMessage();
            }
            // 67 = 64|2|1, so this is also hit when the LiveData value itself changes (bit 1),
            // because only the list's contents matter here.
            if ((dirtyFlags & 67L) != 0L) {
                LiveData attachmentsLiveData;
                if (model != null) {
                    attachmentsLiveData = model.getAttachments();
                } else {
                    attachmentsLiveData = null;
                }
                // Re-registering on each pass moves slot 0 to the current model's LiveData, or
                // drops it when there is none, so an old model's attachments no longer trigger
                // rebinds.
                this.updateLiveDataRegistration(0, attachmentsLiveData);
                List attachments;
                if (attachmentsLiveData != null) {
                    attachments = (List) attachmentsLiveData.getValue();
                } else {
                    attachments = null;
                }
                // A null LiveData, a null value and an empty list all count as size 0; for
                // example, 3 attachments make hasElementsVarAttachments true and show the
                // attachment view, while 0 hides it.
                if ((attachments != null ? attachments.size() : 0) != 0) {
                    hasElementsVarAttachments = true;
                }
            }
            if ((dirtyFlags & 70L) != 0L && model != null) {
                isSingleNote = model.isSingleNote();
            }
            if ((dirtyFlags & 82L) != 0L && model != null) {
                subjectString = model.getSubject();
            }
        }
        if ((dirtyFlags & 67L) != 0L) {
            this.attachmentView.setVisibility(VisibilityUtils.visibleIf(hasElementsVarAttachments));
        }

        // Only full invalidation attaches the click listener and the text watchers, so they are
        // set once rather than on every model change.
        if ((dirtyFlags & 64L) != 0L) {
            this.backButton.setOnClickListener(this.expandClickListener);
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, subjectTextWatcher);
            TextViewBindingAdapter.setTextWatcher(searchField, null, null, null, messageTextWatcher);
        }
        if ((dirtyFlags & 70L) != 0L) {
            this.backButton.setVisibility(VisibilityUtils.visibleIf(isSingleNote));
        }
        if ((dirtyFlags & 82L) != 0L) {
            TextViewBindingAdapter.setText(searchInput, subjectString);
        }
        if ((dirtyFlags & 98L) != 0L) {
            this.progressContainer.setVisibility(VisibilityUtils.visibleIf(progressVisible));
        }
        if ((dirtyFlags & 74L) != 0L) {
            TextViewBindingAdapter.setText(searchField, messageString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidation bit alone is enough, because every mask in executeBindings
            // contains 64.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Case 0 reacts to the LiveData value (fieldId 0) and case 1 to model properties; fieldId
        // 0 on the model sets bit 2, which every model-derived mask contains, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData property = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                NewMessageViewModel model = (NewMessageViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                } else if (fieldId == 14) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                } else if (fieldId == 189) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                } else if (fieldId == 111) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                } else if (fieldId == 151) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                    return true;
                }
                break;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 231 is the only variable id accepted; other ids return false without touching the
        // binding.
        if (231 == variableId) {
            setModel((NewMessageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(NewMessageModel model) {
        // Slot 1 holds the model; registering moves the property listener from the previous model
        // to this one.
        updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    /**
     * sourceId is not checked because only one ClickHandler2, created with id 1, exists; clicks
     * with no model bound are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // model
        NewMessageViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onBackClick();
        }
    }


    static {
        // Filled once when the class loads, before any instance calls mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.newMessage_addressEmptyView, 7);
        sViewsWithIds.put(R.id.newMessage_addresseeRecyclerView, 8);
        sViewsWithIds.put(R.id.newMessage_textInputLayout_subject, 9);
        sViewsWithIds.put(R.id.newMessage_expandCollapse, 10);
        sViewsWithIds.put(R.id.newMessage_toolbar, 11);
        sViewsWithIds.put(R.id.newMessage_textInputLayout_message, 12);
    }
}
