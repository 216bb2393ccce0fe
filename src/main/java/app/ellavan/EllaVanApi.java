package app.ellavan;

import app.rx2.a_2;
import app.rx2.p_2;

import hu.obroria.ellenorzo.data.model.EllaVan;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

/**
 * Consulting hour operations. Reads and booking are scoped to a Profile, while updates and
 * creation are keyed by the consulting hour id.
 */
public interface EllaVanApi {

    p_2<List<EllaVan>> getConsultingHours(Profile profile);

    p_2<EllaVan> getEllaVan(Profile profile, String ellaVanId);

    a_2 bookEllaVan(Profile profile, nh.c_2 time);

    a_2 updateEllaVan(String ellaVanId, EllaVan ellaVan);

    a_2 createEllaVan(String ellaVanId, EllaVan ellaVan);

}
