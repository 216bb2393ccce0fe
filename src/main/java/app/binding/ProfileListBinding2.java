/*
 * Binds a profile screen's views to a ListViewModel held in viewModel. The role name, institute
 * name, student name and loading state flow into texts and visibility, and four clickable views
 * forward clicks to the model's action methods. Property changes set bits in mDirtyFlags through
 * onFieldChange, and setViewModel and invalidateAll set bits directly. executeBindings snapshots
 * and clears those bits under the binding's lock and updates only the views whose mask overlaps
 * the snapshot.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import app.nav.ListViewModel;
import app.ui.binding.VisibilityUtils;
import callback.ClickHandler2;

public class ProfileListBinding2 extends ToolbarRecyclerBinding implements ClickHandler2.ClickCallback {
  /**
   * Maps ids of views without binding expressions to slots 9 to 13; the tagged views occupy slots
   * 0 to 8 of the 14-slot array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(hu.obroria.guardian.R.id.app_bar_layout,9);
    sViewsWithIds.put(hu.obroria.guardian.R.id.profile_toolbar,10);
    sViewsWithIds.put(hu.obroria.guardian.R.id.profile_card_view,11);
    sViewsWithIds.put(hu.obroria.guardian.R.id.tvActiveProfiles,12);
    sViewsWithIds.put(hu.obroria.guardian.R.id.tvEgyebProfilok,13);
  }

  public final View.OnClickListener mCallback4;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback3;

  public final View.OnClickListener mCallback1;

  /**
   * The constructor's invalidateAll replaces this start value with 0x20, the one-time setup bit.
   */
  public long mDirtyFlags = -1L;

  public ProfileListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ProfileListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[9]
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[4]
        , (TextView) bindings[2]
        , (MaterialCardView) bindings[11]
        , (MaterialToolbar) bindings[10]
        , (RecyclerView) bindings[7]
        , (FrameLayout) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        );
    this.thirdButton.setTag(null);
    this.secondButton.setTag(null);
    this.firstButton.setTag(null);
    this.titleView.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.container.setTag(null);
    this.descriptionView.setTag(null);
    this.footerView.setTag(null);
    root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
    // listeners
    mCallback4 = new ClickHandler2(this, 4);
    mCallback2 = new ClickHandler2(this, 2);
    mCallback3 = new ClickHandler2(this, 3);
    mCallback1 = new ClickHandler2(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ListViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 sets 0x1 for the whole model, 181 sets 0x2 (role name, mask 0x23), 78 sets 0x4
   * (institute, 0x25), 87 sets 0x8 (student name, 0x29) and 151 sets 0x10 (loading, 0x31). For
   * example, fieldId 87 sets 0x8, only the 0x29 test passes, and only footerView is rewritten.
   * Unknown ids return false.
   */
  private boolean onChangeViewModel(ListViewModel vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1l;
      }
      return true;
    }
    else if (fieldId == 181) {
      synchronized(this) {
        mDirtyFlags |= 0x2l;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized(this) {
        mDirtyFlags |= 0x4l;
      }
      return true;
    }
    else if (fieldId == 87) {
      synchronized(this) {
        mDirtyFlags |= 0x8l;
      }
      return true;
    }
    else if (fieldId == 151) {
      synchronized(this) {
        mDirtyFlags |= 0x10l;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a change reported during the pass lands in a later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loading = false;
    ListViewModel vm = viewModel;
    String statusText;
    String institute;
    String userName;

    // 0x3f covers bits 0x1 through 0x20, so any pending bit enters this branch.
    if ((dirtyFlags & 0x3fl) != 0) {
        statusText = (dirtyFlags & 0x23l) != 0 && vm != null ? vm.getRoleName() : null;
        if (((dirtyFlags & 0x25l) != 0) && vm != null) {
            institute = vm.getInstituteName();
        }
        else {
            institute = null;
        }
        if (((dirtyFlags & 0x31l) != 0) && vm != null) {
            loading = vm.isLoading();
        }
        userName = (dirtyFlags & 0x29l) != 0 && vm != null ? vm.getStudentName() : null;
    }
    else {
        userName = null;
        statusText = null;
        institute = null;
    }
    // Bit 0x20 comes only from invalidateAll, so listeners and setHasFixedSize are applied on the
    // first pass and after each invalidateAll.
    if ((dirtyFlags & 0x20l) != 0) {
      this.thirdButton.setOnClickListener(mCallback4);
      this.secondButton.setOnClickListener(mCallback3);
      this.firstButton.setOnClickListener(mCallback2);
      this.recyclerView.setHasFixedSize(true);
      this.descriptionView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x25l) != 0) {
      TextViewBindingAdapter.setText(this.titleView, institute);
      // Visibility is derived from the same institute string just set, so the title's text and
      // visibility always change together.
      this.titleView.setVisibility(VisibilityUtils.fromText(institute));
    }
    if ((dirtyFlags & 0x31l) != 0) {
      this.container.setVisibility(VisibilityUtils.fromFlag(loading));
    }
    if ((dirtyFlags & 0x23l) != 0) {
      TextViewBindingAdapter.setText(this.descriptionView, statusText);
    }
    if ((dirtyFlags & 0x29l) != 0) {
      TextViewBindingAdapter.setText(this.footerView, userName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (231 == variableId) {
      setViewModel((ListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    boolean vmJavaLangObjectNull = false;
    ListViewModel vm = viewModel;

    switch(sourceId) {
      case 4: {
        vmJavaLangObjectNull = (vm) != null;
        if (vmJavaLangObjectNull) {
          vm.onThirdActionClick();
        }
        break;
      }
      case 2: {
        vmJavaLangObjectNull = (vm) != null;
        if (vmJavaLangObjectNull) {
          vm.onFirstActionClick();
        }
        break;
      }
      case 3: {
        vmJavaLangObjectNull = (vm) != null;
        if (vmJavaLangObjectNull) {
          vm.onSecondActionClick();
        }
        break;
      }
      case 1: {
        vmJavaLangObjectNull = (vm) != null;
        if (vmJavaLangObjectNull) {
          vm.onSecondActionClick();
        }
        break;
      }
    }
  }

  @Override
  public void setViewModel(ListViewModel View_model) {
    updateRegistration(0, View_model);
    this.viewModel = View_model;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(231);
    super.requestRebind();
  }

}
