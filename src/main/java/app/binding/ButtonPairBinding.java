/*
 * Abstract binding for a layout of two Material buttons, kept in final fields, plus a mutable
 * AttachmentDetailView model variable that concrete subclasses bind through setModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.attachment.AttachmentDetailView;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    /**
     * Mutable, and nothing in this class writes it.
     */
    public AttachmentDetailView model;

    public ButtonPairBinding(Object obj, View root, int localFieldCount, MaterialButton first_button, MaterialButton second_button) {
        super(obj, root, localFieldCount);
        this.firstButton = first_button;
        this.secondButton = second_button;
    }

    public abstract void setModel(AttachmentDetailView model);
}
