/*
 * Holds the static transform of the version 37 step, which fills each profile's new institute and
 * school year uids. It reads them from that profile's access token kept in SharedPreferences, so
 * the step must pass in the preferences along with each object.
 */
package hu.obroria.ellenorzo.data.realm;

import android.content.SharedPreferences;

import com.auth0.android.jwt.JWT;
import com.google.gson.GsonBuilder;

import hu.obroria.ellenorzo.data.model.ProfileAuthToken;

import io.realm.DynamicRealmObject;

/**
 * Object transforms of the schema migration step from version 37 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$37 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$37() {
  }

  /** Fills the institute and school year uids from the claims of the profile's stored access token; empty strings when there is none. */
  public static void transform(SharedPreferences preferences, DynamicRealmObject param) {
    // The token is looked up under a key built from the object's profileId; if no token is stored,
    // both uids stay empty.
    String raw = preferences.getString("accessTokens::" + param.getString("profileId"), null);
    // The stored text is parsed as JSON into a ProfileAuthToken, and its access token is then read
    // as a JWT.
    ProfileAuthToken accessToken = raw != null ? new GsonBuilder().create().fromJson(raw, ProfileAuthToken.class) : null;
    String instituteId = "";
    String schoolYearId = "";
    if (accessToken != null) {
      JWT jwtCredentials = new JWT(accessToken.getAccessToken());
      instituteId = jwtCredentials.getClaim("kreta:institute_unique_id").asString();
      schoolYearId = jwtCredentials.getClaim("kreta:school_year_unique_id").asString();
    }
    // asString gives null when a claim is missing, so each uid falls back to an empty string on
    // its own.
    param.setString("instituteUid", instituteId != null ? instituteId : "");
    param.setString("schoolYearUid", schoolYearId != null ? schoolYearId : "");
  }
}
