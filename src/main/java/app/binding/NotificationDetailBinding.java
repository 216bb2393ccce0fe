/*
 * Shows a ButtonModel in a notification detail screen. Its name goes to messageView and its three
 * enabled flags go to the positive, negative and neutral buttons. The model is observed through
 * registration slot 0, so each property change sets its own dirty bit in onFieldChange.
 * executeBindings then touches only the views whose mask includes that bit. The three click
 * listeners share one callback, onClick, which routes by id to the model's click methods.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.models.ButtonModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindingsKt;
import callback.ClickHandler2;
import hu.obroria.guardian.R;

public class NotificationDetailBinding extends ButtonBarBinding implements ClickHandler2.ClickCallback {
    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener clickListenerOne;
    public final View.OnClickListener clickListenerThree;
    public final View.OnClickListener clickListenerTwo;
    /**
     * Bit 1 means a new model or any-property change, bit 2 means name (property 124), bit 4 means
     * negative enabled (65), bit 8 means neutral enabled (176), bit 16 means positive enabled
     * (37), and bit 32 means a full invalidate.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // These five views are found by id. The buttons, the message view and the root are found
        // by binding tag.
        VIEW_IDS.put(R.id.app_bar_layout, 5);
        VIEW_IDS.put(R.id.toolbar, 6);
        VIEW_IDS.put(R.id.nested_scroll_view, 7);
        VIEW_IDS.put(R.id.constraint_layout, 8);
        VIEW_IDS.put(R.id.notifying_class_master, 9);
    }

    public NotificationDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // The views are mapped once and then handed over here.
    private NotificationDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching slot 0 used by setButtonModel.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (ConstraintLayout) bindings[8], (TextView) bindings[1], (NestedScrollView) bindings[7], (TextView) bindings[9], (Toolbar) bindings[6]);
        this.dirtyFlags = -1;
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.neutralButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 2, 3 and 1 match onClick's neutral, positive and negative branches. In
        // executeBindings these listeners go on the neutral, positive and negative buttons, in
        // that order.
        this.clickListenerOne = new ClickHandler2(this, 2);
        this.clickListenerTwo = new ClickHandler2(this, 3);
        this.clickListenerThree = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the ButtonModel, is observed.
        if (i != 0) {
            return false;
        }
        ButtonModel buttonModel2 = (ButtonModel) obj;
        // Property id 0 stands for all properties, so it marks the whole model dirty through bit
        // 1.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 124) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i2 == 65) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i2 == 176) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i2 != 37) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        String str;
        boolean z3;
        boolean z4;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonModel buttonModel2 = this.mButtonModel;
        boolean z5 = false;
        // Mask 63 is any bit at all. Each value is read from the model only when its own mask
        // matches. With a null model, every enabled flag becomes false and the name becomes null.
        if ((j & 63) != 0) {
            if ((j & 49) == 0 || buttonModel2 == null) {
                z3 = false;
            } else {
                z3 = buttonModel2.isPositiveEnabled();
            }
            if ((j & 41) == 0 || buttonModel2 == null) {
                z4 = false;
            } else {
                z4 = buttonModel2.isNeutralEnabled();
            }
            // Worked case: a change to property 65 sets bit 4, so j is 4. Only mask 37 matches, so
            // only negativeButton.setEnabled runs, using isNegativeEnabled().
            if ((j & 37) != 0 && buttonModel2 != null) {
                z5 = buttonModel2.isNegativeEnabled();
            }
            String name = ((j & 35) == 0 || buttonModel2 == null) ? null : buttonModel2.getName();
            z = z3;
            z2 = z4;
            str = name;
        } else {
            z = false;
            z2 = false;
            str = null;
        }
        if ((j & 49) != 0) {
            this.positiveButton.setEnabled(z);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers through
        // invalidateAll.
        if ((j & 32) != 0) {
            ViewBindingsKt.setClickListenerDebounced(this.positiveButton, this.clickListenerTwo);
            ViewBindingsKt.setClickListenerDebounced(this.negativeButton, this.clickListenerThree);
            ViewBindingsKt.setClickListenerDebounced(this.neutralButton, this.clickListenerOne);
        }
        if ((j & 37) != 0) {
            this.negativeButton.setEnabled(z5);
        }
        if ((j & 41) != 0) {
            this.neutralButton.setEnabled(z2);
        }
        if ((j & 35) != 0) {
            TextViewBindingAdapter.setText(this.messageView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings, so only this binding's own flags count.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone matches every mask in executeBindings, so all views and all listeners
            // are refreshed.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 231 is the only variable id accepted. It is routed through setButtonModel so that
        // observation is updated too.
        if (231 != i) {
            return false;
        }
        setButtonModel((ButtonModel) obj);
        return true;
    }

    @Override // app.ui.click.ClickHandler2.ClickCallback
    public final void onClick(int i, View view) {
        // Clicks that arrive while no model is set do nothing.
        if (i == 1) {
            ButtonModel buttonModel2 = this.mButtonModel;
            boolean z = buttonModel2 != null;
            if (z) {
                buttonModel2.onNegativeClick();
            }
        } else if (i != 2) {
            if (i == 3) {
                ButtonModel buttonModel3 = this.mButtonModel;
                boolean z2 = buttonModel3 != null;
                if (z2) {
                    buttonModel3.onPositiveClick();
                }
            }
        } else {
            ButtonModel buttonModel4 = this.mButtonModel;
            boolean z3 = buttonModel4 != null;
            if (z3) {
                buttonModel4.onNeutralClick();
            }
        }
    }

    @Override // app.binding.ButtonBarBinding
    public void setButtonModel(ButtonModel buttonModel2) {
        // Moves observation to the new model. Slot 0 is what onFieldChange checks as i.
        updateRegistration(0, buttonModel2);
        this.mButtonModel = buttonModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }
}
