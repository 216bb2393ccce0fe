/*
 * Rejects every User trigger; other triggers pass only when the helper's current timestamp
 * satisfies U against lastRefresh.f0(5L). The && short-circuit skips the clock read for User.
 */
package refresh;

import io.reactivex.functions.Predicate;

public final class ShouldRefreshPredicate implements Predicate {
    public final DefaultSchedulerHelper owner;

    @Override
    public final boolean test(Object it) {
        RefreshTrigger trigger = (RefreshTrigger) it;
        return trigger != RefreshTrigger.User && this.owner.timestamp(this.owner.clock).U(this.owner.lastRefresh.f0(5L));
    }

    public ShouldRefreshPredicate(DefaultSchedulerHelper $receiver) {
        this.owner = $receiver;
    }
}
