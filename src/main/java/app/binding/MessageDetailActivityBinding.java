/*
 * Maps fourteen view slots, hands most of them to WebDetailBinding under generic names, and keeps
 * the sender and scroll views itself. A view model given through setVariable or setViewModel is
 * observed as local field 0. Any of its property changes therefore sets dirty bit 0 and requests a
 * rebind. executeBindings reads every value from the view model and writes text and visibility to
 * each view. It loads the HTML body only when the body differs from the last one, and attaches the
 * click listeners only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import app.messages.detail.MessageDetailViewModel;
import app.ui.binding.VisibilityUtils;
import app.ui.binding.WebViewBindings;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;
import hu.obroria.guardian.BR;
import hu.obroria.guardian.R;

/**
 * Binds message_detail_activity to a MessageDetailViewModel: sender, subject, date, addressees,
 * type, the HTML body, the loading frame and the reply/forward buttons.
 */
public class MessageDetailActivityBinding extends WebDetailBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding tag, so this table places it into slot 13.
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    /** The sender line (binding_2); WebDetailBinding does not keep it. */
    public final TextView senderView;
    public final NestedScrollView scrollView;

    /**
     * Both listeners are created once in the constructor and read viewModel at click time. A later
     * view model change needs no new listener, and a click with no view model does nothing.
     */
    public final View.OnClickListener mCallbackReply;
    public final View.OnClickListener mCallbackForward;

    /**
     * Bit 0 is the view model (replaced or any of its properties changed), bit 1 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public MessageDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root coordinator, and slots 1 to 13 follow the base constructor's
        // parameter order. A localFieldCount of 1 reserves the slot that the view model is
        // observed through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MessageDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (AttachmentView) bindings[4],
                (TextView) bindings[5],
                (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (WebView) bindings[10],
                (NestedScrollView) bindings[11],
                (FrameLayout) bindings[12],
                (Toolbar) bindings[13]);
        this.senderView = (TextView) bindings[2];
        this.scrollView = (NestedScrollView) bindings[11];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        senderView.setTag(null);
        titleView.setTag(null);
        attachmentView.setTag(null);
        dateView.setTag(null);
        positiveButton.setTag(null);
        negativeButton.setTag(null);
        valueView.setTag(null);
        descView.setTag(null);
        webView.setTag(null);
        scrollView.setTag(null);
        container.setTag(null);
        mCallbackReply = v -> {
            MessageDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onReplyClicked();
            }
        };
        mCallbackForward = v -> {
            MessageDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onForwardClicked();
            }
        };
        // Marks the root so this binding can be found from the view; invalidateAll then schedules
        // the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bits 0 and 1 are ever set, so this returns when nothing is dirty, for example when
        // a second pass runs with no change in between.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        MessageDetailViewModel viewModel = this.viewModel;
        String sender = null;
        String title = null;
        String date = null;
        String addressees = null;
        String type = null;
        String body = null;
        // A null view model binds null for every text and false for every flag through the same
        // calls below, rather than skipping the views.
        boolean progressVisible = false;
        boolean attachmentsVisible = false;
        boolean replyVisible = false;
        boolean forwardVisible = false;
        if (viewModel != null) {
            sender = viewModel.getTeacherText();
            title = viewModel.getTitleText();
            date = viewModel.getTimeText();
            addressees = viewModel.getDescription();
            type = viewModel.getModeText();
            body = viewModel.getMessage();
            progressVisible = viewModel.getProgressVisible();
            attachmentsVisible = viewModel.getAttachmentsVisible();
            replyVisible = viewModel.getReplyVisible();
            forwardVisible = viewModel.getForwardVisible();
        }
        // Each text view takes its visibility from its own text through VisibilityUtils, so the
        // value alone decides whether that line shows.
        TextViewBindingAdapter.setText(this.senderView, sender);
        this.senderView.setVisibility(VisibilityUtils.toVisibility(sender));
        TextViewBindingAdapter.setText(this.titleView, title);
        this.titleView.setVisibility(VisibilityUtils.toVisibility(title));
        TextViewBindingAdapter.setText(this.dateView, date);
        this.dateView.setVisibility(VisibilityUtils.toVisibility(date));
        TextViewBindingAdapter.setText(this.valueView, addressees);
        this.valueView.setVisibility(VisibilityUtils.toVisibility(addressees));
        TextViewBindingAdapter.setText(this.descView, type);
        this.descView.setVisibility(VisibilityUtils.toVisibility(type));
        // The body is loaded again only when it changed, so a flag change does not reload the page.
        if (body != null && !body.equals(this.webView.getTag(R.id.dataBinding))) {
            // The body is stored before loading, so the next pass compares against it. A null body
            // skips both steps, and the page last loaded stays.
            this.webView.setTag(R.id.dataBinding, body);
            WebViewBindings.loadHtml(this.webView, body);
        }
        // container is the loading frame from slot 12. The reply and forward buttons are
        // positiveButton and negativeButton.
        this.container.setVisibility(VisibilityUtils.toVisibility(progressVisible));
        this.attachmentView.setVisibility(VisibilityUtils.toVisibility(attachmentsVisible));
        this.positiveButton.setVisibility(VisibilityUtils.toVisibility(replyVisible));
        this.negativeButton.setVisibility(VisibilityUtils.toVisibility(forwardVisible));
        // Only invalidateAll sets bit 1, so the listeners are attached on the first pass and on
        // later full rebinds, not on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.positiveButton.setOnClickListener(mCallbackReply);
            this.negativeButton.setOnClickListener(mCallbackForward);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them. Bit 1 alone still passes the
            // early-return check, so every step runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Every property of the view model feeds a view, so any change rebinds all of them.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model registered in setViewModel is the only observed field. Returning true
        // asks the framework for a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable. A
        // non-null value that is not a MessageDetailViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MessageDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MessageDetailViewModel viewModel) {
        // Registering the new model in slot 0 replaces an earlier model's registration, so the old
        // one no longer triggers rebinds.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel variable changed; the views are
        // updated by the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
