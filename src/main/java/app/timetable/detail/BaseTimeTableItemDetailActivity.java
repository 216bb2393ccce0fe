package app.timetable.detail;

import base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An activity that injects itself through its generated component once a context is available.
 */
public abstract class BaseTimeTableItemDetailActivity extends BaseActivity implements
    GeneratedComponentManager {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  {
    // Registered in the instance initializer so the listener is in place before any context is
    // available, ahead of onCreate.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking; the volatile field makes a manager built on one thread visible to
    // others.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

}
