/*
 * Holds two bindings for list rows. SummaryItemBinding puts a SummaryItem's value, subtitle and
 * icon into its views, and pairs each text view that shows a value with another view that only
 * mirrors its visibility. The nested TimeSlotBinding puts a TextSource's text into a single label.
 * In both, the item is set through setVariable with id 119 and nothing inside it is observed. The
 * views refresh on the next pass after the item is set or everything is invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.obroria.guardian.R;
import app.ui.subject.SummaryItem;
import app.ui.binding.ImageBinder;
import app.ui.binding.VisibilityUtils;
import android.widget.LinearLayout;
import ui.ellavan.TextSource;

public class SummaryItemBinding extends BannerBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The two guidelines are the only views located by id, in slots 6 and 7; slots 0 to 5 come
    // from binding tags.
    sViewsWithIds.put(R.id.guideline33, 6);
    sViewsWithIds.put(R.id.guideline66, 7);
  }

  public long mDirtyFlags = -1L;

  public SummaryItemBinding(final DataBindingComponent f, final View view) {
    this(f, view, ViewDataBinding.mapBindings(f, view, 8, null, sViewsWithIds));
  }

  private SummaryItemBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
    // Arguments follow BannerBinding's parameter order, so the slots are out of sequence: slot 4
    // comes before slot 3, and the guidelines come before slots 2 and 1.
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
    final SummaryItem model = mModel;
    String _temp = null;
    String _temp1 = null;
    String _temp2 = null;
    final long _k1 = _saveFlags & 3L;
    if (_k1 != 0L) {
      // All three getters run together, so a null item leaves value, subtitle and icon all null.
      if (model != null) {
        _temp1 = model.getValue();
        _temp = model.getSubtitle();
        _temp2 = model.getIcon();
      }
    }

    if (_k1 != 0L) {
      // titleView gets no text here, only the subtitle's visibility; likewise, dateView only
      // follows the value's visibility.
      titleView.setVisibility(VisibilityUtils.visibilityOf(_temp));
      TextViewBindingAdapter.setText(subtitleView, _temp);
      subtitleView.setVisibility(VisibilityUtils.visibilityOf(_temp));
      dateView.setVisibility(VisibilityUtils.visibilityOf(_temp1));
      TextViewBindingAdapter.setText(valueView, _temp1);
      valueView.setVisibility(VisibilityUtils.visibilityOf(_temp1));
      // The icon is loaded from a String, not a resource id, through ImageBinder.loadImage.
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
      // Bit 2 marks invalidateAll and bit 1 marks a new item; mask 3 in executeBindings refreshes
      // on either.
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
    if (119 != variableId) {
      return false;
    } else {
      // Assigned directly without registering an observer, so onFieldChange never sees changes
      // from the item.
      mModel = (SummaryItem) rootObject;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(119);
      requestRebind();
      return true;
    }
  }

  /**
   * Binds the text of a TextSource to labelView in a layout whose root is a LinearLayout.
   */
  public static class TimeSlotBinding extends ObjectTextBinding {

      public long dirtyFlags = -1L;

      public TimeSlotBinding(DataBindingComponent bindingComponent,
                                View root) {
          // Two slots are found by binding tags: the root layout and the label.
          this(bindingComponent, root,
                  ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
      }

      // Receives the views mapped once by the public constructor.
      private TimeSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          super(bindingComponent, root, 0, (TextView) bindings[1]);
          final LinearLayout rootLayout = (LinearLayout) bindings[0];
          rootLayout.setTag(null);
          this.labelView.setTag(null);

          // Lets the data-binding library find this binding from the root view.
          root.setTag(R.id.dataBinding, this);

          invalidateAll();
      }

      @Override
      public boolean setVariable(int variableId, Object variable) {
          // Returns false for any id other than 119, so the caller knows the variable does not
          // belong to this layout.
          boolean variableSet = true;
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
          if ((3L & localDirtyFlags) != 0L) {
              // A null TextSource leaves the label text null.
              if (value != null) {
                  valueGetTextJavaLangStringViewTextEvaluationCommentItem = value.getText();
              }
          }
          if ((3L & localDirtyFlags) != 0L) {
              TextViewBindingAdapter.setText(this.labelView, valueGetTextJavaLangStringViewTextEvaluationCommentItem);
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
              // Sets bit 2; setVariable sets bit 1, and executeBindings acts on either through
              // mask 3.
              dirtyFlags = 2;
          }
          requestRebind();
      }

      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return false;
      }
  }
}
