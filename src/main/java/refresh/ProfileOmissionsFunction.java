/*
 * Maps a Profile to a stream that reruns ProfileOmissionsLoader on every refreshRequests emission.
 * switchMap drops the previous inner stream each time, results pass through ListTransformer, and
 * onErrorReturn turns an error into one value from MultiFunction, after which the stream
 * completes.
 */
package refresh;

import hu.obroria.ellenorzo.data.local.timetable.ListTransformer;
import hu.obroria.ellenorzo.data.local.timetable.MultiFunction;
import hu.obroria.ellenorzo.data.model.Profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ProfileOmissionsFunction implements Function {
    public final DefaultSchedulerHelper owner;

    public final Function1 mapper;

    public final boolean forceRefresh;

    @Override
    public final Object apply(Object it) {
        Profile profile = (Profile) it;
        return this.owner.refreshRequests.switchMap(new ProfileOmissionsLoader(profile, this.mapper, this.forceRefresh)).map(ListTransformer.INSTANCE).onErrorReturn(MultiFunction.INSTANCE);
    }

    public ProfileOmissionsFunction(DefaultSchedulerHelper $receiver, Function1 $mapper, boolean $forceRefresh) {
        this.owner = $receiver;
        this.mapper = $mapper;
        this.forceRefresh = $forceRefresh;
    }
}
