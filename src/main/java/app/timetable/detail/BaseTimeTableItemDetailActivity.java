/*
 * Base for the timetable detail screen that lazily builds a Hilt ActivityComponentManager and
 * injects itself once a context is available, through a listener registered in the instance
 * initializer. Navigation events are taken directly from the subclass's menu actions.
 */
package app.timetable.detail;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An activity that injects itself through its generated component once a context is available.
 */
public abstract class BaseTimeTableItemDetailActivity extends BaseActivity implements
    GeneratedComponentManager {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set by ActivityContextListener to keep injection to a single run.
   */
  public boolean injected = false;

  {
    // Registered at construction so the listener is in place before the activity's context is
    // delivered.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field and componentLock make sure one manager is
    // created even under concurrent first calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }


  /**
   * The screen's commands for the activity, usually its view model's.
   */
  public abstract LiveData<Function1<FragmentActivity, Unit>> getMenuActions();

  @Override
  public LiveData<Function1<FragmentActivity, Unit>> getNavigationEvents() {
    return getMenuActions();
  }
}
