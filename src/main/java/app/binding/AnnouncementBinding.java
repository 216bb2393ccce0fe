/*
 * Declares the abstract binding for an announcement layout. It keeps final references to an action
 * button, an acknowledge checkbox and a body text view, plus a public announcement field that
 * concrete subclasses fill through setAnnouncement.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import hu.obroria.ellenorzo.data.model.remoteConfig.PublicServiceAnnouncement;

public abstract class AnnouncementBinding extends ViewDataBinding {
  public static final int NONE = 0;
  public final MaterialButton actionButton;
  public final CheckBox acknowledgeBox;
  public final TextView bodyView;
  public PublicServiceAnnouncement announcement;
  public AnnouncementBinding(Object object, View view, int field0, Barrier bottomBarrier, ScrollView containerView,
      MaterialButton actionButton, CheckBox acknowledgeBox, TextView bodyView) {
    super(object, view, field0);
    this.actionButton = actionButton;
    this.acknowledgeBox = acknowledgeBox;
    this.bodyView = bodyView;
  }
  /**
   * Abstract here, so the concrete binding decides how a new announcement is stored and applied to
   * the three held views.
   */
  public abstract void setAnnouncement(PublicServiceAnnouncement announcement);
}
