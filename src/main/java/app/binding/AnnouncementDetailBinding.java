/*
 * Binds one HomeworkDetailPage.InfoPage value to five text labels inside a scroll view.
 * setVariable stores the page and sets bit 0x1, and invalidateAll sets bit 0x2; both request a
 * rebind. executeBindings then takes and clears the flags under the lock and, if either bit is
 * set, copies the page's texts into the labels, so a null page clears every label.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.VisibilityUtils;
import homework.detail.HomeworkDetailPage;
import hu.obroria.guardian.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnnouncementDetailBinding extends InfoTextsBinding {
  /**
   * Starts with every bit set, so the first executeBindings writes all labels.
   */
  public long mDirtyFlags = -1L;
  public AnnouncementDetailBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
  }
  private AnnouncementDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[4]);
    labelOne.setTag(null);
    labelTwo.setTag(null);
    labelThree.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    labelFour.setTag(null);
    labelFive.setTag(null);
    // Tagging the root with this binding lets later lookups from the view find this instance.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and resetting happen together under the lock, so a bit set by setVariable while
      // binding runs is kept for the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    HomeworkDetailPage.InfoPage status = mStatus;
    java.lang.String stringMCreationDateText = null;
    long dirtyFlagsAndLong = (dirtyFlags & 0x3L);
    java.lang.String stringMDeadlineText;
    java.lang.String stringMRecordDateText;
    java.lang.String stringMGroupText;
    java.lang.String stringMTeacherText;
    // Example: setVariable(119, page) sets 0x1, and 0x1 & 0x3 is non-zero, so all five texts are
    // read from the page.
    if (dirtyFlagsAndLong != 0L && status != null) {
      stringMTeacherText = status.teacherText;
      stringMCreationDateText = status.creationDateText;
      stringMDeadlineText = status.deadlineText;
      stringMRecordDateText = status.recordDateText;
      stringMGroupText = status.groupText;
    } else {
      stringMTeacherText = null;
      stringMDeadlineText = null;
      stringMRecordDateText = null;
      stringMGroupText = null;
    }
    if (dirtyFlagsAndLong != 0L) {
      TextViewBindingAdapter.setText(this.labelOne, stringMCreationDateText);
      TextViewBindingAdapter.setText(this.labelTwo, stringMDeadlineText);
      TextViewBindingAdapter.setText(this.labelThree, stringMGroupText);
      // Only the group label changes visibility, and that visibility is derived from its own text.
      this.labelThree.setVisibility(VisibilityUtils.toTextVisibility(stringMGroupText));
      TextViewBindingAdapter.setText(this.labelFour, stringMRecordDateText);
      TextViewBindingAdapter.setText(this.labelFive, stringMTeacherText);
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // 119 is the only id this binding accepts; any other id returns false and leaves the flags
    // untouched.
    if (119 == variableId) {
      this.mStatus = (HomeworkDetailPage.InfoPage) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(119);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a field count of 0, so no observable is registered and there is
    // nothing to react to.
    return false;
  }
}
