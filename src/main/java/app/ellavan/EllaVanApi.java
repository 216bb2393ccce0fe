/*
 * Declares reactive consulting-hour operations: listing and fetching for a profile emit models,
 * while booking a time, updating and creating only signal completion or failure.
 */
package app.ellavan;

import io.reactivex.Completable;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.model.EllaVan;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

public interface EllaVanApi {

    Observable<List<EllaVan>> getConsultingHours(Profile profile);

    Observable<EllaVan> getEllaVan(Profile profile, String ellaVanId);

    Completable bookEllaVan(Profile profile, org.threeten.bp.Instant time);

    Completable updateEllaVan(String ellaVanId, EllaVan ellaVan);

    Completable createEllaVan(String ellaVanId, EllaVan ellaVan);

}
