/*
 * Binds a TimeTableItemDetailViewModel to a lesson detail screen: a themed app bar, an included
 * banner that gets the model's date text, a set of TextViews showing model strings with visibility
 * computed from the same strings, views whose visibility follows model booleans, and a
 * SwipeRefreshLayout. setItem registers the model as observable local field 1, and each property
 * change reported to onChangeModel sets its own dirty bit. executeBindings then re-reads and
 * applies only the properties whose bit, the whole-model bit 0x2 or the full-invalidation bit
 * 0x80000 is set. Pulling to refresh calls the model's clearItems through mRefreshCallback.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ImageBinder;
import app.ui.binding.ScrollAdapter;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import callback.RefreshCallback;
import hu.obroria.guardian.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.timetable.detail.TimeTableItemDetailViewModel;

public class LessonDetailBinding extends DetailFragmentBinding implements RefreshCallback.Listener {

    /**
     * Records that slot 1, the app bar, contains the include_banner_subject_name layout, which is
     * bound in slot 17 as includedToolbar.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find the views in slots 18 to 25 by resource id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with id 1, and attached to refreshLayout only when bit
     * 0x80000 is set.
     */
    public final SwipeRefreshLayout.OnRefreshListener mRefreshCallback;
    /**
     * One bit per reason to rebind: 0x1 is the included banner, 0x2 the model as a whole, 0x4 to
     * 0x40000 one model property each, and 0x80000 a full invalidation. The field starts with all
     * bits set, but the constructor's invalidateAll replaces that with 0x80000.
     */
    public long mDirtyFlags = -1L;

    public LessonDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LessonDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for includedToolbar and slot 1 for the model,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (IncludedBannerBinding) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (hu.obroria.ellenorzo.ui.attachment.AttachmentView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Bound views have their tags cleared once mapBindings has located them. The included
        // banner is instead registered with setContainedBinding, so this binding tracks it as a
        // child.
        this.appBar.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.attachmentView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.noteView.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.subjectView.setTag(null);
        this.refreshLayout.setTag(null);
        this.bodyView.setTag(null);
        this.imageView.setTag(null);
        this.footerView.setTag(null);
        this.actionView.setTag(null);
        this.emptyView.setTag(null);
        this.divider.setTag(null);
        this.timeView.setTag(null);
        // Lets code that holds only the root view look up this binding through the dataBinding
        // tag.
        root.setTag(R.id.dataBinding, this);
        mRefreshCallback = new RefreshCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one synchronized step means a property change
        // arriving during this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTheme = null;
        boolean modelIsCancelled = false;
        java.lang.String modelDateText = null;
        java.lang.String modelEndTime = null;
        boolean modelIsHomeworkDone = false;
        java.lang.String modelGroupName = null;
        java.lang.String modelHomework = null;
        java.lang.String modelTeacherName = null;
        boolean modelLoading = false;
        java.lang.String modelClassroom = null;
        java.lang.String modelStartTime = null;
        java.lang.CharSequence modelDescription = null;
        boolean modelDividerVisible = false;
        TimeTableItemDetailViewModel model = this.model;
        java.lang.String modelDescriptionString = null;
        java.lang.String modelSubjectName = null;
        java.lang.String modelRoomName = null;
        boolean modelIsEditable = false;
        java.lang.String modelNote = null;

        // 0xffffe is every bit except 0x1, so a change reported only by the included banner skips
        // all model reads.
        if ((dirtyFlags & 0xffffeL) != 0) {


            // Each property mask is its own bit plus 0x2 and 0x80000; for example, 0x80006 adds
            // 0x4 for field 190. After setItem the flags hold 0x2, so every read runs. After only
            // field 190 changes the flags hold 0x4, so only the theme is re-read and reapplied.
            // With a null model every value stays null or false, and the views receive those
            // defaults.
            if (((dirtyFlags & 0x80006L) != 0)) {
                    if (model != null) {
                        // read model.theme
                        modelTheme = model.getTheme();
                    }
            }
            if (((dirtyFlags & 0x80042L) != 0)) {
                    if (model != null) {
                        // read model.dateText
                        modelDateText = model.getDateText();
                    }
            }
            if (((dirtyFlags & 0x80012L) != 0)) {
                    if (model != null) {
                        // read model.endTime
                        modelEndTime = model.getEndTime();
                    }
            }
            if (((dirtyFlags & 0x80402L) != 0)) {
                    if (model != null) {
                        // read model.isEditable
                        modelIsEditable = model.isEditable();
                    }
            }
            if (((dirtyFlags & 0x90002L) != 0)) {
                    if (model != null) {
                        // read model.groupName
                        modelGroupName = model.getGroupName();
                    }
            }
            if (((dirtyFlags & 0x80022L) != 0)) {
                    if (model != null) {
                        // read model.homework
                        modelHomework = model.getHomework();
                    }
            }
            if (((dirtyFlags & 0xa0002L) != 0)) {
                    if (model != null) {
                        // read model.teacherName
                        modelTeacherName = model.getTeacherName();
                    }
            }
            if (((dirtyFlags & 0xc0002L) != 0)) {
                    if (model != null) {
                        // read model.classroom
                        modelClassroom = model.getClassroom();
                    }
            }
            if (((dirtyFlags & 0x82002L) != 0)) {
                    if (model != null) {
                        // read model.startTime
                        modelStartTime = model.getStartTime();
                    }
            }
            // The description is a CharSequence. Its String form is taken only when it is non-null
            // and is used for the visibility check, while the CharSequence itself is set as the
            // text.
            if (((dirtyFlags & 0x80102L) != 0)) {
                    if (model != null) {
                        // read model.description
                        modelDescription = model.getDescription();
                    }


                    if (modelDescription != null) {
                        // read model.description.toString()
                        modelDescriptionString = modelDescription.toString();
                    }
            }
            if (((dirtyFlags & 0x80082L) != 0)) {
                    if (model != null) {
                        // read model.isLoading()
                        modelLoading = model.isLoading();
                    }
            }
            if (((dirtyFlags & 0x84002L) != 0)) {
                    if (model != null) {
                        // read model.subjectName
                        modelSubjectName = model.getSubjectName();
                    }
            }
            if (((dirtyFlags & 0x81002L) != 0)) {
                    if (model != null) {
                        // read model.isCancelled()
                        modelIsCancelled = model.isCancelled();
                    }
            }
            if (((dirtyFlags & 0x80202L) != 0)) {
                    if (model != null) {
                        // read model.note
                        modelNote = model.getNote();
                    }
            }
            if (((dirtyFlags & 0x80802L) != 0)) {
                    if (model != null) {
                        // read model.isDividerVisible()
                        modelDividerVisible = model.isDividerVisible();
                    }
            }
            if (((dirtyFlags & 0x88002L) != 0)) {
                    if (model != null) {
                        // read model.roomName
                        modelRoomName = model.getRoomName();
                    }
            }
            if (((dirtyFlags & 0x8000aL) != 0)) {
                    if (model != null) {
                        // read model.isHomeworkDone
                        modelIsHomeworkDone = model.isHomeworkDone();
                    }
            }
        }
        // One theme string drives three outputs: the app bar background by name,
        // ScrollAdapter.applyTheme on the app bar, and the image in imageView.
        if ((dirtyFlags & 0x80006L) != 0) {
            ViewBindingsKt.setBackgroundByName(this.appBar, modelTheme);
            ScrollAdapter.applyTheme(this.appBar, modelTheme);
            ImageBinder.setThemeImage(this.imageView, modelTheme);
        }
        if ((dirtyFlags & 0x8000aL) != 0) {
            // The app bar's visibility comes from isHomeworkDone, under its own bit 0x8.
            this.appBar.setVisibility(VisibilityUtils.visibleIf(modelIsHomeworkDone));
        }
        if ((dirtyFlags & 0x80042L) != 0) {
            // setBannerText is the included binding's own setter; executeBindingsOn at the end of
            // this method runs that binding in the same pass.
            this.includedToolbar.setBannerText(modelDateText);
        }
        if ((dirtyFlags & 0x80202L) != 0) {
            // Each of these text views shows one model string and takes its visibility from
            // VisibilityUtils.visibleIfNotEmpty on that same string. titleView shows the note.
            TextViewBindingAdapter.setText(this.titleView, modelNote);
            this.titleView.setVisibility(VisibilityUtils.visibleIfNotEmpty(modelNote));
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, modelClassroom);
            this.subtitleView.setVisibility(VisibilityUtils.visibleIfNotEmpty(modelClassroom));
        }
        if ((dirtyFlags & 0x80402L) != 0) {
            this.attachmentView.setVisibility(VisibilityUtils.visibleIf(modelIsEditable));
        }
        if ((dirtyFlags & 0x82002L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, modelStartTime);
            this.dateView.setVisibility(VisibilityUtils.visibleIfNotEmpty(modelStartTime));
        }
        if ((dirtyFlags & 0x84002L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, modelSubjectName);
            this.statusView.setVisibility(VisibilityUtils.visibleIfNotEmpty(modelSubjectName));
        }
        if ((dirtyFlags & 0x88002L) != 0) {
            TextViewBindingAdapter.setText(this.noteView, modelRoomName);
            this.noteView.setVisibility(VisibilityUtils.visibleIfNotEmpty(modelRoomName));
        }
        // subjectView's visibility follows isCancelled; no text is bound to it here.
        if ((dirtyFlags & 0x81002L) != 0) {
            this.subjectView.setVisibility(VisibilityUtils.visibleIf(modelIsCancelled));
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Set only on a full invalidation, because the callback object stays the same for the
            // life of this binding.
            this.refreshLayout.setOnRefreshListener(this.mRefreshCallback);
        }
        if ((dirtyFlags & 0x80082L) != 0) {
            // The refresh spinner follows isLoading under bit 0x80, so each reported change of
            // field 151 starts or stops it.
            this.refreshLayout.setRefreshing(modelLoading);
        }
        if ((dirtyFlags & 0x80012L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, modelEndTime);
            this.bodyView.setVisibility(VisibilityUtils.visibleIfNotEmpty(modelEndTime));
        }
        if ((dirtyFlags & 0xa0002L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, modelTeacherName);
            this.footerView.setVisibility(VisibilityUtils.visibleIfNotEmpty(modelTeacherName));
        }
        if ((dirtyFlags & 0x90002L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, modelGroupName);
            this.actionView.setVisibility(VisibilityUtils.visibleIfNotEmpty(modelGroupName));
        }
        if ((dirtyFlags & 0x80022L) != 0) {
            // emptyView gets the homework text but, unlike the other text views, no visibility
            // update.
            TextViewBindingAdapter.setText(this.emptyView, modelHomework);
        }
        if ((dirtyFlags & 0x80802L) != 0) {
            this.divider.setVisibility(VisibilityUtils.visibleIf(modelDividerVisible));
        }
        if ((dirtyFlags & 0x80102L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, modelDescription);
            this.timeView.setVisibility(VisibilityUtils.visibleIfNotEmpty(modelDescriptionString));
        }
        // Runs the included banner's pending bindings on every pass, so changes flagged only by
        // bit 0x1 still reach it.
        executeBindingsOn(this.includedToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void onRefreshCallback(int num) {
        // Reached through mRefreshCallback on a swipe. num is ignored, and nothing happens while
        // no model is set.
        TimeTableItemDetailViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.clearItems();
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x80000 rather than ORing it in. Every property mask contains that bit, so
            // one pass re-reads everything and reattaches the refresh listener. The included
            // banner is invalidated separately.
            mDirtyFlags = 0x80000L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included banner's pending work counts too, because this class runs its bindings.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 231 is accepted, and it is routed to setItem. The cast throws
        // ClassCastException for a value of another type, and any other id returns false.
        if (231 == variableId) {
                        setItem((TimeTableItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included banner observes with the same lifecycle owner as this binding.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included banner and 1 is the model. Returning true tells the caller
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((IncludedBannerBinding) object, fieldId);
            case 1 :
                return onChangeModel((TimeTableItemDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 here means the whole included binding changed; it sets bit 0x1 only.
     */
    private boolean onChangeIncludedToolbar(IncludedBannerBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each reported property id to one dirty bit, doubling from 0x2 for id 0 (the whole
     * model) up to 0x40000 for id 81. executeBindings reads 0x4 as theme, 0x8 as isHomeworkDone,
     * and so on. For example, id 221 sets 0x100, which only the description mask 0x80102 contains.
     * An unlisted id returns false and schedules nothing.
     */
    private boolean onChangeModel(TimeTableItemDetailViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * updateRegistration moves the local field 1 observer from the previous model to the new one.
     * Setting 0x2 then makes the next pass re-read every property, and notifyPropertyChanged(231)
     * reports the variable change to this binding's own observers.
     */
    @Override
    public void setItem(TimeTableItemDetailViewModel Item) {
            updateRegistration(1, Item);
        this.model = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    static {
        // There are 26 view slots in total, and only slot 1 has an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[] {"include_banner_subject_name"}, new int[] {17}, new int[] {hu.obroria.guardian.R.layout.include_banner_subject_name});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.lesson_logo, 20);
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.nested_scroll_view, 22);
        sViewsWithIds.put(R.id.constraint_layout, 23);
        sViewsWithIds.put(R.id.attachment_bottom_barrier, 24);
        sViewsWithIds.put(R.id.timeTableDetailItemRecyclerView, 25);
    }
}
