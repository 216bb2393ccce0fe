package app.banner;

import app.profile2.ProfileRepository;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer;

/**
 * The information banner's URL from the remote configuration, read again each time another profile
 * becomes active; empty when there is no banner.
 */
public final class StoreStringSource implements StringSupplier {

    public final ProfileRepository appComponent;
    public final AppStoreServiceContainer serviceContainer;
    public final Observable<String> values;

    public StoreStringSource(ProfileRepository appComponent, AppStoreServiceContainer serviceContainer) {
        this.appComponent = appComponent;
        this.serviceContainer = serviceContainer;
        // Consecutive repeated profiles are dropped before mapping and consecutive repeated strings
        // after it, so subscribers see only changes.
        this.values = appComponent.observeActiveProfile()
                .distinctUntilChanged()
                .map(profile -> serviceContainer.getConfiguration().getBannerUrl())
                .distinctUntilChanged();
    }

    @Override
    public Observable<String> stringFlow() {
        // The same stream instance is returned on every call; it is built once in the constructor.
        return values;
    }
}
