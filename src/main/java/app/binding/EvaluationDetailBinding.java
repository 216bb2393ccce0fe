/*
 * Generated data binding for a classwork evaluation detail screen. It maps seventeen views, takes
 * a ClassworkDetailState.InfoPage through setVariable, and writes the page's strings into value
 * views. Most of those views, along with their labels, are hidden when the string is empty. State
 * lives in the dirtyFlags bitmask: setVariable and invalidateAll set bits and request a rebind,
 * and executeBindings snapshots and clears the bits under the lock, then updates the views in one
 * pass. Nothing on the page is observed, so a changed value shows only after setVariable is called
 * again.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.VisibilityUtils;
import app.classwork.detail.ClassworkDetailState;
import hu.obroria.ellenorzo.ui.utils.ExpandableTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EvaluationDetailBinding extends ExpandableDetailBinding  {

        /**
         * Public entry point. mapBindings walks the inflated tree once into a 17-slot array, with
         * slot 0 the root scroll container, and with no included layouts and no views mapped by
         * id.
         */
        public EvaluationDetailBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, null));
        }

        // the views are mapped once and handed to the super constructor
        private EvaluationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Local field count 0 means no observables are registered, which is why onFieldChange
            // always returns false.
            super(bindingComponent, root, 0
                , (TextView) bindings[16]
                , (ExpandableTextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (ExpandableTextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
            );
            // Clears the tags that mapBindings used to locate each view; from here on the views
            // are held as fields.
            this.classNameValue.setTag(null);
            this.commentValue.setTag(null);
            this.commentLabel.setTag(null);
            this.creationDateValue.setTag(null);
            this.evaluationTextValue.setTag(null);
            this.evaluationTextLabel.setTag(null);
            this.lengthValue.setTag(null);
            this.lengthLabel.setTag(null);
            this.lessonDateValue.setTag(null);
            this.lessonDateLabel.setTag(null);
            NestedScrollView evaluationContainer = (NestedScrollView) bindings[0];
            evaluationContainer.setTag(null);
            this.scoreValue.setTag(null);
            this.scoreLabel.setTag(null);
            this.statusValue.setTag(null);
            this.statusLabel.setTag(null);
            this.supplyTeacherValue.setTag(null);
            this.creatorTeacherValue.setTag(null);
            // Storing the binding on the root under R.id.dataBinding lets the data binding library
            // find this instance from the view later.
            root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
            // Schedules the first pass with the invalidate-all bit set, so null strings are bound
            // if no page has been set yet.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This is an assignment rather than an OR: bit 0x2 alone already matches the
                    // 0x3 mask in executeBindings, so every view is rewritten.
                    this.dirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit means a bind is still owed, including the all-ones value the field
                // starts with before the constructor's invalidateAll.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Variable id 119 is the only one accepted; any other id leaves the state untouched
            // and returns false. The cast throws ClassCastException for a non-null value of
            // another type.
            if (119 == variableId) {
                this.viewModel = (ClassworkDetailState.InfoPage) variable;
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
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
            return false;
        }

        @Override
        public void executeBindings() {
            // Snapshot, then clear under the lock: a setVariable that races with this pass sets
            // fresh bits that trigger the next pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        String viewModelLessonDate = null;
        String viewModelScore = null;
        boolean viewModelSupplyTeacherIsEmpty2 = false;
        String viewModelSupplyTeacher = null;
        String viewModelStatus = null;
        String viewModelLength = null;
        ClassworkDetailState.InfoPage viewModel = this.viewModel;
        String viewModelCreationDate = null;
        String viewModelComment = null;
        String viewModelClassName = null;
        String viewModelCreatorTeacher = null;
        String viewModelEvaluationText = null;

        // 0x3 covers the page bit and the invalidate-all bit. With either one set, all ten strings
        // are reread; with a null page they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lessonDate
                    viewModelLessonDate = viewModel.lessonDate;
                    // read viewModel.score
                    viewModelScore = viewModel.score;
                    // read viewModel.creationDate
                    viewModelCreationDate = viewModel.creationDate;
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                    // read viewModel.length
                    viewModelLength = viewModel.length;
                    // read viewModel.comment
                    viewModelComment = viewModel.comment;
                    // read viewModel.evaluationText
                    viewModelEvaluationText = viewModel.evaluationText;
                    // read viewModel.className
                    viewModelClassName = viewModel.className;
                    // read viewModel.creatorTeacher
                    viewModelCreatorTeacher = viewModel.creatorTeacher;
                    // read viewModel.supplyTeacher
                    viewModelSupplyTeacher = viewModel.supplyTeacher;
                }


                // read !TextUtils.isEmpty(viewModel.supplyTeacher)
                viewModelSupplyTeacherIsEmpty2 = !TextUtils.isEmpty(viewModelSupplyTeacher);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each labelled pair, such as lengthValue and lengthLabel, is driven by
            // visibleIfNotEmpty on the same string, so a value and its label appear or vanish
            // together; className has no label.
            TextViewBindingAdapter.setText(this.classNameValue, viewModelClassName);
            this.classNameValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelClassName));
            this.commentValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelComment));
            // Comment and evaluation text are passed to setText only when non-null, so a null
            // string hides the view but leaves its old text in place.
            if (viewModelComment != null) {
                this.commentValue.setText(viewModelComment);
            }
            this.commentLabel.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelComment));
            // Creation date is written with no visibility change, so its view keeps whatever
            // visibility the layout gives it.
            TextViewBindingAdapter.setText(this.creationDateValue, viewModelCreationDate);
            this.evaluationTextValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelEvaluationText));
            if (viewModelEvaluationText != null) {
                this.evaluationTextValue.setText(viewModelEvaluationText);
            }
            this.evaluationTextLabel.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelEvaluationText));
            TextViewBindingAdapter.setText(this.lengthValue, viewModelLength);
            this.lengthValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelLength));
            this.lengthLabel.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelLength));
            TextViewBindingAdapter.setText(this.lessonDateValue, viewModelLessonDate);
            this.lessonDateValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelLessonDate));
            this.lessonDateLabel.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelLessonDate));
            TextViewBindingAdapter.setText(this.scoreValue, viewModelScore);
            this.scoreValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelScore));
            this.scoreLabel.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelScore));
            TextViewBindingAdapter.setText(this.statusValue, viewModelStatus);
            this.statusValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelStatus));
            this.statusLabel.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelStatus));
            // Supply teacher uses the TextUtils.isEmpty result computed above. Null or "" gives
            // false and hides the view; any non-empty name shows it.
            TextViewBindingAdapter.setText(this.supplyTeacherValue, viewModelSupplyTeacher);
            this.supplyTeacherValue.setVisibility(VisibilityUtils.visibleIf(viewModelSupplyTeacherIsEmpty2));
            // Creator teacher, like creation date, has no visibility binding.
            TextViewBindingAdapter.setText(this.creatorTeacherValue, viewModelCreatorTeacher);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
