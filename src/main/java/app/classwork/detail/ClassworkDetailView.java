/*
 * Contract for the classwork detail screen. It joins list-state rendering, lifecycle observation,
 * and screen and attachment actions with methods that show content, handle the solution input and
 * its attachments, and report screen state such as loading, editable and submitted.
 */
package app.classwork.detail;

import android.text.Spanned;

import app.ui.actions.ListStateView;
import app.ui.actions.ScreenView;

import hu.obroria.ellenorzo.data.model.ClassworkAttachment;
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment;
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial;

import ui.listeners.AttachmentActions;

public interface ClassworkDetailView extends
        ListStateView<ClassworkDetailState>,
        androidx.lifecycle.DefaultLifecycleObserver,
        ScreenView,
        AttachmentActions {

    void showTeachingMaterial(ClassworkTeachingMaterial teachingMaterial);

    void showSolutionAttachment(ClassworkSolutionAttachment solutionAttachment);

    void showSummary(Spanned summary);

    void showDescription(Spanned description);

    /**
     * Opens the attachment picker for the classwork identified by these parameters.
     */
    void showAttachmentPicker(ClassworkDetailParameters classworkDetailParameters);

    void clearInput();

    void setProgress(int progress);

    /**
     * Decides from the given input text whether it may be submitted; the attachment list observer
     * uses the view model's version of this to enable the send buttons.
     */
    boolean isInputValid(Spanned input);

    String getInputTitle();

    boolean isEditable();

    boolean isLoading();

    boolean isSubmitted();

    String getTitle();

    String getSubtitle();

    boolean isTitleVisible();

    boolean isAppBarVisible();

    /**
     * Two removal methods exist because solution attachments and plain classwork attachments are
     * distinct model types.
     */
    void removeSolutionAttachment(ClassworkSolutionAttachment attachment);

    void removeAttachment(ClassworkAttachment attachment);

}
