/*
 * Observable, lifecycle-aware binder that takes an item and exposes header and footer text.
 */
package app.attachment;

import androidx.databinding.Observable;

public interface DetailHeaderBinder extends Observable, androidx.lifecycle.DefaultLifecycleObserver {

    void bindItem(Object item);

    String getHeader();

    String getFooter();
}
