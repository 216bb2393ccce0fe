/*
 * Reads and synchronizes a profile's subjects by combining a remote API that returns subject
 * averages with a local DAO. Both observe methods delegate to the DAO and key their queries on the
 * profile id. Syncing keeps one group per education type and requests averages for each kept
 * group. Every returned DTO becomes a Subject tagged with the profile and its group, and all the
 * per-group lists are gathered into one. That combined list and the profile then go to an
 * ActionLambda step that produces the Completable.
 */
package data.subject;



import hu.obroria.ellenorzo.data.local.subject.SubjectDao;
import hu.obroria.ellenorzo.data.model.Group;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.Subject;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;



import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import hu.obroria.ellenorzo.data.remote.mobileapi.v3.SubjectAverageDto;



import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.Completable;
import app.sync.ActionLambda;
import io.reactivex.functions.Function;



/**
 * Implementation of the {@link SubjectRepository} interface.
 */
public final class SubjectRepositoryImpl implements SubjectRepository {

    /**
     * Used only by syncSubjects, which makes one averages request per distinct education type uid.
     */
    public final MobileApiV3 mobileApi;
    /**
     * Read by both observe methods, which pass the profile id rather than the Profile object.
     */
    public final SubjectDao subjectDao;

    public SubjectRepositoryImpl(@NotNull MobileApiV3 mobileApi, @NotNull SubjectDao subjectDao) {
        this.mobileApi = mobileApi;
        this.subjectDao = subjectDao;
    }

    @NotNull
    @Override
    public Observable<List<Subject>> observeSubjects(@NotNull final Profile profile) {
        return subjectDao.observeAllByProfileId(profile.getId());
    }

    @NotNull
    @Override
    public Completable syncSubjects(@NotNull List<Group> groups, @NotNull final Profile profile) {
        // keep only the first group of each education type
        var distinctGroups = new ArrayList<Group>();
        // HashSet.add returns false for an id it already holds, so the input order decides which
        // group's description and sort index survive; for groups A(t1), B(t2), C(t1), only A and B
        // are requested.
        var existingEducationTypeIds = new HashSet<String>();
        for (Group group : groups) {
            if (existingEducationTypeIds.add(group.getEducationTypeUid())) {
                distinctGroups.add(group);
            }
        }

        // flatMapSingle makes one request per kept group, and per-group results may arrive in any
        // order. firstOrError takes only the first emission and fails when a request completes
        // empty. Any single failure fails the whole sync.
        Observable<List<Subject>> allCompletable = Observable.fromIterable(distinctGroups).flatMapSingle(group -> mobileApi.getSubjectAverage(group.getEducationTypeUid()).firstOrError().map(dtos -> toSubjects(dtos, profile, group)));

        // collect emits only after every group's list has arrived; an empty group list yields an
        // empty list, which is still handed to the completion step.
        return allCompletable
                .collect(ArrayList<Subject>::new, (list, item) -> list.addAll(item))
                .flatMapCompletable((Function) new ActionLambda(this, profile, 4));
    }

    // Missing weighted sums or weights become 0 after rounding, e.g. 12.6 becomes 13.
    private static List<Subject> toSubjects(List<SubjectAverageDto> dtos, Profile profile, Group group) {
        // Every DTO yields exactly one Subject, and every Subject from one call shares the same
        // group's education type fields, group sort index and group id.
        var subjects = new ArrayList<Subject>();
        for (SubjectAverageDto dto : dtos) {
            subjects.add(new Subject(profile.getId(), dto.getSubjectUid(), dto.getSubjectName(), dto.getSubjectCategoryUid(),
                    dto.getAverage(),
                    dto.getSumOfWeightedEvaluations() == null ? 0 : (int) Math.round(dto.getSumOfWeightedEvaluations()),
                    dto.getSumOfWeights() == null ? 0 : (int) Math.round(dto.getSumOfWeights()),
                    dto.getSortIndex(), group.getEducationTypeDescription(), group.getEducationTypeUid(),
                    group.getSortIndex(), dto.getSortedListOfAverages(), group.getId()));
        }
        return subjects;
    }

    @NotNull
    @Override
    public Observable<Subject> observeSubjectByName(@NotNull final String name, @NotNull final String educationType, @NotNull final Profile profile) {
        // The name and education type are passed through unchanged, together with the profile id.
        return subjectDao.observeByNameAndEducationType(name, educationType, profile.getId());
    }
}
