/*
 * Holds the static transform that the version 34 step runs on each existing notification state to
 * fill its new message type field.
 */
package hu.obroria.ellenorzo.data.realm;

import hu.obroria.ellenorzo.data.model.notification.NotificationMessageType;

import io.realm.DynamicRealmObject;

/**
 * Object transforms of the schema migration step from version 34 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$34 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$34() {
  }

  /** Existing notification states are set to the ALL message type. */
  public static void transform(DynamicRealmObject param) {
    // Stores the enum's int value, not its name, so the field follows NotificationMessageType's
    // numbering.
    param.setInt("notificationMessageType", NotificationMessageType.ALL.getValue());
  }
}
