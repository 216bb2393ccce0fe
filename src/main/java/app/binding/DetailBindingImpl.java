/*
 * Fills a detail screen from an ElriRaDetailView and sends taps on three of its views back to that
 * object. mapBindings locates 31 views, and the constructor passes them to SettingsScreenBinding,
 * keeps local aliases, clears the views' tags, creates three ClickHandler2 listeners and calls
 * invalidateAll. Each observed property change sets one bit in mDirtyFlags. executeBindings then
 * takes and clears those flags under the lock, calls only the getters whose bits are set, and
 * updates the text and visibility of the matching views. The two included bindings, header and
 * infoItem, share this binding's invalidation, pending checks, lifecycle owner and rebind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.ScrollAdapter;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import app.ui.binding.WebViewBindings;
import callback.ClickHandler2;
import hu.obroria.guardian.R;
import app.elrira.ElriRaDetailView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one detail screen to a ElriRaDetailView and routes clicks from three views back to
 * it through ClickHandler2 ids 1 to 3.
 */
public class DetailBindingImpl extends SettingsScreenBinding implements ClickHandler2.ClickCallback {

    /**
     * Slot indices here must agree with the casts in the private constructor. The full-screen
     * progress include sits under view 0 at slot 27 and the subject name banner sits under view 1
     * at slot 26. Views known only by id take slots 28 to 30 of the 31-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"include_full_screen_progress"}, new int[]{27}, new int[]{R.layout.include_full_screen_progress});
        sIncludes.setIncludes(1, new String[]{"include_banner_subject_name"}, new int[]{26}, new int[]{R.layout.include_banner_subject_name});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.banner, 29);
        sViewsWithIds.put(R.id.nested_scroll_view, 30);
    }

    /**
     * Bit layout: 0x1 is header, 0x2 is infoItem and 0x4 is the whole item. Bits 0x8 to 0x80000
     * are one bit per observed item property, and invalidateAll sets 0x100000. The initial
     * all-ones value is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    // The base binding's views under the names this binding uses, in the base's parameter order.
    private final TextView headerText;
    private final TextView summaryText;
    private final TextView summaryLabel;
    private final TextView descriptionBody;
    private final TextView descriptionLabel;
    private final TextView labelText;
    private final TextView labelDivider;
    private final TextView remarkText;
    private final TextView remarkDivider;
    private final TextView extraText;
    private final TextView extraDivider;
    private final TextView subtitleBlock;
    private final TextView quoteText;
    private final TextView quoteDivider;
    private final WebView secondaryWebView;
    private final TextView secondaryDivider;
    private final TextView promptText;
    private final TextView questionText;
    private final TextView questionDivider;

    /**
     * Each listener is a ClickHandler2 that carries this binding and an id, and onClick switches
     * on that id. Ids 1, 2 and 3 must therefore stay paired with quoteText, summaryText and
     * actionButton, as they are attached in executeBindings.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;

    /**
     * mapBindings walks the root view and returns the 31-slot array that the private constructor
     * unpacks.
     */
    public DetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // Passes 3 as the local field count, covering ids 0, 1 and 2, which onFieldChange routes
        // to header, infoItem and item. The argument order must match the base constructor, and
        // each index must match the static tables; for example, slot 29 is the banner and slot 28
        // is the toolbar.
        super(bindingComponent, root, 3,
                (AppBarLayout) bindings[1],
                (ConstraintLayout) bindings[29],
                (IncludedBannerBinding) bindings[26],
                (TextView) bindings[24],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[25],
                (VisibilityFrameBinding) bindings[27],
                (TextView) bindings[2],
                (NestedScrollView) bindings[30],
                (MaterialButton) bindings[21],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[20],
                (TextView) bindings[19],
                (TextView) bindings[23],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (WebView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[22],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (MaterialToolbar) bindings[28]);
        // The aliases point to the same view objects that the base fields hold, so setting text or
        // a tag through either name changes the same view.
        headerText = infoTitleText;
        summaryText = sectionTitleText;
        summaryLabel = sectionSubtitleText;
        descriptionBody = sectionDescriptionText;
        descriptionLabel = sectionFooterText;
        labelText = extraText1;
        labelDivider = extraText2;
        remarkText = extraText3;
        remarkDivider = extraText4;
        extraText = extraText5;
        extraDivider = extraText6;
        subtitleBlock = extraText7;
        quoteText = extraText8;
        quoteDivider = extraText9;
        secondaryWebView = webView;
        secondaryDivider = extraText10;
        promptText = extraText11;
        questionText = extraText12;
        questionDivider = extraText13;

        appBar.setTag(null);
        // Each included binding is marked as contained in this one only when mapBindings produced
        // it.
        if (header != null) {
            setContainedBinding(header);
        }
        // Tags are cleared on every bound view once mapBindings has found it, including the root
        // CoordinatorLayout at slot 0.
        titleText.setTag(null);
        subtitleText.setTag(null);
        descriptionText.setTag(null);
        footerText.setTag(null);
        if (infoItem != null) {
            setContainedBinding(infoItem);
        }
        headerText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        actionButton.setTag(null);
        summaryText.setTag(null);
        summaryLabel.setTag(null);
        descriptionBody.setTag(null);
        descriptionLabel.setTag(null);
        labelText.setTag(null);
        labelDivider.setTag(null);
        remarkText.setTag(null);
        remarkDivider.setTag(null);
        extraText.setTag(null);
        extraDivider.setTag(null);
        subtitleBlock.setTag(null);
        quoteText.setTag(null);
        quoteDivider.setTag(null);
        secondaryWebView.setTag(null);
        secondaryDivider.setTag(null);
        promptText.setTag(null);
        questionText.setTag(null);
        questionDivider.setTag(null);

        // Storing the binding under R.id.dataBinding on the root lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll. The first pass attaches them under bit
        // 0x100000 and needs these fields to be set by then.
        clickListener1 = new ClickHandler2(this, 1);
        clickListener2 = new ClickHandler2(this, 2);
        clickListener3 = new ClickHandler2(this, 3);
        invalidateAll();
    }

