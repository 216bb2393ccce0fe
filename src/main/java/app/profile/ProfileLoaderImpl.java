package app.profile;

import a0.r_2;

import app.evaluation.EvaluationMapper;
import app.files.ProfileResultSupplier;
import app.notification.PushSubscriptionRepository;
import app.profile2.ProfileRepository;
import app.sync.ActionLambda;

import cf.a_2;
import cf.v_2;

import hu.obroria.ellenorzo.data.model.Group;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.Student;
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.InstituteProfileMapper;

import java.util.List;

import pf.b_2;
import pf.c_2;
import pf.i_2;
import pf.n_2;

public final class ProfileLoaderImpl implements ProfileLoader {
    public final ProfileRepository instituteService;
    public final EvaluationMapper groupRepository;
    public final PushSubscriptionRepository profileStore;
    public final ProfileDeleter profileDeleter;
    public final r_2 dataStore;
    public boolean synced;

    public ProfileLoaderImpl(ProfileRepository instituteService, EvaluationMapper groupRepository, PushSubscriptionRepository profileStore, ProfileDeleter profileDeleter, r_2 dataStore) {
        this.instituteService = instituteService;
        this.groupRepository = groupRepository;
        this.profileStore = profileStore;
        this.profileDeleter = profileDeleter;
        this.dataStore = dataStore;
    }

    /**
     * All save steps are merged into one completable; the result is built only when it runs
     * through c_2.
     */
    @Override
    public v_2<UpdateProfileResult> loadStudentData(Profile profile, Student student, List<Group> groups) {
        // Merges institute loading, profile saving, push setup, guardians and groups.
        a_2 completable = a_2.i(new cf.e[] {
            new i_2<>(
                new n_2<>(
                    instituteService.getInstitute(profile.getInstituteCode()),
                    new InstituteProfileMapper(profile, 1)
                ),
                new ActionLambda(profile, this, 7)
            ),
            instituteService.saveProfile(profile),
            (dataStore.a() ?
                profileStore.updateNotificationTypes(profile, null) :
                profileStore.subscribe(profile)
            ).r(),
            instituteService.saveGuardians(profile, student.getGuardians()),
            groupRepository.saveGroups(profile, groups)
        });
        // Deferred so the result is built from profile, student and groups only once it is
        // subscribed.
        b_2 single = new b_2<>(
            new ProfileResultSupplier(
                profile,
                this,
                student,
                groups,
                1
            )
        );
        // Pairs the result supplier with the merged saves.
        return new c_2<>(single, completable);
    }
}
