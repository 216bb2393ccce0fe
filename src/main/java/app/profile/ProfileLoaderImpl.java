/*
 * Saves freshly loaded student data for a profile, then builds an UpdateProfileResult.
 * loadStudentData chains five save steps in sequence: it handles the stored profiles of the same
 * student's other school years, saves the profile, updates or creates the push subscription, saves
 * the guardians and saves the groups. Only after all five complete does the deferred FileTask
 * produce the result.
 */
package app.profile;

import androidx.core.app.NotificationManagerCompat;

import app.evaluation.EvaluationMapper;
import app.files.FileTask;
import app.notification.PushSubscriptionRepository;
import app.profile2.ProfileRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import hu.obroria.ellenorzo.data.model.Group;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.Student;
import hu.obroria.ellenorzo.data.service.authentication.TokenRefreshRequiredDueToSchoolYearChangeException;

import java.util.ArrayList;
import java.util.List;
import app.sync.ActionLambda;
import io.reactivex.functions.Function;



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
        // concatArray subscribes to each step only after the one before it completes. An error in
        // any step except the push one ends the chain, and that error reaches the returned Single.
        Completable completable = Completable.concatArray(new CompletableSource[] {
            instituteService.getAll()
                .map(stored -> otherSchoolYears(profile, stored))
                .flatMapCompletable((Function) new ActionLambda(profile, this, 7)),
            instituteService.saveProfile(profile),
            (dataStore.areNotificationsEnabled() ?
                profileStore.updateNotificationTypes(profile, null) :
                profileStore.subscribe(profile)
            ).onErrorComplete(),
            instituteService.saveGuardians(profile, student.getGuardians()),
            groupRepository.saveGroups(profile, groups)
        });
        // If any save step errors, FileTask is never invoked and no result is built.
        Single single = Single.defer(
            new FileTask(
                profile,
                this,
                student,
                groups,
                1
            )
        );
        return completable.andThen(single);
    }

    /**
     * The stored profiles of the same student at the same institute under another id: those of
     * another school year.
     */
    private static List<Profile> otherSchoolYears(Profile profile, List<Profile> stored) {
        List<Profile> others = new ArrayList<>();
        for (Profile other : stored) {
            // Example: for profile id 2 at institute A for student 5, stored profiles (1, A, 5),
            // (2, A, 5) and (3, B, 5) give only the profile with id 1.
            if (!other.getId().equals(profile.getId()) && other.getInstituteCode().equals(profile.getInstituteCode())
                    && other.getStudentId().equals(profile.getStudentId())) {
                others.add(other);
            }
        }
        return others;
    }
}
