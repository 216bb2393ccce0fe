/*
 * Switches a list screen between an empty-state text view and a RecyclerView, driven by two
 * boolean getters on the view model. setViewModel observes the model as local field 0 and sets bit
 * 1, model field 67 sets bit 2 and field 99 sets bit 4, and invalidateAll sets bit 8.
 * executeBindings clears the bits under the lock and sets the text view's visibility for any bit
 * in 0xB and the list's for any bit in 0xD. The fixed-size setting is applied only on a full
 * invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ListStateView;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;
import omission.OmissionsViewModel;

public class ProfileListBinding
  extends RecyclerListBinding
{
  public long mDirtyFlags;

  public ProfileListBinding(DataBindingComponent bindingComponent, View root)
  {
    // Three slots: 0 root FrameLayout, 1 text view, 2 recycler view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
  }

  // Receives the views found by mapBindings, so the layout is only walked once.
  private ProfileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 1 gives one observable slot, used by the view model.
    super(bindingComponent, root, 1, (TextView)bindings[1], (RecyclerView)bindings[2]);
    this.mDirtyFlags = -1L;
    this.textView.setTag(null);
    ((FrameLayout)bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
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
    if (231 == variableId) {
      setViewModel((OmissionsViewModel)variable);
    } else
      variableSet = false;
    return variableSet;
  }

  @Override
  public void setViewModel(OmissionsViewModel ViewModel)
  {
    // Registering the model as field 0 sends its changes through onFieldChange to
    // onChangeViewModel.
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
      return onChangeViewModel((OmissionsViewModel)object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(OmissionsViewModel ViewModel, int fieldId)
  {
    // Field id 0 marks the whole model as changed, which refreshes both views.
    if (fieldId == 0)
    {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    if (fieldId == 67)
    {
      synchronized (this) {
        this.mDirtyFlags |= 0x2;
      }
      return true;
    }
    if (fieldId == 99)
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
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    boolean hasNextPage = false;
    OmissionsViewModel viewModel = this.viewModel;
    boolean isError = false;

    // With a null model both flags stay false, and both views get the false visibility.
    if ((dirtyFlags & 0xF) != 0L) {
      if (((dirtyFlags & 0xD) != 0L) && (viewModel != null))
      {
        hasNextPage = viewModel.getListViewVisible();
      }
      if (((dirtyFlags & 0xB) != 0L) && (viewModel != null))
      {
        isError = viewModel.getEmptyViewVisible();
      }
    }

    // For example, bits 2 give 2 & 0xB = 2 but 2 & 0xD = 0, so only the text view is updated.
    if ((dirtyFlags & 0xB) != 0L)
    {
      this.textView.setVisibility(VisibilityUtils.toVisibility(isError));
    }
    if ((dirtyFlags & 0xD) != 0L)
    {
      this.recyclerView.setVisibility(VisibilityUtils.toVisibility(hasNextPage));
    }
    // Only invalidateAll sets bit 8, so this runs on the first bind and on later full
    // invalidations, but not on model changes.
    if ((dirtyFlags & 0x8) != 0L)
    {
      this.recyclerView.setHasFixedSize(true);
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      // Bit 8 falls in every mask used above, so all views are refreshed.
      this.mDirtyFlags = 8L;
    }
    super.requestRebind();
  }
}
