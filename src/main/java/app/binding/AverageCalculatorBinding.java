/*
 * Binds an average-calculator screen's views to an AverageCalculatorPresenter held in
 * mPendingProfile. setProfile registers the presenter as observed slot 0, so its property changes
 * arrive in onFieldChange, which turns each property id into one bit of dirtyFlags.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * masks they hit. Bit 128, set by invalidateAll, is part of every mask and also attaches the click
 * listener and text watcher. Data flows back through inputChangedCallback (edited text to
 * setNewEvaluationWeight) and onBackClick (addEvaluation).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lanrovex.AverageCalculatorPresenter;
import callback.ClickHandler2;
import app.ui.binding.VisibilityUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AverageCalculatorBinding extends ProfileEditBinding implements ClickHandler2.ClickCallback {

    /**
     * Maps the ids of views that carry no binding tag to fixed slots 9 to 21 in the array
     * mapBindings fills; the private constructor casts each slot by that position.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Two-way path for inputEditText: on every text change it reads the current text and hands it
     * to the presenter, and when no presenter is set the edit is dropped. It only listens after
     * executeBindings has run with bit 128 and installed it through setTextWatcher.
     */
    public InverseBindingListener inputChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = TextViewBindingAdapter.getTextString(inputEditText);

            AverageCalculatorPresenter pendingProfile = AverageCalculatorBinding.this.mPendingProfile;

            if (pendingProfile != null) {
                pendingProfile.setNewEvaluationWeight(inputText);
            }

        }
    };

    /**
     * Each bit marks one thing to refresh: 1 for a replaced presenter or all of its properties, 2
     * to 64 for single properties from onFieldChange, and 128 for a full rebind. Every bit is set
     * until the constructor's invalidateAll narrows it to 128.
     */
    public long dirtyFlags = -1L;

    public final View.OnClickListener backClickListener;

    static {
        viewIdMap.put(hu.obroria.guardian.R.id.app_bar_layout, 9);

        viewIdMap.put(hu.obroria.guardian.R.id.averageCalculator_toolbar, 10);

        viewIdMap.put(hu.obroria.guardian.R.id.averageCalculator_averageLabel, 11);

        viewIdMap.put(hu.obroria.guardian.R.id.averageCalculator_modifiedAverageLabel, 12);

        viewIdMap.put(hu.obroria.guardian.R.id.topDivider, 13);

        viewIdMap.put(hu.obroria.guardian.R.id.bottomDivider, 14);

        viewIdMap.put(hu.obroria.guardian.R.id.averageCalculator_newEvaluationValue, 15);

        viewIdMap.put(hu.obroria.guardian.R.id.averageCalculator_evaluationRadio1, 16);

        viewIdMap.put(hu.obroria.guardian.R.id.averageCalculator_evaluationRadio2, 17);

        viewIdMap.put(hu.obroria.guardian.R.id.averageCalculator_evaluationRadio3, 18);

        viewIdMap.put(hu.obroria.guardian.R.id.averageCalculator_evaluationRadio4, 19);

        viewIdMap.put(hu.obroria.guardian.R.id.averageCalculator_evaluationRadio5, 20);

        viewIdMap.put(hu.obroria.guardian.R.id.averageCalculator_InputLayoutWeight, 21);
    }

    public AverageCalculatorBinding(DataBindingComponent bindingComponent, View view) {
        // 22 is the slot count, one past the highest index 21 in viewIdMap; tagged views take the
        // lower slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, viewIdMap));
    }

    private AverageCalculatorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppBarLayout) bindings[9], (Button) bindings[8], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (MaterialButton) bindings[16], (MaterialButton) bindings[17], (MaterialButton) bindings[18], (MaterialButton) bindings[19], (MaterialButton) bindings[20], (RecyclerView) bindings[6], (TextInputLayout) bindings[21], (TextView) bindings[5], (TextView) bindings[12], (MaterialButtonToggleGroup) bindings[15], (TextView) bindings[1], (Toolbar) bindings[10], (TextInputEditText) bindings[7], (View) bindings[14], (View) bindings[13]);

        // Clears the tag each bound view carried in the layout, once mapBindings has used it to
        // place the view in the array.
        this.saveButton.setTag((Object) null);

        this.nameTextView.setTag((Object) null);

        this.roleTextView.setTag((Object) null);

        this.instituteTextView.setTag((Object) null);

        this.recyclerView.setTag((Object) null);

        this.titleTextView.setTag((Object) null);

        this.statusTextView.setTag((Object) null);

        this.inputEditText.setTag((Object) null);

        ((CoordinatorLayout) bindings[0]).setTag((Object) null);

        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(hu.obroria.guardian.R.id.dataBinding, this);

        // Built once with this binding as its callback and attached to saveButton on the next full
        // rebind.
        this.backClickListener = new ClickHandler2(this, 1);

        // Sets bit 128 and schedules the first pass, so listeners get attached and every view is
        // filled.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the presenter registered in setProfile, is observed; any other slot reports
        // no change handled.
        if (i != 0) {
            return false;
        }

        AverageCalculatorPresenter pendingProfile = (AverageCalculatorPresenter) obj;

        // Property id 0 stands for a change to all properties and sets bit 1, the same bit
        // setProfile uses, so all six derived values are re-read. Every other id sets one bit: for
        // example, id 191 sets bit 2, which lies only in mask 131 and refreshes statusTextView
        // alone.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }

            return true;
        } else if (i2 == 191) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }

            return true;
        } else if (i2 == 31) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }

            return true;
        } else if (i2 == 84) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }

            return true;
        } else if (i2 == 40) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }

            return true;
        } else if (i2 == 120) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }

            return true;
        } else if (i2 != 127) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }

            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j;

        String inputText;

        String roleText;

        boolean detailsVisible;

        String titleText;

        String nameText;

        String inputLayoutText;

        // Snapshot and reset under the lock, so a bit set by another thread during this pass is
        // kept for the next pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        AverageCalculatorPresenter pendingProfile = this.mPendingProfile;

        // 255 covers every bit; when none is set, nothing is read from the presenter.
        if ((j & 255) != 0) {
            // Each value is read only when its own property bit, bit 1 or bit 128 is set; for
            // example, 193 is 128+64+1. With no presenter the value stays null or false, so the
            // views get null text and false visibility.
            if ((j & 193) == 0 || pendingProfile == null) {
                inputText = null;
            } else {
                inputText = pendingProfile.getNewEvaluationWeight();
            }

            if ((j & 145) == 0 || pendingProfile == null) {
                roleText = null;
            } else {
                roleText = pendingProfile.getClassAverageText();
            }

            if ((j & 161) == 0 || pendingProfile == null) {
                titleText = null;
            } else {
                titleText = pendingProfile.getModifiedAverage();
            }

            if ((j & 133) == 0 || pendingProfile == null) {
                nameText = null;
            } else {
                nameText = pendingProfile.getAverageText();
            }

            if ((j & 131) == 0 || pendingProfile == null) {
                inputLayoutText = null;
            } else {
                inputLayoutText = pendingProfile.getSubjectId();
            }

            if ((j & 137) == 0 || pendingProfile == null) {
                detailsVisible = false;
            } else {
                detailsVisible = pendingProfile.getHasClassAverage();
            }
        } else {
            titleText = null;

            inputText = null;

            roleText = null;

            nameText = null;

            inputLayoutText = null;

            detailsVisible = false;
        }

        // Runs only on passes after invalidateAll, so the listener, the fixed-size flag and the
        // text watcher are set up there rather than on every property change.
        if ((j & 128) != 0) {
            this.saveButton.setOnClickListener(this.backClickListener);

            this.recyclerView.setHasFixedSize(true);

            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.inputChangedCallback);
        }

        if ((j & 133) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, nameText);
        }

        if ((j & 145) != 0) {
            TextViewBindingAdapter.setText(this.roleTextView, roleText);
        }

        // One flag drives both roleTextView and instituteTextView, so the two show or hide
        // together.
        if ((j & 137) != 0) {
            this.roleTextView.setVisibility(VisibilityUtils.fromBoolean(detailsVisible));

            this.instituteTextView.setVisibility(VisibilityUtils.fromBoolean(detailsVisible));
        }

        if ((j & 161) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, titleText);
        }

        if ((j & 131) != 0) {
            TextViewBindingAdapter.setText(this.statusTextView, inputLayoutText);
        }

        // Writing inputEditText's text can reach inputChangedCallback through the watcher
        // installed above, which passes the text back to setNewEvaluationWeight.
        if ((j & 193) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, inputText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 128 alone is enough because every mask in executeBindings
            // includes it, e.g. 128 & 137 is nonzero.
            this.dirtyFlags = 128;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 231 is the only variable id this layout accepts; returning false for other ids tells the
        // caller the variable was not applied.
        if (231 == i) {
            setProfile((AverageCalculatorPresenter) obj);

            return true;
        }

        return false;
    }

    @Override
    public final void onBackClick(int i, View view) {
        // Asks the presenter to add an evaluation; without a presenter the click does nothing.
        AverageCalculatorPresenter pendingProfile = this.mPendingProfile;

        if (pendingProfile != null) {
            pendingProfile.addEvaluation();
        }

    }

    @Override
    public void setProfile(AverageCalculatorPresenter averageCalculatorPresenter) {
        // Moves observation to the new presenter in slot 0 before storing it, so its later
        // property changes reach onFieldChange and the previous presenter is no longer observed.
        updateRegistration(0, averageCalculatorPresenter);

        this.mPendingProfile = averageCalculatorPresenter;

        synchronized (this) {
            // Bit 1 is in all six value masks, so a new presenter, or null, refreshes every bound
            // value on the next pass.
            this.dirtyFlags |= 1;
        }

        notifyPropertyChanged(231);

        super.requestRebind();
    }
}
