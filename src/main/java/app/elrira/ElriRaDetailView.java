/*
 * Contract for the detail screen that shows an AssignmentState. Extending DefaultLifecycleObserver
 * lets an implementation be registered on a lifecycle and receive its callbacks. Besides content
 * display, it exposes the screen's texts as strings and operations to clear input, reset state and
 * refresh content.
 */
package app.elrira;

import app.ui.actions.ScreenView;

import androidx.lifecycle.DefaultLifecycleObserver;

import elrira.AssignmentState;

public interface ElriRaDetailView extends ScreenView, DefaultLifecycleObserver {

  public String getLabelText();

  public String getButtonLabel();

  public String getSummaryText();

  public String getHeaderText();

  public String getHintText();

  public String getCaptionText();

  public String getDescriptionText();

  public String getExtraText();

  public String getQuestionText();

  public String getRemarkText();

  public String getSecondarySubtitle();

  public String getPrompt();

  public String getQuoteText();

  public String getSubtitle();

  public String getTitleText();

  public String getName();

  public void clearInput();

  /**
   * Takes the AssignmentState that the screen displays.
   */
  public void showContent(AssignmentState assignment);

  public boolean isEditable();

  public void resetState();

  public void refreshContent();
}
