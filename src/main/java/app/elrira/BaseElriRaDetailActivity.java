package app.elrira;

import af.g_2;

public abstract class BaseElriRaDetailActivity extends g_2 implements v9.b_2 {

  public final Object componentLock = new Object();

  /** * Component holder. */
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager = null;

  public boolean injected = false;

  public BaseElriRaDetailActivity() {
    super();
    // Registers the injector so injection runs through the b_2 callback rather than in the
    // constructor.
    this.h(new InjectorDelegate(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field creates the component manager at most once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager =
              new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }
}