    /**
     * The flags are copied and cleared inside the lock, so a notification that arrives during the
     * pass sets a new bit for the next pass instead of being wiped. Bits 0x4 and 0x100000 appear
     * in every item mask, so a new item or invalidateAll refreshes all views, while one property
     * bit refreshes only its group. Example: field id 187 sets 0x800, which matches only 0x100804,
     * so getLabelText is read and labelText and labelDivider are updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading this.item once into a local keeps every getter in this pass on the same object,
        // even if setSummaryItem runs in the meantime.
        ElriRaDetailView item = this.item;
        boolean itemEditable = false;
        String itemLabelText = null;
        String itemRemarkText = null;
        String itemQuoteText = null;
        String itemCaptionText = null;
        String itemDescriptionText = null;
        String itemButtonLabel = null;
        String itemExtraText = null;
        String itemPrompt = null;
        String itemQuestionText = null;
        String itemSubtitle = null;
        String infoItemName = null;
        String itemHintText = null;
        boolean itemEditableInverse = false;
        String itemTitleText = null;
        String itemSummaryText = null;
        String itemSecondarySubtitle = null;
        String itemHeaderText = null;

        // 0x1ffffc covers bits 0x4 to 0x100000. A pass caused only by header or infoItem changes
        // (0x1 or 0x2) therefore reads nothing from the item and only runs the included bindings
        // at the end.
        if ((0x1ffffcL & dirtyFlags) != 0) {

            // Each read below is gated by its own property bit plus 0x4 and 0x100000. With a null
            // item the local stays null and is written to its view as null.
            if ((dirtyFlags & 0x100804L) != 0) {
                if (item != null) {
                    itemLabelText = item.getLabelText();
                } else {
                    itemLabelText = null;
                }
            }
            if ((dirtyFlags & 0x100404L) != 0) {
                if (item != null) {
                    itemRemarkText = item.getRemarkText();
                } else {
                    itemRemarkText = null;
                }
            }
            if ((dirtyFlags & 0x100104L) != 0) {
                if (item != null) {
                    itemQuoteText = item.getQuoteText();
                } else {
                    itemQuoteText = null;
                }
            }
            if ((dirtyFlags & 0x140004L) != 0) {
                if (item != null) {
                    itemCaptionText = item.getCaptionText();
                } else {
                    itemCaptionText = null;
                }
            }
            if ((dirtyFlags & 0x102004L) != 0) {
                if (item != null) {
                    itemDescriptionText = item.getDescriptionText();
                } else {
                    itemDescriptionText = null;
                }
            }
            if ((dirtyFlags & 0x100014L) != 0) {
                if (item != null) {
                    itemButtonLabel = item.getButtonLabel();
                } else {
                    itemButtonLabel = null;
                }
            }
            if ((dirtyFlags & 0x108004L) != 0) {
                if (item != null) {
                    itemExtraText = item.getExtraText();
                } else {
                    itemExtraText = null;
                }
            }
            if ((dirtyFlags & 0x110004L) != 0) {
                if (item != null) {
                    itemPrompt = item.getPrompt();
                } else {
                    itemPrompt = null;
                }
            }
            if ((dirtyFlags & 0x104004L) != 0) {
                if (item != null) {
                    itemQuestionText = item.getQuestionText();
                } else {
                    itemQuestionText = null;
                }
            }
            if ((dirtyFlags & 0x120004L) != 0) {
                if (item != null) {
                    itemSubtitle = item.getSubtitle();
                } else {
                    itemSubtitle = null;
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                if (item != null) {
                    infoItemName = item.getName();
                } else {
                    infoItemName = null;
                }
            }
            if ((dirtyFlags & 0x100084L) != 0) {
                if (item != null) {
                    itemHintText = item.getHintText();
                } else {
                    itemHintText = null;
                }
            }
        }
        // editable is read under its own bit, 0x8. With a null item, itemEditable stays false and
        // itemEditableInverse becomes true.
        if ((dirtyFlags & 0x10000cL) != 0) {

            if (item != null) {
                // read item.editable
                itemEditable = item.isEditable();
            }

            // read !item.editable
            itemEditableInverse = !itemEditable;
        }
        // When item is null, these four reads leave the local null, which gives the same result as
        // the explicit else branches above.
        if ((dirtyFlags & 0x100044L) != 0) {

            if (item != null) {
                // read item.titleText
                itemTitleText = item.getTitleText();
            }
        }
        if ((dirtyFlags & 0x101004L) != 0) {

            if (item != null) {
                // read item.summaryText
                itemSummaryText = item.getSummaryText();
            }
        }
        if ((dirtyFlags & 0x100204L) != 0) {

            if (item != null) {
                // read item.secondarySubtitle
                itemSecondarySubtitle = item.getSecondarySubtitle();
            }
        }
        if ((dirtyFlags & 0x100024L) != 0) {

            if (item != null) {
                // read item.headerText
                itemHeaderText = item.getHeaderText();
            }
        }

        // The app bar's visibility comes from the inverse of editable, while infoItem's visibility
        // comes from editable itself, so the two are driven in opposite directions.
        if ((dirtyFlags & 0x10000cL) != 0) {
            this.appBar.setVisibility(VisibilityUtils.ofBoolean(itemEditableInverse));
            this.infoItem.setVisible(itemEditable);
        }
        // The same button label string is passed to both name-based helpers for the app bar.
        if ((dirtyFlags & 0x100014L) != 0) {
            ViewBindingsKt.setBackgroundByName(this.appBar, itemButtonLabel);
            ScrollAdapter.applyByName(this.appBar, itemButtonLabel);
        }
        // The title goes to the included header binding, which applies it when executeBindingsOn
        // runs at the end of this pass.
        if ((dirtyFlags & 0x100044L) != 0) {
            this.header.setSubjectName(itemTitleText);
        }
        if ((dirtyFlags & 0x140004L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemCaptionText);
            this.titleText.setVisibility(VisibilityUtils.ofText(itemCaptionText));
        }
        // The hint text sets subtitleText's text and also decides the visibility of
        // descriptionText, which gets no text of its own here.
        if ((dirtyFlags & 0x100084L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemHintText);
            this.subtitleText.setVisibility(VisibilityUtils.ofText(itemHintText));
            this.descriptionText.setVisibility(VisibilityUtils.ofText(itemHintText));
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, infoItemName);
            this.footerText.setVisibility(VisibilityUtils.ofText(infoItemName));
        }
        if ((dirtyFlags & 0x100024L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, itemHeaderText);
            this.headerText.setVisibility(VisibilityUtils.ofText(itemHeaderText));
        }
        // Listeners are attached only under 0x100000, which invalidateAll sets, because the
        // listener fields are final and never change afterwards. actionButton goes through the
        // debounced helper, while summaryText and quoteText take plain listeners.
        if ((dirtyFlags & 0x100000L) != 0) {
            ViewBindingsKt.setClickListenerDebounced(this.actionButton, this.clickListener3);
            this.summaryText.setOnClickListener(this.clickListener2);
            this.quoteText.setOnClickListener(this.clickListener1);
        }
        // Most groups below pair a value view with a companion view. Both take their visibility
        // from the same string, so they appear and disappear together; for example, summaryText
        // goes with summaryLabel.
        if ((dirtyFlags & 0x101004L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, itemSummaryText);
            this.summaryText.setVisibility(VisibilityUtils.ofText(itemSummaryText));
            this.summaryLabel.setVisibility(VisibilityUtils.ofText(itemSummaryText));
        }
        if ((dirtyFlags & 0x102004L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionBody, itemDescriptionText);
            this.descriptionBody.setVisibility(VisibilityUtils.ofText(itemDescriptionText));
            this.descriptionLabel.setVisibility(VisibilityUtils.ofText(itemDescriptionText));
        }
        if ((dirtyFlags & 0x100804L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, itemLabelText);
            this.labelText.setVisibility(VisibilityUtils.ofText(itemLabelText));
            this.labelDivider.setVisibility(VisibilityUtils.ofText(itemLabelText));
        }
        if ((dirtyFlags & 0x100404L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, itemRemarkText);
            this.remarkText.setVisibility(VisibilityUtils.ofText(itemRemarkText));
            this.remarkDivider.setVisibility(VisibilityUtils.ofText(itemRemarkText));
        }
        if ((dirtyFlags & 0x108004L) != 0) {
            TextViewBindingAdapter.setText(this.extraText, itemExtraText);
            this.extraText.setVisibility(VisibilityUtils.ofText(itemExtraText));
            this.extraDivider.setVisibility(VisibilityUtils.ofText(itemExtraText));
        }
        if ((dirtyFlags & 0x120004L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleBlock, itemSubtitle);
            this.subtitleBlock.setVisibility(VisibilityUtils.ofText(itemSubtitle));
        }
        if ((dirtyFlags & 0x100104L) != 0) {
            TextViewBindingAdapter.setText(this.quoteText, itemQuoteText);
            this.quoteText.setVisibility(VisibilityUtils.ofText(itemQuoteText));
            this.quoteDivider.setVisibility(VisibilityUtils.ofText(itemQuoteText));
        }
        // The secondary subtitle is handed to WebViewBindings.loadHtml rather than set as text.
        // The WebView's visibility is set before the load.
        if ((dirtyFlags & 0x100204L) != 0) {
            this.secondaryWebView.setVisibility(VisibilityUtils.ofText(itemSecondarySubtitle));
            WebViewBindings.loadHtml(this.secondaryWebView, itemSecondarySubtitle);
            this.secondaryDivider.setVisibility(VisibilityUtils.ofText(itemSecondarySubtitle));
        }
        if ((dirtyFlags & 0x110004L) != 0) {
            TextViewBindingAdapter.setText(this.promptText, itemPrompt);
            this.promptText.setVisibility(VisibilityUtils.ofText(itemPrompt));
        }
        if ((dirtyFlags & 0x104004L) != 0) {
            TextViewBindingAdapter.setText(this.questionText, itemQuestionText);
            this.questionText.setVisibility(VisibilityUtils.ofText(itemQuestionText));
            this.questionDivider.setVisibility(VisibilityUtils.ofText(itemQuestionText));
        }
        // The included bindings run last, after this binding has pushed values into them.
        executeBindingsOn(header);
        executeBindingsOn(infoItem);
    }

    /**
     * Own flags are checked under the lock, and the included bindings are asked only after the
     * lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (infoItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only 0x100000 is set, and every item mask contains it. header and infoItem are invalidated
     * before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        header.invalidateAll();
        infoItem.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId 2 is the index setSummaryItem passes to updateRegistration. Ids 0 and 1 go to
     * the header and infoItem handlers, and any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((IncludedBannerBinding) object, fieldId);
            case 1:
                return onChangeInfoItem((VisibilityFrameBinding) object, fieldId);
            case 2:
                return onChangeItem((ElriRaDetailView) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 is recorded here, as bit 0x1. No mask in executeBindings tests this bit, so
     * its only effect is to make hasPendingBindings report true until the next pass.
     */
    private boolean onChangeHeader(IncludedBannerBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoItem(VisibilityFrameBinding InfoItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each recognised field id sets exactly one bit and returns true, and unknown ids return
     * false. The bits pair with reads in executeBindings: 151 sets 0x8 for editable, 190 sets 0x10
     * for the button label, and 81 sets 0x80000 for the name shown in footerText.
     */
    private boolean onChangeItem(ElriRaDetailView Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarding the owner makes both included bindings use the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        infoItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 231 is accepted and routed to setSummaryItem; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (231 == variableId) {
            setSummaryItem((ElriRaDetailView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration at local field 2 moves observation to the new item first, so later
     * changes on that item reach onChangeItem. Bit 0x4 then marks every item-backed view dirty,
     * and requestRebind schedules executeBindings.
     */
    @Override
    public void setSummaryItem(ElriRaDetailView SummaryItem) {
        updateRegistration(2, SummaryItem);
        this.item = SummaryItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    /**
     * Each case reads this.item once and does nothing when it is null. Id 1 calls refreshContent,
     * id 2 calls clearInput and id 3 calls resetState on the item.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean itemNotNull = false;
                ElriRaDetailView item = this.item;

                itemNotNull = item != null;
                if (itemNotNull) {
                    item.refreshContent();
                }
                break;
            }
            case 2: {
                boolean itemNotNull = false;
                ElriRaDetailView item = this.item;

                itemNotNull = item != null;
                if (itemNotNull) {
                    item.clearInput();
                }
                break;
            }
            case 3: {
                boolean itemNotNull = false;
                ElriRaDetailView item = this.item;

                itemNotNull = item != null;
                if (itemNotNull) {
                    item.resetState();
                }
                break;
            }
        }
    }
}
