/*
 * Holds the static transform of the version 19 step, which turns each object's stored birthDate
 * into the three new fields for year, month and day of birth.
 */
package hu.obroria.ellenorzo.data.realm;

import dates.DateFormatter;

import io.realm.DynamicRealmObject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Object transforms of the schema migration step from version 19 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$19 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$19() {
  }

  /** Splits the stored birth date into year, month and day; each part is 0 when there is none. */
  public static void transform(DynamicRealmObject param) {
    // DateFormatter turns the stored date into a zoned date-time, so the parts are taken in that
    // zone and can differ by a day from the UTC date of the stored value.
    ZonedDateTime dateTime = DateFormatter.toDateTime(param.getDate("birthDate"));
    LocalDate date = dateTime != null ? dateTime.toLocalDate() : null;
    param.setInt("yearOfBirth", date != null ? date.getYear() : 0);
    // getMonthValue counts from 1, so March is stored as 3, not 2.
    param.setInt("monthOfBirth", date != null ? date.getMonthValue() : 0);
    param.setInt("dayOfBirth", date != null ? date.getDayOfMonth() : 0);
  }
}
