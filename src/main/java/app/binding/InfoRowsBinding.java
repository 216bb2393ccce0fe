/*
 * Fills six labels of a row layout from a CertificationHeader variable. setVariable with id 119
 * stores the header and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies the
 * header's texts into the labels whenever either bit is pending. The header is not observed, so
 * later changes inside it appear only after another setVariable or invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.VisibilityUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.obroria.guardian.R;
import util.Preconditions;

public class InfoRowsBinding extends InfoRowsBindingBase  {

    public long dirtyFlags = -1;

    public InfoRowsBinding(DataBindingComponent bindingComponent, View root) {
        // Passing no id map means all 7 views come from layout tags, with slot 0 holding the
        // ConstraintLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private InfoRowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. The slot
        // order passed here decides which TextView each label field refers to.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[4]);
        this.root.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);

        // Stores the binding on root under R.id.dataBinding so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setVariable arriving during the
        // pass schedules a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.certification3.InfoRow.CertificationHeader infoRowData = this.infoRowData;
        java.lang.String infoRowDataSentInfoRowDataFifthLabelInfoRowDataSecondLabel = null;
        java.lang.String infoRowDataThirdLabel = null;
        java.lang.String infoRowDataSentInfoRowDataFifthLabel = null;
        java.lang.String infoRowDataFirstLabel = null;
        java.lang.String infoRowDataFourthLabel = null;
        java.lang.String infoRowDataSecondLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null header every text stays null, and the labels are given null on this
                // pass.
                if (infoRowData != null) {
                    infoRowDataSentInfoRowDataFifthLabelInfoRowDataSecondLabel = infoRowData.getEvaluationValueText();
                    infoRowDataThirdLabel = infoRowData.getNoteText();
                    infoRowDataFourthLabel = infoRowData.getPeriodEndText();
                    infoRowDataSecondLabel = infoRowData.getGroupText();
                    infoRowDataSentInfoRowDataFifthLabel = infoRowData.getTeacherText();
                    infoRowDataFirstLabel = infoRowData.getEvaluationListHeaderText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, infoRowDataFirstLabel);
            TextViewBindingAdapter.setText(this.secondLabel, infoRowDataSecondLabel);
            TextViewBindingAdapter.setText(this.thirdLabel, infoRowDataThirdLabel);
            // Only the third and sixth labels get their visibility from their own text through
            // VisibilityUtils.fromText; the other labels keep the visibility the layout gives
            // them.
            this.thirdLabel.setVisibility(VisibilityUtils.fromText(infoRowDataThirdLabel));
            TextViewBindingAdapter.setText(this.fourthLabel, infoRowDataFourthLabel);
            TextViewBindingAdapter.setText(this.fifthLabel, infoRowDataSentInfoRowDataFifthLabel);
            // The sixth label shows getEvaluationValueText. Its visibility is set before its text.
            this.sixthLabel.setVisibility(VisibilityUtils.fromText(infoRowDataSentInfoRowDataFifthLabelInfoRowDataSecondLabel));
            Preconditions.bindText(this.sixthLabel, infoRowDataSentInfoRowDataFifthLabelInfoRowDataSecondLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 119 is the only accepted variable id; any other id returns false and leaves the stored
        // header unchanged.
        if (119 == variableId) {
            this.infoRowData = (app.certification3.InfoRow.CertificationHeader) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);
            requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 differs from the setVariable bit, but both lie in mask 0x3, so either one
            // triggers a full refresh of all six labels.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
}
