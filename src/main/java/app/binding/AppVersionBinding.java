/*
 * Binds an app-version view model to a toolbar layout: the model's version string, passed through
 * a format string resource, fills the title view, and its content-visible flag shows or hides the
 * container. setViewModel registers the model as observed local field 0 and sets dirty bit 1,
 * model property changes set bit 1, 2 or 4, and invalidateAll sets bit 8. executeBindings takes
 * and clears these bits under the lock, then refreshes the container for any bit in 0xD and the
 * title for any bit in 0xB.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.obroria.guardian.R;
import appinfo.AppVersionInfo;

public class AppVersionBinding
  extends ToolbarBinding
{
  // Views with an id but no binding expression, mapped to their binding index.
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static { sViewsWithIds.put(R.id.appBarLayout_profile_detail, 3);

    sViewsWithIds.put(R.id.toolbar, 4);
  }

  /**
   * Pending-update bits, read and written only under synchronized(this): 1 new model, 2 and 4
   * single model properties, 8 full invalidation.
   */
  public long mDirtyFlags;

  public AppVersionBinding(DataBindingComponent bindingComponent, View root)
  {
    // Five slots: 0 root ConstraintLayout, 1 title, 2 container, 3 app bar, 4 toolbar, with 3 and
    // 4 found through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  // Receives the views found by mapBindings, so the layout is only walked once.
  private AppVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 1 is the local field count, the single observable slot used for the view model.
    super(bindingComponent, root, 1, (AppBarLayout)bindings[3], (FrameLayout)bindings[2], (TextView)bindings[1], (Toolbar)bindings[4]);

    // Starts fully dirty, and invalidateAll replaces this with bit 8 before any binding runs.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.container.setTag(null);
    this.titleView.setTag(null);
    // Stores the binding on its root view so it can be found again from that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    // Only variable id 231 is accepted; any other id returns false and changes nothing.
    if (231 == variableId) {
      setViewModel((AppVersionInfo)variable);
    } else
      variableSet = false;
    return variableSet;
  }

  @Override
  public void setViewModel(AppVersionInfo ViewModel)
  {
    // Observing the model as local field 0 is what routes its property changes to onFieldChange
    // with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(231);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId) {
    case 0: 
      return onChangeViewModel((AppVersionInfo)object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(AppVersionInfo ViewModel, int fieldId)
  {
    // Field id 0 is treated like a new model and marks bit 1, so both views refresh.
    if (fieldId == 0)
    {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    if (fieldId == 24)
    {
      synchronized (this) {
        this.mDirtyFlags |= 0x2;
      }
      return true;
    }
    if (fieldId == 151)
    {
      synchronized (this) {
        this.mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings()
  {
    String versionText = null;
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    int containerVisibility = 0;
    AppVersionInfo ViewModel = this.viewModel;

    // 0xF covers all four dirty bits, so nothing is read from the model when none are set.
    if ((dirtyFlags & 0xF) != 0L)
    {
      if ((dirtyFlags & 0xD) != 0L)
      {
        boolean contentVisible = false;
        if (ViewModel != null)
        {
          contentVisible = ViewModel.isContentVisible();
        }
        if ((dirtyFlags & 0xD) != 0L)
        {
          if (contentVisible) {
            dirtyFlags |= 32L;
          } else {
            dirtyFlags |= 16L;
          }
        }

        // VISIBLE is 0 and GONE is 8, so a null model or a false flag hides the container.
        containerVisibility = contentVisible ? 0 : 8;
      }

      if ((dirtyFlags & 0xB) != 0L)
      {
        if (ViewModel != null)
        {
          versionText = ViewModel.getVersion();
        }
        // The format is applied even when the model is null, so the title is always set from the
        // resource.
        versionText = this.titleView.getResources().getString(R.string.appVersionFormat, versionText);
      }
    }

    // For example, dirty bits 4 give 4 & 0xD = 4 but 4 & 0xB = 0, so only the container changes.
    if ((dirtyFlags & 0xD) != 0L)
    {
      this.container.setVisibility(containerVisibility);
    }

    if ((dirtyFlags & 0xB) != 0L)
    {
      TextViewBindingAdapter.setText(this.titleView, versionText);
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      // Bit 8 lies in both masks, so every view is refreshed on the next pass.
      this.mDirtyFlags = 8L;
    }
    super.requestRebind();
  }
}
