/*
 * Base class for the messaging service that ties dependency injection to its lifecycle: onCreate
 * injects first and then runs the Firebase service's own setup. Injection goes through a component
 * manager that is built lazily, once per instance, and whose generated component is cast to the
 * service's injector interface.
 */
package hu.obroria.ellenorzo.data.service.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EllenorzoFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  /**
   * Declared volatile so that a manager published inside the lock is seen fully by threads taking
   * the unlocked fast path.
   */
  private volatile ServiceComponentManager componentManager;

  /**
   * Returns the component manager for this service, creating it on first use.
   */
  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the second null test inside the lock stops two threads from each
    // building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag makes inject idempotent, so repeated calls inject the fields at most once.
    if (!injected) {
      injected = true;
      ((EllenorzoFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectEllenorzoFirebaseMessagingService((EllenorzoFirebaseMessagingService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the injected field is already set when the base
    // service's onCreate runs.
    inject();
    super.onCreate();
  }
}
