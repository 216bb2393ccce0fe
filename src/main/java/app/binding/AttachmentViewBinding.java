/*
 * Abstract binding base that keeps an AttachmentView, supplied by its constructor, in a public
 * final field and hands every other argument unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.ui.attachment.AttachmentView;

public abstract class AttachmentViewBinding extends ViewDataBinding {
  public final AttachmentView attachmentView;

  public AttachmentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentView attachmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentView = attachmentView;
  }
}
