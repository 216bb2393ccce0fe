package data.subject;

import hu.obroria.ellenorzo.data.model.Group;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.Subject;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.Completable;

/**
 * Repository responsible for handling and propagating changes about subjects.
 */
public interface SubjectRepository {

    /**
     * Synchronizes subjects of the profile.
     *
     * @param groups  the groups used to determine subjects.
     * @param profile profile to sync the subjects for.
     * @return a completable representing the state of the action.
     */
    Completable syncSubjects(List<Group> groups, Profile profile);

    /**
     * Observes subjects of the user.
     *
     * @param profile profile to observe the subjects for.
     * @return a stream of the stored subjects of the profile.
     */
    Observable<List<Subject>> observeSubjects(Profile profile);

    /**
     * Observes a subject by name and education type.
     *
     * @param name          subject name.
     * @param educationType subject education type name.
     * @param profile       profile to read the subject for.
     * @return a stream of the stored subject.
     */
    Observable<Subject> observeSubjectByName(
            @NotNull String name,
            @NotNull String educationType,
            @NotNull Profile profile
    );
}
