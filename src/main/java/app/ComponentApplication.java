/*
 * Every lookup of the dependency component goes through one final manager whose supplier builds it
 * with this application as context; the injection in onCreate builds it if nothing asked earlier.
 */
package app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import di.generated.DaggerAppComponents;

/**
 * Base of the application class: creates the singleton component on first use and injects the
 * application in onCreate, before any of its own code runs.
 */
public abstract class ComponentApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The context module wraps this application, so bindings that need the application
            // context receive this instance.
            return DaggerAppComponents.builder()
                    .applicationContextModule(new ApplicationContextModule(ComponentApplication.this))
                    .build();
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unchecked cast hands this to injectObroRiaApp as an ObroRiaApp, so the concrete
     * application must be an ObroRiaApp or the call fails with a ClassCastException.
     */
    @Override
    public void onCreate() {
        // The injected members are set before the subclass's onCreate body reads them.
        ((ObroRiaAppInjector) generatedComponent()).injectObroRiaApp(UnsafeCasts.unsafeCast(this));
        super.onCreate();
    }
}
