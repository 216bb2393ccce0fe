package app.cases;

public abstract class GeneratedComponentActivity extends af.g_2
  implements v9.b_2 {

  /**
   * Lock guarding the lazy creation of componentManager.
   */
  public final Object componentLock = new Object();
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public boolean injected = false;

  public GeneratedComponentActivity() {
    // The listener is registered in the constructor so injection can run as soon as a context is
    // available.
    h(new ActivityInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking; volatile makes sure other threads see the fully built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
