/*
 * Abstract data-binding holder for a screen with an app bar and toolbar, a back button, a search
 * button with two text inputs, a list, an attachment view and a progress container. The
 * constructor hands obj, root and localFieldCount to ViewDataBinding and keeps each view in a
 * final field for the binding's life. Binding a NewMessageModel is left to setModel in a concrete
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.newmessage.NewMessageModel;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;

public abstract class AttachmentScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AttachmentView attachmentView;
    public final ImageButton backButton;
    public final RecyclerView recyclerView;
    public final ImageButton searchButton;
    public final TextInputEditText searchInput;
    public final FrameLayout progressContainer;
    public final TextInputEditText searchField;
    public final MaterialToolbar toolbar;

    /**
     * Mutable, and never written in this class.
     */
    public NewMessageModel model;

    /**
     * searchInput and searchField are separate TextInputEditText views taken from different
     * arguments, so callers must pick the right one.
     */
    public AttachmentScreenBinding(Object obj, View root, int localFieldCount, AppBarLayout appBar, AttachmentView attachment_view, ImageButton back_button, TextView title_view, RecyclerView recycler_view, ImageButton search_button, TextInputEditText search_input, FrameLayout progress_container, TextInputEditText search, TextInputLayout spacerBottom, TextInputLayout spacerTop, MaterialToolbar toolbar) {
        super(obj, root, localFieldCount);
        this.appBar = appBar;
        this.attachmentView = attachment_view;
        this.backButton = back_button;
        this.recyclerView = recycler_view;
        this.searchButton = search_button;
        this.searchInput = search_input;
        this.progressContainer = progress_container;
        this.searchField = search;
        this.toolbar = toolbar;
    }

    public abstract void setModel(NewMessageModel model);
}
