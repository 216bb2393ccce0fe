/*
 * Abstract data-binding base for a scrolling detail layout with a toolbar. It keeps typed
 * references to the scroll view, a frame layout, the toolbar and the bindings of several nested
 * sub-layouts, and leaves the binding work to subclasses. Because the class is abstract, instances
 * come only from a subclass that inflates the layout and passes the found views and nested
 * bindings up through this constructor, which stores them once in final fields. The viewModel
 * field starts null and is not assigned anywhere in this class.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.attachment.AttachmentDetailView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarScrollBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final LabelBaseBinding labelBase;
    public final AttachmentListBinding2 attachmentList;
    public final AttachmentListBinding3 attachmentListBinding;
    public final TitleSubtitleBinding titleSubtitle;
    public final LabeledTextBinding labeledText;
    public final HtmlContentBinding htmlContent;
    public final ButtonPairBinding buttonPair;
    public final SubtitleBinding subtitle;
    public final TextPairBinding textPair;
    public final TextPairBinding2 textPair2;
    public final TextPairAltBinding textPairAlt;
    public final FrameLayout frameLayout;
    public final Toolbar toolbar;
    /**
     * Public and mutable, unlike the view fields, so any value here is written from outside after
     * construction.
     */
    public AttachmentDetailView viewModel;

    public AppBarScrollBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, NestedScrollView nestedScrollView,
                        LabelBaseBinding labelBaseBinding, AttachmentListBinding2 attachmentListBinding2, AttachmentListBinding3 attachmentListBinding3,
                        TitleSubtitleBinding titleSubtitleBinding, LabeledTextBinding labeledTextBinding, HtmlContentBinding htmlContentBinding,
                        ButtonPairBinding buttonPairBinding, SubtitleBinding subtitleBinding, TextPairBinding textPairBinding,
                        TextPairBinding2 textPairBinding2, TextPairAltBinding textPairAltBinding, ProgressBar progressBar,
                        FrameLayout frameLayout, Toolbar toolbar) {
        // The superclass constructor must run first; localFieldCount tells ViewDataBinding how
        // many observable slots to reserve for change listeners.
        super(bindingComponent, root, localFieldCount);
        scrollView = nestedScrollView;
        labelBase = labelBaseBinding;
        attachmentList = attachmentListBinding2;
        // The two attachment-list bindings have distinct types and land in similarly named fields,
        // attachmentList and attachmentListBinding, so callers must pick the field by its type.
        attachmentListBinding = attachmentListBinding3;
        titleSubtitle = titleSubtitleBinding;
        labeledText = labeledTextBinding;
        htmlContent = htmlContentBinding;
        buttonPair = buttonPairBinding;
        subtitle = subtitleBinding;
        textPair = textPairBinding;
        textPair2 = textPairBinding2;
        textPairAlt = textPairAltBinding;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

}
