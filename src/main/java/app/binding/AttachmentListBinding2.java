/*
 * Base binding for a layout whose AttachmentView depends on a list of EAdminAttachment; concrete
 * subclasses implement setAttachments and apply the list to the view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.data.model.EAdminAttachment;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;

import java.util.List;

public abstract class AttachmentListBinding2 extends ViewDataBinding {

    /**
     * AttachmentView
     */
    public final AttachmentView attachmentView;
    /**
     * Last list passed to setAttachments, read by the subclass when bindings execute; null until
     * set.
     */
    public List<EAdminAttachment> mAttachments;

    public AttachmentListBinding2(Object component, View root, int localFieldCount,
        AttachmentView attachmentView) {
        super(component, root, localFieldCount);
        this.attachmentView = attachmentView;
    }

    public abstract void setAttachments(List<EAdminAttachment> attachments);
}
