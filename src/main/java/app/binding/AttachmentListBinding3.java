/*
 * Abstract data binding for a layout holding one AttachmentView. It keeps the bound attachment
 * list and title in public fields and leaves both setters to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.data.model.EAdminAttachment;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;

import java.util.List;

public abstract class AttachmentListBinding3 extends ViewDataBinding {
    public final AttachmentView attachmentView;

    public List<EAdminAttachment> attachments;
    public String title;

    public AttachmentListBinding3(Object obj, View view, int i, AttachmentView attachmentView2) {
        super(obj, view, i);
        this.attachmentView = attachmentView2;
    }

    public abstract void setAttachments(List<EAdminAttachment> list);

    public abstract void setTitle(String str);
}
