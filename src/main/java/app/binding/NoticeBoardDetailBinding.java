/*
 * Fills a notice detail screen from one notice item: the content goes into a WebView, and the
 * title and made-by text go into two labels. setVariable stores the item and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then pushes
 * all three values whenever either bit is set. The item is never registered as an observable, so
 * only handing in a new item or invalidating refreshes the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.WebViewBindings;
import hu.obroria.ellenorzo.data.model.NoticeBoardItem;
import hu.obroria.guardian.R;
import app.notice.NoticeBoardViewModel;

public class NoticeBoardDetailBinding extends WebNoticeBinding {

    /**
     * Only the divider needs an id lookup, and it lands in slot 4. mapBindings fills the other
     * slots without this table, with slot 0 holding the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    /**
     * The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public NoticeBoardDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private NoticeBoardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 2 to the web view, 4 to the divider, 3 to madeByView and 1 to
        // titleView. The divider is passed up, but WebNoticeBinding does not keep it.
        super(bindingComponent, root, 0, (WebView) bindings[2], (View) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[1]
        );
        this.webView.setTag(null);
        this.madeByView.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        // Storing this binding on the root lets it be looked up again from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 119 is the only id accepted. Any other id returns false, so the caller knows
        // the value was not applied.
        if (119 == variableId) {
            this.noticeItem = (NoticeBoardViewModel.ListItem.NoticeBoardItem) variable;
            synchronized (this) {
                // OR-ing in bit 1 keeps a pending full-invalidate bit 2 from being lost.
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
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits and schedules another pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final NoticeBoardViewModel.ListItem.NoticeBoardItem noticeItem = this.noticeItem;
        NoticeBoardItem noticeItemItemItem = null;
        String noticeItemJavaLangObjectNullNoticeItemItemGetContent = null;
        String noticeItemJavaLangObjectNullNoticeItemItemGetTitle = null;
        String noticeItemJavaLangObjectNullNoticeItemItemGetMadeBy = null;
        // Mask 3 covers both the item bit 1 and the invalidate bit 2. For example, a pass after
        // invalidateAll alone sees 2, and 2 & 3 is nonzero.
        if ((3L & localDirtyFlags) != 0L) {

            if ((3L & localDirtyFlags) != 0L) {
                if (noticeItem != null) {

                    noticeItemItemItem = noticeItem.getItem();
                }
                // If the item is null, or its inner model is null, all three strings stay null and
                // null is what the views receive.
                if (noticeItemItemItem != null) {
                    noticeItemJavaLangObjectNullNoticeItemItemGetContent = noticeItemItemItem.getContent();
                    noticeItemJavaLangObjectNullNoticeItemItemGetTitle = noticeItemItemItem.getTitle();
                    noticeItemJavaLangObjectNullNoticeItemItemGetMadeBy = noticeItemItemItem.getMadeBy();
                }
            }
        }
        if ((3L & localDirtyFlags) != 0L) {

            // The content goes through WebViewBindings.loadHtml, not setText, because it is shown
            // in the WebView.
            WebViewBindings.loadHtml(this.webView, noticeItemJavaLangObjectNullNoticeItemItemGetContent);
            TextViewBindingAdapter.setText(this.madeByView, noticeItemJavaLangObjectNullNoticeItemItemGetMadeBy);
            TextViewBindingAdapter.setText(this.titleView, noticeItemJavaLangObjectNullNoticeItemItemGetTitle);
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
            // Setting only bit 2 still satisfies mask 3, so the next pass rebinds every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // noticeItem is never registered, so no observable change reaches this method.
        return false;
    }
}
