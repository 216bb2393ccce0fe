/*
 * Binds a login form's views to a LoginViewModel kept in mPendingSettings. Texts, focus, the
 * enabled state, visibility and the switch state flow from the model into the views, and three
 * inverse listeners push the edited password, user id and remember-me values back. Property
 * changes reported by the model set bits in mDirtyFlags through onFieldChange, and setSettings or
 * invalidateAll set bits directly. executeBindings later takes a snapshot of those bits and
 * updates only the views whose mask overlaps it. Clicks on five views reach onClick with a source
 * number and are forwarded to the model.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.LoginViewModel;
import app.ui.binding.FocusBindingAdapter;
import app.ui.binding.VisibilityUtils;
import callback.ClickHandler2;

public class LoginFormBinding2 extends SettingsFormBinding implements ClickHandler2.ClickCallback {
  /**
   * Maps ids of views that have no binding expression to slots 14 to 16 of the bindings array; the
   * tagged views fill slots 0 to 13.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(hu.obroria.guardian.R.id.welcome_title_textview,14);
    sViewsWithIds.put(hu.obroria.guardian.R.id.username_textinputlayout,15);
    sViewsWithIds.put(hu.obroria.guardian.R.id.institute_textinputlayout,16);
  }

  // views
  public final TextInputEditText instituteEditText;

  /**
   * Each mCallbackN is built with the number N, which onClick switches on; executeBindings
   * attaches them only when bit 0x800 is set.
   */
  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback4;

  public final View.OnClickListener mCallback5;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback3;

  /**
   * Reads the password field's current text and writes it to the model; an edit made while no
   * model is set is dropped, and the view keeps its text.
   */
  public InverseBindingListener passwordAttrChanged =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          String password = TextViewBindingAdapter.getTextString(inputEditText);
          LoginViewModel settingsVm = mPendingSettings;
          if ((settingsVm) != null) {
            settingsVm.setPassword(password);
          }
        }
      };

  /**
   * Two-way binding for the remember-me switch. Nothing is written back while mPendingSettings is
   * null.
   */
  public InverseBindingListener checkedAttrChanged =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          boolean checked = toggleSwitch.isChecked();
          LoginViewModel settingsVm = mPendingSettings;
          if ((settingsVm) != null) {
            settingsVm.setRememberMe(checked);
          }
        }
      };

  /**
   * Same pattern for the user id field (secondInputEditText), which is written to the model
   * through setUserId.
   */
  public InverseBindingListener userIdAttrChanged =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          String userId = TextViewBindingAdapter.getTextString(secondInputEditText);
          LoginViewModel settingsVm = mPendingSettings;
          if ((settingsVm) != null) {
            settingsVm.setUserId(userId);
          }
        }
      };
  /**
   * The constructor's invalidateAll replaces this all-ones start value with 0x800, so the first
   * pass attaches listeners and, because every update mask contains 0x800, writes every model
   * value.
   */
  public long mDirtyFlags = -1L;

  public LoginFormBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated hierarchy and fills a 17-slot array, using tags for bound
    // views and sViewsWithIds for the rest.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private LoginFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the superclass constructor's parameter order, or a view would be
    // cast to the wrong type.
    super(bindingComponent, root, 1
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[1]
        , (TextInputLayout) bindings[16]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (MaterialButton) bindings[8]
        , (TextInputEditText) bindings[4]
        , (TextInputLayout) bindings[3]
        , (TextView) bindings[11]
        , (FrameLayout) bindings[13]
        , (SwitchMaterial) bindings[7]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[15]
        , (TextView) bindings[14]
        );
    // The tags served only to locate views during mapBindings; clearing them leaves each view's
    // tag free.
    this.titleTextView.setTag(null);
    this.subtitleTextView.setTag(null);
    this.formLayout.setTag(null);
    this.labelTextView.setTag(null);
    this.hintTextView.setTag(null);
    this.submitButton.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.instituteEditText = (TextInputEditText) bindings[5];
    this.instituteEditText.setTag(null);
    this.inputEditText.setTag(null);
    this.inputLayout.setTag(null);
    this.errorTextView.setTag(null);
    this.container.setTag(null);
    this.toggleSwitch.setTag(null);
    this.secondInputEditText.setTag(null);
    // Storing this binding on the root under the dataBinding key lets it be looked up from the
    // root view.
    root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
    // listeners
    mCallback1 = new ClickHandler2(this, 1);
    mCallback4 = new ClickHandler2(this, 4);
    mCallback5 = new ClickHandler2(this, 5);
    mCallback2 = new ClickHandler2(this, 2);
    mCallback3 = new ClickHandler2(this, 3);
    // Must run after the callbacks exist, because the pass it schedules attaches them.
    invalidateAll();
  }

  /**
   * Only local field 0, the model registered in setSettings, is observed; any other id reports no
   * change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSettings((LoginViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps each model property id to one dirty bit and returns true to report a relevant change;
   * fieldId 0 sets 0x1, which every update mask includes, so the whole model is reread. For
   * example, fieldId 140 sets 0x10, and in the next pass only the 0x811 test passes among the
   * property masks, so only the password text is rewritten. Unknown ids set nothing and return
   * false.
   */
  private boolean onChangeSettings(LoginViewModel settingsVm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 227) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 73) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 141) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 140) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 137) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 88) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 164) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 101) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 24) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 151) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a change reported during this pass sets fresh bits
    // for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the whole pass works on one model.
    LoginViewModel settingsVm = mPendingSettings;
    boolean loading = false;
    String instituteName;
    String institutePlaceholder;
    boolean focusPassword;
    boolean focusInstitute;
    boolean loginEnabled;
    String userId;
    String footerText;
    String password;
    boolean rememberMe;
    View.OnFocusChangeListener passwordFocusChangeListener;
    boolean passwordToggleEnabled;
    boolean focusUserId;

    // 0xfff covers every bit from 0x1 to 0x800; with none set, all values take their null or false
    // defaults and nothing below is written.
    if ((dirtyFlags & 0xfffL) != 0) {
        if (((dirtyFlags & 0x841L) != 0)) {
            if (settingsVm != null) {
              instituteName = settingsVm.getInstituteName();
            }
            else {
              instituteName = null;
            }
            boolean instituteNameEmpty = TextUtils.isEmpty(instituteName);
            if (((dirtyFlags & 0x841L) != 0)) {
              dirtyFlags |= instituteNameEmpty ? 0x2000L : 0x1000L;
            }
            institutePlaceholder = instituteNameEmpty ? "" : " ";
        }
        else {
            instituteName = null;
            institutePlaceholder = null;
        }
        // Each value is fetched only when its own bit, 0x1 or 0x800 is set; otherwise it keeps a
        // default that is never written, because the matching write below tests the same mask.
        passwordToggleEnabled = (dirtyFlags & 0x809L) != 0 && settingsVm != null ? settingsVm.isPasswordToggleEnabled() : false;
        if (((dirtyFlags & 0x803L) != 0) && settingsVm != null) {
            userId = settingsVm.getUserId();
        }
        else {
            userId = null;
        }
        if (((dirtyFlags & 0xa01L) != 0) && settingsVm != null) {
            footerText = settingsVm.getFooterText();
        }
        else {
            footerText = null;
        }
        if (((dirtyFlags & 0x811L) != 0) && settingsVm != null) {
            password = settingsVm.getPassword();
        }
        else {
            password = null;
        }
        if (((dirtyFlags & 0x881L) != 0) && settingsVm != null) {
            rememberMe = settingsVm.isRememberMe();
        }
        else {
            rememberMe = false;
        }
        if (((dirtyFlags & 0x821L) != 0) && settingsVm != null) {
            passwordFocusChangeListener = settingsVm.getPasswordFocusChangeListener();
        }
        else {
            passwordFocusChangeListener = null;
        }
        if (((dirtyFlags & 0x805L) != 0)) {
            int focusedField;
            if (settingsVm != null) {
              // A null model yields 0, so the user id field gets the focus request.
              focusedField = settingsVm.getFocusedField();
            }
            else {
              focusedField = 0;
            }
            // 0: user id, 1: password, 2: institute
            focusUserId = focusedField == 0;
            focusInstitute = focusedField == 2;
            focusPassword = focusedField == 1;
        }
        else {
            focusInstitute = false;
            focusPassword = false;
            focusUserId = false;
        }
        if (((dirtyFlags & 0xc01L) != 0) && settingsVm != null) {
            loading = settingsVm.isLoading();
        }
        else {
            loading = false;
        }
        if (((dirtyFlags & 0x901L) != 0) && settingsVm != null) {
            loginEnabled = settingsVm.isLoginEnabled();
        }
        else {
            loginEnabled = false;
        }
    }
    else {
        instituteName = null;
        institutePlaceholder = null;
        footerText = null;
        password = null;
        userId = null;
        passwordFocusChangeListener = null;
        loginEnabled = false;
        focusUserId = false;
        focusInstitute = false;
        passwordToggleEnabled = false;
        rememberMe = false;
        focusPassword = false;
    }
    // Bit 0x800 comes only from invalidateAll, so click listeners, text watchers and the switch
    // listener are attached on the first pass and after each invalidateAll, not on every property
    // change.
    if ((dirtyFlags & 0x800L) != 0) {
      this.titleTextView.setOnClickListener(mCallback4);
      this.subtitleTextView.setOnClickListener(mCallback3);
      this.formLayout.setOnClickListener(mCallback1);
      this.labelTextView.setOnClickListener(mCallback2);
      TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, passwordAttrChanged);
      this.errorTextView.setOnClickListener(mCallback5);
      CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, checkedAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.secondInputEditText, null, null, null, userIdAttrChanged);
    }
    // Both views depend on instituteName, so they share mask 0x841: bit 0x40 from fieldId 88, plus
    // the whole-model and setup bits.
    if ((dirtyFlags & 0x841L) != 0) {
      TextViewBindingAdapter.setText(this.labelTextView, instituteName);
      TextViewBindingAdapter.setText(this.instituteEditText, institutePlaceholder);
    }
    if ((dirtyFlags & 0xa01L) != 0) {
      TextViewBindingAdapter.setText(this.hintTextView, footerText);
    }
    if ((dirtyFlags & 0x901L) != 0) {
      this.submitButton.setEnabled(loginEnabled);
    }
    // All three fields are handled in one pass; focusedField 0, 1 or 2 makes exactly one flag
    // true, and any other value makes none true.
    if ((dirtyFlags & 0x805L) != 0) {
      FocusBindingAdapter.requestFocus(this.instituteEditText, focusInstitute);
      FocusBindingAdapter.requestFocus(this.inputEditText, focusPassword);
      FocusBindingAdapter.requestFocus(this.secondInputEditText, focusUserId);
    }
    if ((dirtyFlags & 0x811L) != 0) {
      // Writing text here can fire passwordAttrChanged through the watcher attached above, sending
      // the same value back to the model.
      TextViewBindingAdapter.setText(this.inputEditText, password);
    }
    if ((dirtyFlags & 0x821L) != 0) {
      this.inputEditText.setOnFocusChangeListener(passwordFocusChangeListener);
    }
    if ((dirtyFlags & 0x809L) != 0) {
      this.inputLayout.setPasswordVisibilityToggleEnabled(passwordToggleEnabled);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      this.container.setVisibility(VisibilityUtils.fromFlag(loading));
    }
    if ((dirtyFlags & 0x881L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, rememberMe);
    }
    if ((dirtyFlags & 0x803L) != 0) {
      TextViewBindingAdapter.setText(this.secondInputEditText, userId);
    }
  }

  /**
   * Source numbers map back to the views: 1 formLayout, 2 labelTextView, 3 subtitleTextView, 4
   * titleTextView, 5 errorTextView. A click while no model is set does nothing.
   */
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    LoginViewModel settingsVm = mPendingSettings;

    switch(sourceId) {
      case 4: {
        if (settingsVm != null) {
          settingsVm.onSecondLinkClick();
        }
        break;
      }
      case 1: {
        if (settingsVm != null) {
          settingsVm.onHeaderClick();
        }
        break;
      }
      case 3: {
        if (settingsVm != null) {
          settingsVm.onFirstLinkClick();
        }
        break;
      }
      case 5: {
        if (settingsVm != null) {
          settingsVm.onThirdLinkClick();
        }
        break;
      }
      case 2: {
        if (settingsVm != null) {
          settingsVm.onInstituteClick(false);
        }
        break;
      }
    }
  }

  @Override
  public void setSettings(LoginViewModel SettingsVm) {
    updateRegistration(0, SettingsVm);
    this.mPendingSettings = SettingsVm;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(231);
    super.requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (231 == variableId) {
      setSettings((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x800l;
    }
    requestRebind();
  }

}
