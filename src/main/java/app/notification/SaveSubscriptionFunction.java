/*
 * Maps a server registration response to a locally stored push subscription. apply combines the
 * profile id, the role derived from the profile, the registration ID from the DTO, and the device
 * name and platform code captured at construction, then returns whatever the notification DAO's
 * save returns for that subscription.
 */
package app.notification;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification;
import hu.obroria.ellenorzo.data.remote.notificationapi.v3.PushNotificationRegistrationDto;

import app.lazy.NotificationProfile;

import io.reactivex.functions.Function;

public final class SaveSubscriptionFunction implements Function {
    public final PushNotificationRepository repository;
    public final Profile profile;
    public final String deviceName;
    /**
     * Passed unchanged as the subscription's last constructor argument.
     */
    public final int platformCode;

    public SaveSubscriptionFunction(PushNotificationRepository repository, Profile profile, String str, int i) {
        this.repository = repository;
        this.profile = profile;
        this.deviceName = str;
        this.platformCode = i;
    }

    @Override
    public final Object apply(Object dto) {
        PushNotificationRepository repository = this.repository;
        Profile profile = this.profile;
        String str = this.deviceName;
        int i = this.platformCode;

        PushNotificationRegistrationDto pushDto = (PushNotificationRegistrationDto) dto;

        return repository.getNotificationDao().save(new SubscriptionForPushNotification(profile.getId(), NotificationProfile.toNotificationRole(profile), pushDto.getRegistrationID(), str, i));
    }
}
