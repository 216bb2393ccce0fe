/*
 * Action that stores, under profileId in the owner's refreshTimes, a value built from the helper's
 * clock and zoneId. For a user-triggered SyncResult it then emits Unit on refreshRequests, which
 * ProfileOmissionsFunction switch-maps into a reload.
 */
package refresh;

import io.reactivex.functions.Action;

import kotlin.Unit;

import sync.SyncResult;

public final class CacheStoreAction implements Action {
    public final DefaultSchedulerHelper owner;

    public final String profileId;

    public final SyncResult request;

    @Override
    public final void run() {
        DefaultSchedulerHelper helper = this.owner;
        String pId = this.profileId;
        SyncResult req = this.request;
        helper.refreshTimes.put(pId, helper.timestamp(helper.clock).e0(helper.zoneId));
        // Only a user-triggered refresh is re-emitted
        if (req.trigger == RefreshTrigger.User) {
            helper.refreshRequests.onNext(Unit.INSTANCE);
        }
    }

    public CacheStoreAction(DefaultSchedulerHelper $receiver, String $profileId, SyncResult $request) {
        this.owner = $receiver;
        this.profileId = $profileId;
        this.request = $request;
    }
}
