/*
 * Abstract holder for a scrolling detail screen with a toolbar, a frame and a button, tied to an
 * AuthenticatedListViewModel through setViewModel. It carries ten included layout bindings, each
 * of which may be null. Nothing here reads or writes the views; it only keeps references for
 * subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.ui.viewmodel.AuthenticatedListViewModel;

public abstract class ToolbarScrollBinding extends ViewDataBinding {

    // bindings
    @Nullable
    public final app.binding.ActionButtonBinding actionButton;
    /**
     * Every included binding here is nullable, so code that touches one must check it for null
     * first.
     */
    @Nullable
    public final app.binding.AttachmentListBinding2 attachmentList;
    @Nullable
    public final app.binding.HtmlContentBinding htmlContent;
    // included layouts
    @Nullable
    public final app.binding.LabeledTextBinding labeledText;
    @Nullable
    public final app.binding.LabelPairBinding labelPair;
    @Nullable
    public final app.binding.LabelValueBinding labelValue;
    @Nullable
    public final app.binding.TextBinding text;
    @Nullable
    public final app.binding.TextPairBinding3 textPair;
    @Nullable
    public final app.binding.TitleSubtitleBinding titleSubtitle;
    @Nullable
    public final app.binding.WebTextBinding webText;
    @NonNull
    public final NestedScrollView scrollView;
    // variables
    public app.ui.viewmodel.AuthenticatedListViewModel viewModel;
    @NonNull
    public final FrameLayout frame;
    // views
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives the views and included bindings found by the subclass; localFieldCount is passed to
     * ViewDataBinding to size its observer table.
     */
    public ToolbarScrollBinding(@Nullable final Object bindingComponent, @NonNull final View root,
                                final int localFieldCount,
                                @Nullable final AppBarLayout appBarLayout,
                                @Nullable final NestedScrollView scrollView,
                                @Nullable final app.binding.ActionButtonBinding actionButton,
                                @Nullable final app.binding.WebTextBinding webText,
                                @Nullable final app.binding.TextPairBinding3 textPair,
                                @Nullable final app.binding.LabelValueBinding labelValue,
                                @Nullable final app.binding.TextBinding text,
                                @Nullable final app.binding.AttachmentListBinding2 attachmentList,
                                @Nullable final app.binding.TitleSubtitleBinding titleSubtitle,
                                @Nullable final app.binding.LabeledTextBinding labeledText,
                                @Nullable final app.binding.HtmlContentBinding htmlContent,
                                @Nullable final app.binding.LabelPairBinding labelPair,
                                @Nullable final ProgressBar progressBar,
                                @NonNull final FrameLayout frame,
                                @NonNull final MaterialButton button,
                                @NonNull final Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.webText = webText;
        this.textPair = textPair;
        this.labelValue = labelValue;
        this.text = text;
        this.attachmentList = attachmentList;
        this.titleSubtitle = titleSubtitle;
        this.labeledText = labeledText;
        this.htmlContent = htmlContent;
        this.labelPair = labelPair;
        this.frame = frame;
        this.button = button;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses implement this; nothing in this class assigns the viewModel field.
     */
    public abstract void setViewModel(@Nullable app.ui.viewmodel.AuthenticatedListViewModel Model);

}
