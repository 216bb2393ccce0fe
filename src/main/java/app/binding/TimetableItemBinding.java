/*
 * Renders one TimetableLesson as a timetable card: number, title, detail and classroom texts,
 * seven indicator icons, a category colour view and the card outline. setVariable stores the
 * lesson and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears bitField0 under
 * the lock and, when either bit is set, reads every value from the wrapper and its nested lesson
 * before writing all views in one pass. Colours come from resources: the classroom colour from the
 * cancellation state, the category colour from the event type or subject category, and the number
 * colours from the highlight flag.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.VisibilityUtils;
import androidx.core.content.ContextCompat;
import app.lazy.CancellationChecker;
import resources.ResourceUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import timetable.TimetableLesson;

public class TimetableItemBinding extends TimetableItemBaseBinding  {

    /**
     * Only the constraint layout is found by id, in slot 13. All other views carry binding tags
     * and fill slots 0 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(hu.obroria.guardian.R.id.timetable_constraint_layout, 13);
    }
    // dirty flags of the pending bindings
    public long bitField0 = -1L;
    // views
    public final MaterialCardView card;

    public TimetableItemBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the card root at 0, the tagged views at 1 to 12 and the constraint
        // layout at 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private TimetableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.statusIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.numberView.setTag(null);
        this.noteIcon.setTag(null);
        this.highlightIcon.setTag(null);
        this.eventIcon.setTag(null);
        this.attachmentIcon.setTag(null);
        // The card comes from slot 0 and is kept here rather than in the base class, because
        // executeBindings sets its stroke colour.
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.tagIcon.setTag(null);
        this.categoryColorView.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.classroomView.setTag(null);
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            bitField0 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (bitField0 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id sets the lesson, and the cast requires a TimetableLesson or null.
        if (119 == variableId) {
            this.mLesson = (TimetableLesson) variable;
            synchronized(this) {
                bitField0 |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = bitField0;
            bitField0 = 0;
        }
        // field declarations
        boolean lessonIsHighlighted = false;
        boolean lessonStatusVisible = false;
        boolean lessonInfoVisible = false;
        boolean lessonNoteVisible = false;
        boolean lessonEventVisible = false;
        boolean lessonAttachmentVisible = false;
        boolean lessonTagVisible = false;
        java.lang.String lessonNumberText = null;
        java.lang.String lessonTitleText = null;
        java.lang.String lessonDetailText = null;
        java.lang.String classroomText = null;
        int classroomTextColor = 0;
        int categoryColor = 0;
        int numberBackgroundColor = 0;
        int numberTextColor = 0;
        // With a null lesson these defaults reach the views: texts become null, flags stay false,
        // and the classroom and category colours are 0. The number colours still fall back to the
        // non-highlighted resources.
        TimetableLesson Lesson = mLesson;

        long dirtyFlagsOrValue = dirtyFlags & 0x3L;
        if (dirtyFlagsOrValue != 0) {

            if (Lesson != null) {
                lessonNumberText = Lesson.numberText;
                Context context = getRoot().getContext();
                // A cancelled lesson gets the cancelled font colour for its classroom text; any
                // other lesson gets the secondary font colour.
                classroomTextColor = ContextCompat.getColor(context,
                        CancellationChecker.isCancelled(Lesson.lesson, context) ? hu.obroria.guardian.R.color.cancelledLessonFontColor
                        : hu.obroria.guardian.R.color.secondaryFontColor);
                lessonAttachmentVisible = Lesson.attachmentVisible;
                Context context1 = getRoot().getContext();
                // cancelled and digital lessons show a label instead of the classroom
                if (CancellationChecker.isCancelled(Lesson.lesson, context1)) {
                    classroomText = context1.getString(hu.obroria.guardian.R.string.timetable_item_class_cancelled);
                } else if (!Lesson.lesson.isDigitalLesson()) {
                    // An ordinary lesson shows its classroom name, and a missing name becomes an
                    // empty string rather than null.
                    classroomText = Lesson.lesson.getClassroom();
                    if (classroomText == null) {
                        classroomText = "";
                    }
                } else {
                    classroomText = context1.getString(hu.obroria.guardian.R.string.timetable_item_class_digital);
                }
                lessonInfoVisible = Lesson.infoVisible;
                // School-year event lessons use the accessor colour. All other lessons take the
                // resource ResourceUtils picks for their subject category uid.
                categoryColor = ContextCompat.getColor(getRoot().getContext(),
                        Lesson.lesson.getStateIsSchoolYearEventType() ? hu.obroria.guardian.R.color.accessorColor
                        : ResourceUtils.subjectColor(Lesson.lesson.getSubjectCategoryUid()));
                lessonTitleText = Lesson.titleText;
                lessonNoteVisible = Lesson.noteVisible;
                lessonEventVisible = Lesson.eventVisible;
                lessonStatusVisible = Lesson.statusVisible;
                lessonTagVisible = Lesson.tagVisible;
                // The highlight comes from the nested lesson, not from the wrapper's flags. It
                // drives the number colours and the highlight icon below.
                lessonIsHighlighted = Lesson.lesson.getHighlighted();
                lessonDetailText = Lesson.detailText;
            }

            if (dirtyFlagsOrValue != 0) {
                if (lessonIsHighlighted) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // A highlighted lesson's number shows colorSecondary text on a colorPrimary
            // background; otherwise the background is transparent and the text uses the secondary
            // font colour.
            numberBackgroundColor = (lessonIsHighlighted) ? ViewDataBinding.getColorFromResource(numberView, hu.obroria.guardian.R.color.colorPrimary) : ViewDataBinding.getColorFromResource(numberView, android.R.color.transparent);
            numberTextColor = (lessonIsHighlighted) ? ViewDataBinding.getColorFromResource(numberView, hu.obroria.guardian.R.color.colorSecondary) : ViewDataBinding.getColorFromResource(numberView, hu.obroria.guardian.R.color.secondaryFontColor);
        }
        // No view has its own bit, so any change to the lesson redraws the whole card.
        if ((dirtyFlags & 0x3L) != 0) {

            statusIcon.setVisibility(VisibilityUtils.toVisibility(lessonStatusVisible));
            infoIcon.setVisibility(VisibilityUtils.toVisibility(lessonInfoVisible));
            // A new ColorDrawable is built on every bind, so the number background always matches
            // the current highlight state.
            numberView.setBackground(new ColorDrawable(numberBackgroundColor));
            TextViewBindingAdapter.setText(numberView, lessonNumberText);
            numberView.setTextColor(numberTextColor);
            noteIcon.setVisibility(VisibilityUtils.toVisibility(lessonNoteVisible));
            highlightIcon.setVisibility(VisibilityUtils.toVisibility(lessonIsHighlighted));
            eventIcon.setVisibility(VisibilityUtils.toVisibility(lessonEventVisible));
            attachmentIcon.setVisibility(VisibilityUtils.toVisibility(lessonAttachmentVisible));
            // The same category colour outlines the card and fills the colour view below.
            card.setStrokeColor(categoryColor);
            tagIcon.setVisibility(VisibilityUtils.toVisibility(lessonTagVisible));
            ImageView viewColorValue = categoryColorView;
            Integer colorBackgroundColorValue = categoryColor;
            if (colorBackgroundColorValue != null) {
                viewColorValue.setImageDrawable(new ColorDrawable(colorBackgroundColorValue));
            } else {
                viewColorValue.setImageDrawable(null);
            }
            TextViewBindingAdapter.setText(titleView, lessonTitleText);
            TextViewBindingAdapter.setText(detailView, lessonDetailText);
            // The classroom text and its colour are set together, so a cancelled label always
            // appears in the cancelled colour.
            TextViewBindingAdapter.setText(classroomView, classroomText);
            classroomView.setTextColor(classroomTextColor);
        }
    }
}
