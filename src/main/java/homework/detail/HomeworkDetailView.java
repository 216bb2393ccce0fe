/*
 * Screen contract for homework detail. It combines list-state, lifecycle, screen and
 * attachment-action roles. It adds queries about the current homework (subject, deadline, loading,
 * editable, sent) and commands that show the description, solution text and attachments, remove a
 * solution attachment and submit the solution.
 */
package homework.detail;

import android.text.Spanned;

import app.ui.actions.ListStateView;
import app.ui.actions.ScreenView;

import hu.obroria.ellenorzo.data.model.HomeworkAttachment;
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment;

import ui.listeners.AttachmentActions;

public interface HomeworkDetailView extends ListStateView<HomeworkDetailPage>, androidx.lifecycle.DefaultLifecycleObserver, ScreenView, AttachmentActions {
    boolean isLoading();

    boolean isEditable();

    String getSubject();

    String getDeadline();

    void showDescription(Spanned description);

    boolean isTextValid(Spanned input);

    void setSolutionListener(HomeworkDetailParameters listener);

    void setSolutionText(Spanned text);

    void showMessage(int message);

    void showSolutionAttachment(HomeworkSolutionAttachment solution);

    boolean isSolutionSent();

    void showAttachment(HomeworkAttachment attachment);

    void removeSolutionAttachment(HomeworkSolutionAttachment attachment);

    void submitSolution();

    /**
     * The title of the tab of the page at position.
     */
    String tabTitle(int position);

    void onTabSelected(int position);

    /**
     * Lets the user pick a file to attach to the solution.
     */
    void openAddAttachmentDialog();
}
