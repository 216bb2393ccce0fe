/*
 * Data-binding view model contract for a detail screen that exposes the texts to display, a title
 * setter and fragment transaction hosting, and that can be registered as a lifecycle observer.
 */
package app.zaldetro;

import androidx.databinding.Observable;

import app.ui.actions.FragmentTransactionHost;

public interface DetailViewModel extends FragmentTransactionHost, Observable, androidx.lifecycle.LifecycleObserver {
    String getSubjectName();

    String getDate();

    void setTitle(String titleText);

    String getDescription();

    String getTeacherName();

    String getClassName();

    String getRoomName();

    String getTestType();

    String getStatus();
}
