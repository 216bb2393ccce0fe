package app.profile;

import androidx.core.app.NotificationManagerCompat;

import app.evaluation.EvaluationMapper;
import app.files.ProfileResultSupplier;
import app.notification.PushSubscriptionRepository;
import app.profile2.ProfileRepository;
import app.sync.ActionLambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import hu.obroria.ellenorzo.data.model.Group;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.Student;
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.InstituteProfileMapper;

import java.util.List;



public final class ProfileLoaderImpl implements ProfileLoader {
    public final ProfileRepository instituteService;
    public final EvaluationMapper groupRepository;
    public final PushSubscriptionRepository profileStore;
    public final ProfileDeleter profileDeleter;
    public final NotificationManagerCompat dataStore;
    public boolean synced;

    public ProfileLoaderImpl(ProfileRepository instituteService, EvaluationMapper groupRepository, PushSubscriptionRepository profileStore, ProfileDeleter profileDeleter, NotificationManagerCompat dataStore) {
        this.instituteService = instituteService;
        this.groupRepository = groupRepository;
        this.profileStore = profileStore;
        this.profileDeleter = profileDeleter;
        this.dataStore = dataStore;
    }

    /**
     * All save steps are merged into one completable; the result is built only when it runs
     * through andThen.
     */
    @Override
    public Single<UpdateProfileResult> loadStudentData(Profile profile, Student student, List<Group> groups) {
        // Merges institute loading, profile saving, push setup, guardians and groups.
        Completable completable = Completable.concatArray(new CompletableSource[] {
            instituteService.getInstitute(profile.getInstituteCode())
                .map(new InstituteProfileMapper(profile, 1))
                .flatMapCompletable(new ActionLambda(profile, this, 7)),
            instituteService.saveProfile(profile),
            (dataStore.areNotificationsEnabled() ?
                profileStore.updateNotificationTypes(profile, null) :
                profileStore.subscribe(profile)
            ).onErrorComplete(),
            instituteService.saveGuardians(profile, student.getGuardians()),
            groupRepository.saveGroups(profile, groups)
        });
        // Deferred so the result is built from profile, student and groups only once it is
        // subscribed.
        Single single = Single.defer(
            new ProfileResultSupplier(
                profile,
                this,
                student,
                groups,
                1
            )
        );
        // Pairs the result supplier with the merged saves.
        return completable.andThen(single);
    }
}
