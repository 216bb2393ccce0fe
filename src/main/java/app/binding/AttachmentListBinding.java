/*
 * Abstract data-binding base that holds two views of an attachment list layout, an AttachmentView
 * and a RecyclerView. A generated subclass locates them and hands them to the constructor to
 * store.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.obroria.ellenorzo.ui.attachment.AttachmentView;

public abstract class AttachmentListBinding extends ViewDataBinding {
    public final AttachmentView attachmentView;
    public final RecyclerView recyclerView;

    public AttachmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, AttachmentView attachmentView2, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentView = attachmentView2;
        this.recyclerView = recyclerView2;
    }

}
