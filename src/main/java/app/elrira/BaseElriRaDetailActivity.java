/*
 * Gives the activity one lazily built ActivityComponentManager and hands out its generated
 * component. The constructor registers an InjectorDelegate, so injection runs when a context
 * becomes available rather than during construction.
 */
package app.elrira;

import base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseElriRaDetailActivity extends BaseActivity implements GeneratedComponentManager {

  public final Object componentLock = new Object();

  /** * Component holder. */
  public volatile ActivityComponentManager componentManager = null;

  /**
   * Set by InjectorDelegate so that a repeated context callback does not inject a second time.
   */
  public boolean injected = false;

  public BaseElriRaDetailActivity() {
    super();
    this.addOnContextAvailableListener(new InjectorDelegate(this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field is checked again inside the lock, so two racing threads create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager =
              new ActivityComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }
}
