/*
 * Converts remote DTO lists into models for one profile as an RxJava Function; the kind given to
 * the constructor picks which conversion apply performs.
 */
package app.ellavan;

import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.EllaVan;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDtoKt;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.EllaVanDtoKt;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.EllaVanListDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EllaVanMapper implements Function {

    public final int kind;

    public final Profile profile;

    public EllaVanMapper(Profile profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object o) {
        // Kind 0 flattens a list of per-teacher DTOs: each teacher's consulting hours become
        // models tagged with the profile id and that teacher's name, so two teachers with three
        // hours each give one list of six. Any other kind passes the list to the generic
        // profile-specific conversion.
        switch (kind) {
            case 0: {
                List<EllaVan> consultingHours = new ArrayList<>();
                for (EllaVanListDto ellaVanListDto : (List<EllaVanListDto>) o) {
                    CollectionsKt.addAll(consultingHours, EllaVanDtoKt.toModels(ellaVanListDto.getConsultingHours(), profile.getId(), ellaVanListDto.getTeacherName()));
                }
                return consultingHours;
            }
            default:
                return ProfileSpecificDtoKt.toModels((List) o, profile.getId());
        }
    }
}
