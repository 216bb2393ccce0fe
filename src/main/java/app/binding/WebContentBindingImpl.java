/*
 * Binds an observable NoticeBoardDetailView to a detail screen: title, date text and author name
 * go to text views, and the HTML body goes to the WebView. setDetail registers the detail as local
 * field 0, and onFieldChange gives each property notification its own dirty bit. executeBindings
 * reads and pushes only what those bits select, so a change to one text does not reload the
 * WebView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.WebViewBindings;
import noticeboard.detail.NoticeBoardDetailView;

public class WebContentBindingImpl extends WebContentBinding4 {

    /**
     * Maps layout view ids to slots 5 to 11 of the bindings array; slots 0 to 4 are filled without
     * an entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Dirty bits: 1 detail replaced or notified with id 0, 2 title, 4 body, 8 date text, 16 author
     * name, 32 full invalidation. The constructor's invalidateAll replaces the all-bits initial
     * value with 32.
     */
    public long mDirtyFlags = -1L;

    public WebContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    private WebContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the 12 slots, 0 is the CoordinatorLayout root, 1 the title, 2 the WebView, 3 the
        // caption and 4 the text that receives the author name; the rest are containers and
        // captions.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[5], (ConstraintLayout) bindings[8], (TextView) bindings[11], (TextView) bindings[3], (WebView) bindings[2], (NestedScrollView) bindings[7], (TextView) bindings[9], (View) bindings[10], (TextView) bindings[1], (Toolbar) bindings[6], (TextView) bindings[4]);
        TextView caption = (TextView) bindings[3];
        caption.setTag(null);
        CoordinatorLayout decorView = (CoordinatorLayout) bindings[0];
        decorView.setTag(null);
        WebView webView = (WebView) bindings[2];
        webView.setTag(null);
        TextView titleView = (TextView) bindings[1];
        titleView.setTag(null);
        TextView contentView = (TextView) bindings[4];
        contentView.setTag(null);
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NoticeBoardDetailView detail = mDetail;
        String detailAuthorName = null;
        String detailBody = null;
        String detailDateText = null;
        String detailTitle = null;

        // 63 is the union of all six bits. Each property mask below is its own bit plus 32|1, for
        // example 37 = 32|4|1 for the body.
        if ((dirtyFlags & 63L) != 0L) {

            if ((dirtyFlags & 37L) != 0L) {
                // read detail.body
                if (detail != null) {
                    detailBody = detail.getBody();
                }
            }
            if ((dirtyFlags & 49L) != 0L) {
                // read detail.authorName
                if (detail != null) {
                    detailAuthorName = detail.getAuthorName();
                }
            }
            if ((dirtyFlags & 41L) != 0L) {
                // read detail.dateText
                if (detail != null) {
                    detailDateText = detail.getDateText();
                }
            }
            if ((dirtyFlags & 35L) != 0L) {
                // read detail.title
                if (detail != null) {
                    detailTitle = detail.getTitle();
                }
            }
        }
        // Example: a notification with state 105 sets bit 8. Only 8&41 is nonzero, so just the
        // caption gets the new date text, while the title, the author text and the WebView stay
        // untouched.
        if ((dirtyFlags & 41L) != 0L) {

            TextViewBindingAdapter.setText(this.caption, detailDateText);
        }
        if ((dirtyFlags & 37L) != 0L) {

            // The WebView is reloaded only when bit 4, 1 or 32 is set; a null detail passes a null
            // body to loadHtml.
            WebViewBindings.loadHtml(this.webView, detailBody);
        }
        if ((dirtyFlags & 35L) != 0L) {

            TextViewBindingAdapter.setText(this.titleView, detailTitle);
        }
        if ((dirtyFlags & 49L) != 0L) {

            // contentView receives the author name, not the body; the body goes only to the
            // WebView.
            TextViewBindingAdapter.setText(this.contentView, detailAuthorName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int state) {
        // Only the bound detail (local field 0) is observed; each property marks its own dirty bit.
        if (id != 0) {
            return false;
        }
        NoticeBoardDetailView detail = (NoticeBoardDetailView) obj;
        // States other than 0, 214, 47, 105 and 228 return false, so other property changes on the
        // detail schedule no rebind.
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (state == 214) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (state == 47) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else if (state == 105) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        } else if (state == 228) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        boolean variableSet = true;
        // Only variable id 231 is accepted; any other id returns false.
        if (231 == id) {
            setDetail((NoticeBoardDetailView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(NoticeBoardDetailView Detail) {
        // Moves observation to the new detail as local field 0 so that its notifications arrive in
        // onFieldChange.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized (this) {
            // Bit 1 is in every property mask, so replacing the detail refreshes all four views,
            // the WebView included.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

     static {
         VIEWS_WITH_IDS = new SparseIntArray();
         
            VIEWS_WITH_IDS.put(hu.obroria.guardian.R.id.app_bar_layout, 5);
            VIEWS_WITH_IDS.put(hu.obroria.guardian.R.id.toolbar, 6);
            VIEWS_WITH_IDS.put(hu.obroria.guardian.R.id.nested_scroll_view, 7);
            VIEWS_WITH_IDS.put(hu.obroria.guardian.R.id.constraint_layout, 8);
            VIEWS_WITH_IDS.put(hu.obroria.guardian.R.id.title_caption, 9);
            VIEWS_WITH_IDS.put(hu.obroria.guardian.R.id.title_divider, 10);
            VIEWS_WITH_IDS.put(hu.obroria.guardian.R.id.content_caption, 11);
     }
}
