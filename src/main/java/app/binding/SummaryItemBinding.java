package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import hu.obroria.guardian.R;
import app.ui.subject.AveragesItem;
import app.ui.binding.ImageBinder;
import app.ui.binding.VisibilityUtils;

/**
 * Item for a row in the averages summary. Its subtitle, value and icon come from a plain object
 * that is not observed.
 */
public class SummaryItemBinding extends BannerBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline33, 6);
    // The two guidelines only position other views and are never bound, so they are resolved by
    // id.
    sViewsWithIds.put(R.id.guideline66, 7);
  }

  public long mDirtyFlags = -1L;

  public SummaryItemBinding(final DataBindingComponent f, final View view) {
    this(f, view, ViewDataBinding.mapBindings(f, view, 8, null, sViewsWithIds));
  }

  private SummaryItemBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
    super(
        component,
        root,
        0,
        (ConstraintLayout) bindings[0],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (Guideline) bindings[6],
        (Guideline) bindings[7],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (ImageView) bindings[5]);
    rootLayout.setTag(null);
    titleView.setTag(null);
    subtitleView.setTag(null);
    dateView.setTag(null);
    valueView.setTag(null);
    iconView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    final long _saveFlags;
    synchronized (this) {
      _saveFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final AveragesItem.SummaryItem model = mModel;
    String _temp = null;
    String _temp1 = null;
    String _temp2 = null;
    final long _k1 = _saveFlags & 3L;
    if (_k1 != 0L) {
      // A null item leaves all three values null, which hides the text views and passes null to
      // the image loader.
      if (model != null) {
        _temp1 = model.value;
        _temp = model.subtitle;
        _temp2 = model.icon;
      }
    }

    if (_k1 != 0L) {
      // The title's text is never set here. Only its visibility follows the subtitle.
      titleView.setVisibility(VisibilityUtils.visibilityOf(_temp));
      TextBindingAdapter.setText(subtitleView, _temp);
      subtitleView.setVisibility(VisibilityUtils.visibilityOf(_temp));
      // The date view is shown or hidden along with the value, and its text is never written.
      dateView.setVisibility(VisibilityUtils.visibilityOf(_temp1));
      TextBindingAdapter.setText(valueView, _temp1);
      valueView.setVisibility(VisibilityUtils.visibilityOf(_temp1));
      ImageBinder.loadImage(iconView, _temp2);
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
    // 119 is the item variable id. The item is replaced wholesale, because no field on it is
    // observed.
    if (119 != variableId) {
      return false;
    } else {
      mModel = (AveragesItem.SummaryItem) rootObject;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(119);
      requestRebind();
      return true;
    }
  }
}
