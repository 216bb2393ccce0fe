/*
 * Keeps a PersonalDataInputView in sync both ways with a form's e-mail input, second text input
 * and submit button. Model property changes arrive in onFieldChange and set dirty bits;
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * inputs. Edits flow back into the model's setters through the two InverseBindingListeners, and a
 * submit click calls showSaveSuccess. With no model set, the inputs get null text and edits are
 * dropped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler2;
import hu.obroria.guardian.R;
import ui.personaldata.internal.PersonalDataInputView;
import app.ui.binding.ViewBindingsKt;

public class ContactFormBinding extends LoginFormBinding implements ClickHandler2.ClickCallback {

  /**
   * Layout ids for slots 4 to 8 of the mapped array; slots 0 to 3 are found by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.nested_scroll_view, 6);
    sViewsWithIds.put(R.id.emailTextInputLayout, 7);
    sViewsWithIds.put(R.id.phoneTextInputLayout, 8);
  }

  /**
   * Bit 0x1 is a new model or all properties changed, 0x2 is property 64, 0x4 is property 142, and
   * 0x8 is invalidateAll, which also installs the listeners. The flags are read and written under
   * this object's lock.
   */
  public long mDirtyFlags = -1L;

  public final View.OnClickListener clickListener;

  public InverseBindingListener emailListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      final String emailInputValue = TextViewBindingAdapter.getTextString(emailInput);
      PersonalDataInputView model = mModel;
      final boolean modelEmail = model != null;
      if (modelEmail) {
        model.setEmail(emailInputValue);
      }
    }
  };

  public InverseBindingListener passwordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes this input through setPhoneNumber2, the same property that executeBindings reads
      // into it, so edits and model values stay on one property.
      final String passwordInputValue = TextViewBindingAdapter.getTextString(passwordInput);
      final PersonalDataInputView model = mModel;
      final boolean modelEmail = model != null;
      if (modelEmail) {
        model.setPhoneNumber2(passwordInputValue);
      }
    }
  };

  public ContactFormBinding(final DataBindingComponent f, final View view) {
    this(f, view, ViewDataBinding.mapBindings(f, view, 9, null, sViewsWithIds));
  }

  private ContactFormBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
    super(
        component,
        root,
        1,
        (AppBarLayout) bindings[4],
        (TextInputLayout) bindings[7],
        (TextInputEditText) bindings[1],
        (NestedScrollView) bindings[6],
        (MaterialButton) bindings[3],
        (TextInputEditText) bindings[2],
        (TextInputLayout) bindings[8],
        (Toolbar) bindings[5]);
    // Clears the binding tags that mapBindings used to find these views.
    emailInput.setTag(null);
    CoordinatorLayout tmpView0 = (CoordinatorLayout) bindings[0];
    tmpView0.setTag(null);
    submitButton.setTag(null);
    passwordInput.setTag(null);
    // Lets the data-binding library find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    // Created with this binding as its callback and command id 1; onClick does not inspect the id.
    clickListener = new ClickHandler2(this, 1);
    // Sets only bit 0x8. Because masks 0xb and 0xd both include that bit, the first pass also
    // pushes the model's text into both inputs.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModel((PersonalDataInputView) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(final PersonalDataInputView model, final int fieldId) {
    // Example: property 64 sets 0x2, which only mask 0xb contains, so only the e-mail text
    // refreshes; property 142 sets 0x4, which only mask 0xd contains, so only the second input
    // refreshes. Returning false means the change is ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 64) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId != 142) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    final long _saveFlags;
    synchronized (this) {
      // Copying and clearing the flags under the lock means any flags raised during this pass are
      // kept for the next one.
      _saveFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final PersonalDataInputView model = mModel;
    String _temp = null;
    String _temp1 = null;

    if ((_saveFlags & 0xfL) != 0L) {
      if ((_saveFlags & 0xbL) != 0L && model != null) {
        _temp1 = model.getEmail();
      }
      if ((_saveFlags & 0xdL) != 0L && model != null) {
        _temp = model.getPhoneNumber2();
      }
    }

    if ((_saveFlags & 0xbL) != 0L) {
      TextViewBindingAdapter.setText(emailInput, _temp1);
    }

    // Listeners are attached only on the initial binding pass
    if ((_saveFlags & 0x8L) != 0L) {
      TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailListener);
      ViewBindingsKt.setClickListenerDebounced(submitButton, clickListener);
      TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordListener);
    }

    if ((_saveFlags & 0xdL) != 0L) {
      TextViewBindingAdapter.setText(passwordInput, _temp);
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
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object rootObject) {
    if (231 != variableId) {
      return false;
    } else {
      setModel((PersonalDataInputView) rootObject);
      return true;
    }
  }

  @Override
  public final void onClick(final int commandID, final View view) {
    // Does nothing without a model; commandID and view are ignored.
    final PersonalDataInputView model = mModel;
    final boolean modelEmail = model != null;
    if (modelEmail) {
      model.showSaveSuccess();
    }
  }

  @Override
  public void setModel(final PersonalDataInputView Model) {
    // Moves the change subscription to the new model as local field 0, the id that onFieldChange
    // switches on.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(231);
    requestRebind();
  }
}
