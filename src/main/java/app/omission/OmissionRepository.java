package app.omission;

import cf.p_2;

import hu.obroria.ellenorzo.data.model.Omission;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import repository.HomeworkRepository;

public interface OmissionRepository extends HomeworkRepository<String, Omission> {
    @NotNull cf.a_2 getProfileData(@NotNull Profile profile);
    
    @NotNull
    p_2<List<Omission>> getOmissions(@NotNull Profile profile);
    
    /**
     * Counts only omissions whose justification state is among the given states; passing no states
     * leaves the filter to the implementation.
     */
    @NotNull
    p_2<Integer> countOmissions(@NotNull Profile profile, Omission.JustificationState... states);
}
