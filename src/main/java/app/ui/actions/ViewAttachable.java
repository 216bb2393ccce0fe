/*
 * Implemented by objects that must be given a ScreenView to work with.
 */
package app.ui.actions;

public interface ViewAttachable {
    void attachView(ScreenView screenView);
}
