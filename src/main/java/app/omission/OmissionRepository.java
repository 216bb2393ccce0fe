/*
 * Repository contract for a profile's omissions, built on HomeworkRepository keyed by String with
 * Omission values, and returning RxJava Completable and Observable streams.
 */
package app.omission;

import io.reactivex.Completable;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.model.Omission;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import readstatus.HomeworkRepository;

public interface OmissionRepository extends HomeworkRepository<String, Omission> {
    @NotNull Completable getProfileData(@NotNull Profile profile);
    
    @NotNull
    Observable<List<Omission>> getOmissions(@NotNull Profile profile);
    
    /**
     * The states are varargs, so a caller may pass none, and the method then receives an empty
     * array.
     */
    @NotNull
    Observable<Integer> countOmissions(@NotNull Profile profile, Omission.JustificationState... states);
}
