/*
 * Per-refresh loader that ignores the incoming Unit and calls se.f_2.i with the profile id. It
 * then asks mapper for the profile's Observable and filters consecutive repeats through a
 * CacheRefreshPolicy built from forceRefresh.
 */
package refresh;

import hu.obroria.ellenorzo.data.model.Profile;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ProfileOmissionsLoader implements Function {
    public final Profile profile;

    public final Function1 mapper;

    public final boolean forceRefresh;

    @Override
    public final Object apply(Object it) {
        Profile p = this.profile;
        Function1 mapper = this.mapper;
        boolean forceRefresh = this.forceRefresh;
        Unit unit = (Unit) it;
        se.f_2.i(p.getId());
        Observable res = (Observable) mapper.invoke(p);
        CacheRefreshPolicy policy = new CacheRefreshPolicy(forceRefresh);
        // A mapper that returns null stops here with a NullPointerException instead of failing
        // later inside switchMap.
        Objects.requireNonNull(res);
        return res.distinctUntilChanged(policy);
    }

    public ProfileOmissionsLoader(Profile $profile, Function1 $mapper, boolean $forceRefresh) {
        this.profile = $profile;
        this.mapper = $mapper;
        this.forceRefresh = $forceRefresh;
    }
}
