/*
 * Binds one String, set through setContent or setVariable with id 19, to a WebView as HTML, across
 * a layout with several root views. The WebView and a text view both take their visibility from
 * that same string. The text view's own text is not set here.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.VisibilityUtils;
import app.ui.binding.WebViewBindings;

public class WebContentBinding3 extends WebTextBinding {

  public long mDirtyFlags = -1L;

  public WebContentBinding3(final DataBindingComponent f, View[] root) {
    this(f, root, ViewDataBinding.mapBindings(f, root, 2, null, null));
  }

  private WebContentBinding3(final DataBindingComponent component, final View[] root, final Object[] bindings) {
    // Slot 1 is the WebView and slot 0 the text view; the parent's constructor takes them in that
    // order.
    super(component, root[0], 0, (WebView) bindings[1], (TextView) bindings[0]);
    titleView.setTag(null);
    contentView.setTag(null);
    // Tags each root view with this binding, since the layout has more than one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    final long _saveFlags;
    synchronized (this) {
      _saveFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final String _temp = content;
    // Bit 1 is new content and bit 2 is invalidateAll; mask 3 refreshes on either.
    final long _k1 = _saveFlags & 3L;
    if (_k1 != 0L) {
      contentView.setVisibility(VisibilityUtils.visibilityOf(_temp));
      WebViewBindings.loadHtml(contentView, _temp);
      titleView.setVisibility(VisibilityUtils.visibilityOf(_temp));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object rootObject) {
    if (19 != variableId) {
      return false;
    } else {
      setContent((String) rootObject);
      return true;
    }
  }

  @Override
  public void setContent(final String Content) {
    this.content = Content;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }
}
