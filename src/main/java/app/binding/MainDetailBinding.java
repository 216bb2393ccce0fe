/*
 * Generated data binding for an evaluation detail screen with a header, a toolbar, two included
 * banner layouts and several labelled values, all fed from an observable EvaluationDetailsView.
 * The view model is registered as observable slot 2, and onChangeViewModel turns each property
 * change into its own dirty bit. executeBindings then rereads and rewrites only the views tied to
 * the bits that are set. Changes inside the two included bindings set bits 0x1 and 0x2, which this
 * layout does not act on. Invalidation, pending checks, the lifecycle owner and execution are all
 * passed down to those children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.ScrollAdapter;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import evaluation.EvaluationDetailsView;
import hu.obroria.guardian.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import widget.TextViewBinder;

public class MainDetailBinding extends ToolbarDetailBinding2 {

    /**
     * Describes the two layouts included under slot 1: the evaluation banner goes into slot 11 and
     * the subject name banner into slot 12, so mapBindings places their bindings in those slots.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    // The superclass keeps the views under its own names; these follow the binding slots
    // (1 header, 6, 5, 12, 11, 4, 10, 9, 3, 7, 8).
    public final View header = appBarLayout;
    /**
     * Field initializers run after the super constructor returns, so each alias already holds its
     * view when the constructor body calls setTag or setContainedBinding on it.
     */
    public final TextView secondTextValue = titleView;
    public final TextView roomValue = subtitleView;
    public final LabelTextBinding subjectNameBanner = labelText;
    public final CardBaseBinding evaluationBanner = cardBase;
    public final TextView lessonDateValue = statusView;
    public final TextView homeworkValue = commentView;
    public final TextView pointValue = dateView;
    public final TextView lessonNumberValue = scoreView;
    public final TextView subjectValue = lengthView;
    public final TextView teacherValue = evaluationView;
    
    static {
        // Fifteen slots: 0 is the root CoordinatorLayout, 1 to 10 are tagged views, 11 and 12 are
        // the included bindings, and 13 and 14 are views found by id.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(1, 
            new String[] {"include_evaluation_banner", "include_banner_subject_name"},
            new int[] {11, 12},
            new int[] {R.layout.include_evaluation_banner, R.layout.include_banner_subject_name});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 13);
        sViewsWithIds.put(R.id.constraint_layout, 14);
    }

        public MainDetailBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
        }

        // the views are mapped once and handed to the super constructor
        private MainDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Local field count 3 gives slot 0 to the evaluation banner, slot 1 to the subject
            // name banner and slot 2 to the view model, matching the cases in onFieldChange.
            super(bindingComponent, root, 3
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (LabelTextBinding) bindings[12]
                , (CardBaseBinding) bindings[11]
                , (TextView) bindings[4]
                , (NestedScrollView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (MaterialToolbar) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
            );
            this.header.setTag(null);
            this.secondTextValue.setTag(null);
            this.roomValue.setTag(null);
            // Links each included binding to this one, so that the child's rebind requests go
            // through this binding.
            setContainedBinding(this.subjectNameBanner);
            setContainedBinding(this.evaluationBanner);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            this.lessonDateValue.setTag(null);
            this.homeworkValue.setTag(null);
            this.pointValue.setTag(null);
            this.lessonNumberValue.setTag(null);
            this.toolbar.setTag(null);
            this.subjectValue.setTag(null);
            this.teacherValue.setTag(null);
            root.setTag(R.id.dataBinding, this);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x10000 alone matches every mask in executeBindings, so one pass
                    // rewrites every view. The children are invalidated separately because this
                    // bit does not reach them.
                    this.dirtyFlags = 0x10000L;
            }
            evaluationBanner.invalidateAll();
            subjectNameBanner.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // A child with pending work counts as pending here, because its bindings run inside
            // this binding's executeBindings.
            if (evaluationBanner.hasPendingBindings()) {
                return true;
            }
            if (subjectNameBanner.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            if (231 == variableId) {
                setViewModel((EvaluationDetailsView) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setViewModel(EvaluationDetailsView viewModel) {
            // Re-registering slot 2 moves the property listener from the old model to the new one.
            updateRegistration(2, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                    // Bit 0x4 is part of every property mask, so replacing the model rereads all
                    // thirteen properties.
                    this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(231);
            requestRebind();
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            // The included bindings get the same lifecycle owner as this binding.
            super.setLifecycleOwner(lifecycleOwner);
            evaluationBanner.setLifecycleOwner(lifecycleOwner);
            subjectNameBanner.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeViewCardBase((CardBaseBinding) object, fieldId);
                case 1 :
                    return onChangeViewLabelText((LabelTextBinding) object, fieldId);
                case 2 :
                    return onChangeViewModel((EvaluationDetailsView) object, fieldId);
            }
            return false;
        }
        // field id 0 stands for a change of all properties
        private boolean onChangeViewCardBase(CardBaseBinding ViewCardBase, int fieldId) {
            // A whole-object change inside a child only sets that child's bit. It is
            // executeBindingsOn, at the end of executeBindings, that binds the child.
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewLabelText(LabelTextBinding ViewLabelText, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModel(EvaluationDetailsView ViewModel, int fieldId) {
            // Field id 0 marks the whole model as changed. Each other id sets the single bit that
            // the flag mapping lists, for example 190 sets 0x8 (date) and 155 sets 0x8000
            // (homework); unknown ids return false.
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == 190) {
                synchronized(this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == 214) {
                synchronized(this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == 103) {
                synchronized(this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == 173) {
                synchronized(this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
            else if (fieldId == 189) {
                synchronized(this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
            else if (fieldId == 209) {
                synchronized(this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            }
            else if (fieldId == 116) {
                synchronized(this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            }
            else if (fieldId == 80) {
                synchronized(this) {
                    this.dirtyFlags |= 0x400L;
                }
                return true;
            }
            else if (fieldId == 70) {
                synchronized(this) {
                    this.dirtyFlags |= 0x800L;
                }
                return true;
            }
            else if (fieldId == 208) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1000L;
                }
                return true;
            }
            else if (fieldId == 232) {
                synchronized(this) {
                    this.dirtyFlags |= 0x2000L;
                }
                return true;
            }
            else if (fieldId == 204) {
                synchronized(this) {
                    this.dirtyFlags |= 0x4000L;
                }
                return true;
            }
            else if (fieldId == 155) {
                synchronized(this) {
                    this.dirtyFlags |= 0x8000L;
                }
                return true;
            }
            return false;
        }

        @Override
        public void executeBindings() {
            // Snapshot and clear under the lock, so that property changes raised during this pass
            // set bits for the next pass.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        EvaluationDetailsView viewModel = this.viewModel;
        String viewModelLessonDate = null;
        String viewModelDate = null;
        String viewModelText = null;
        String viewModelCaption = null;
        String viewModelRoom = null;
        String viewModelTeacher = null;
        String viewModelHomework = null;
        String viewModelType = null;
        String viewModelLessonNumber = null;
        String viewModelPoint = null;
        String viewModelTitle = null;
        String viewModelSecondText = null;
        String viewModelSubject = null;

        // 0x1fffc is bits 2 to 16, which is everything except the two child bits. A change in a
        // child only skips every read and write below and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x1fffcL) != 0) {

                // Each property mask is that property's own bit plus 0x4 and 0x10000; for
                // lessonDate, 0x200 | 0x4 | 0x10000 = 0x10204. If only the teacher changed,
                // dirtyFlags is 0x2000: it matches 0x12004 but gives zero against 0x10204, so
                // lessonDate is neither read nor written.
                if ((dirtyFlags & 0x10204L) != 0 && viewModel != null) {
                    // read viewModel.lessonDate
                    viewModelLessonDate = viewModel.getLessonDate();
                }
                if ((dirtyFlags & 0x1000cL) != 0 && viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                if ((dirtyFlags & 0x10044L) != 0 && viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                if ((dirtyFlags & 0x10024L) != 0 && viewModel != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel.getCaption();
                }
                if ((dirtyFlags & 0x10404L) != 0 && viewModel != null) {
                    // read viewModel.room
                    viewModelRoom = viewModel.getRoom();
                }
                if ((dirtyFlags & 0x12004L) != 0 && viewModel != null) {
                    // read viewModel.teacher
                    viewModelTeacher = viewModel.getTeacher();
                }
                if ((dirtyFlags & 0x18004L) != 0 && viewModel != null) {
                    // read viewModel.homework
                    viewModelHomework = viewModel.getHomework();
                }
                if ((dirtyFlags & 0x10084L) != 0 && viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                if ((dirtyFlags & 0x10104L) != 0 && viewModel != null) {
                    // read viewModel.lessonNumber
                    viewModelLessonNumber = viewModel.getLessonNumber();
                }
                if ((dirtyFlags & 0x14004L) != 0 && viewModel != null) {
                    // read viewModel.point
                    viewModelPoint = viewModel.getPoint();
                }
                if ((dirtyFlags & 0x10014L) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                if ((dirtyFlags & 0x10804L) != 0 && viewModel != null) {
                    // read viewModel.secondText
                    viewModelSecondText = viewModel.getSecondText();
                }
                if ((dirtyFlags & 0x11004L) != 0 && viewModel != null) {
                    // read viewModel.subject
                    viewModelSubject = viewModel.getSubject();
                }
        }
        // The date drives three targets: the header background through setBackgroundByName,
        // ScrollAdapter.bind on the header, and the evaluation banner's third text.
        if ((dirtyFlags & 0x1000cL) != 0) {

            ViewBindingsKt.setBackgroundByName(this.header, viewModelDate);
            ScrollAdapter.bind(this.header, viewModelDate);
            this.evaluationBanner.setThirdText(viewModelDate);
        }
        if ((dirtyFlags & 0x10804L) != 0) {

            // Each value view is shown or hidden by visibleIfNotEmpty on the same string it
            // displays.
            TextViewBindingAdapter.setText(this.secondTextValue, viewModelSecondText);
            this.secondTextValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelSecondText));
        }
        if ((dirtyFlags & 0x10404L) != 0) {

            TextViewBindingAdapter.setText(this.roomValue, viewModelRoom);
            this.roomValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelRoom));
        }
        if ((dirtyFlags & 0x10084L) != 0) {

            // The type string becomes the subject name banner's text through
            // LabelTextBinding.setText.
            this.subjectNameBanner.setText(viewModelType);
        }
        if ((dirtyFlags & 0x10024L) != 0) {

            this.evaluationBanner.setFirstText(viewModelCaption);
        }
        if ((dirtyFlags & 0x10044L) != 0) {

            this.evaluationBanner.setSecondText(viewModelText);
        }
        if ((dirtyFlags & 0x10204L) != 0) {

            TextViewBindingAdapter.setText(this.lessonDateValue, viewModelLessonDate);
            this.lessonDateValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelLessonDate));
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            TextViewBindingAdapter.setText(this.homeworkValue, viewModelHomework);
            this.homeworkValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelHomework));
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            TextViewBindingAdapter.setText(this.pointValue, viewModelPoint);
            this.pointValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelPoint));
        }
        if ((dirtyFlags & 0x10104L) != 0) {

            TextViewBindingAdapter.setText(this.lessonNumberValue, viewModelLessonNumber);
            this.lessonNumberValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelLessonNumber));
        }
        if ((dirtyFlags & 0x10014L) != 0) {

            // The toolbar title has no visibility rule; a null title is passed straight to
            // setTitle.
            this.toolbar.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x11004L) != 0) {

            // Subject sets visibility first and then writes its text through
            // TextViewBinder.bindText rather than TextViewBindingAdapter.
            this.subjectValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelSubject));
            TextViewBinder.bindText(this.subjectValue, viewModelSubject);
        }
        if ((dirtyFlags & 0x12004L) != 0) {

            TextViewBindingAdapter.setText(this.teacherValue, viewModelTeacher);
            this.teacherValue.setVisibility(VisibilityUtils.visibleIfNotEmpty(viewModelTeacher));
        }
        // The children run last, after their setters above, so the banners bind the values just
        // passed in within this same pass.
        executeBindingsOn(evaluationBanner);
        executeBindingsOn(subjectNameBanner);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluation banner
        flag 1 (0x2L): subject name banner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.caption
        flag 6 (0x40L): viewModel.text
        flag 7 (0x80L): viewModel.type
        flag 8 (0x100L): viewModel.lessonNumber
        flag 9 (0x200L): viewModel.lessonDate
        flag 10 (0x400L): viewModel.room
        flag 11 (0x800L): viewModel.secondText
        flag 12 (0x1000L): viewModel.subject
        flag 13 (0x2000L): viewModel.teacher
        flag 14 (0x4000L): viewModel.point
        flag 15 (0x8000L): viewModel.homework
        flag 16 (0x10000L): invalidate all
    flag mapping end*/
}
