/*
 * Lets Hilt create a service's component. service must be called with the service before build,
 * which hands it to the singleton component. The class also keeps a static error consumer that
 * takes no part in that flow.
 */
package app.di3;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.internal.Preconditions;

import di.generated.AppComponents;

import org.slf4j.Logger;

import throwing.ResultConsumer;

/**
 * Builds the component of one service for the singleton component. Also holds the handler the app
 * installs for RxJava errors that reach no subscriber: they are logged, not thrown.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    /**
     * Each error fetches the logger anew through RxJavaTagProvider.
     */
    public static final ResultConsumer<Throwable> defaultErrorHandler = new ResultConsumer<Throwable>() {
        @Override
        public void accept(Throwable error) {
            ((Logger) app.di3.RxJavaTagProvider.INSTANCE.invoke()).error("Undeliverable RxJava error", error);
        }
    };

    private final AppComponents.SingletonC singletonC;

    /**
     * Set only by service; null until then.
     */
    private Service service;

    public ServiceComponentBuilder(AppComponents.SingletonC singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // A null service is rejected at once, not at build time.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Fails with an IllegalStateException if service was never called.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return singletonC.serviceComponent(service);
    }
}
