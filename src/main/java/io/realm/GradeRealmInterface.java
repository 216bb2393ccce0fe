/*
 * Declares accessor pairs for a grade's stored fields using Realm's realmGet$ and realmSet$
 * naming, with one getter and one setter per field. Most fields are Strings. Numeric, time and
 * flag fields use boxed Integer, Long and Boolean, so every field can hold null.
 */
package io.realm;

public interface GradeRealmInterface {

  /**
   * uid, realmUid, groupUid, subjectCategoryUid and profileId are all separate String fields.
   */
  String realmGet$uid();
  void realmSet$uid(String value);

  String realmGet$form();

  void realmSet$form(String value);

  String realmGet$weight();

  void realmSet$weight(String value);

  /**
   * numberValue is an Integer kept alongside the String fields value and shortValue.
   */
  Integer realmGet$numberValue();

  void realmSet$numberValue(Integer value);

  String realmGet$value();

  void realmSet$value(String value);

  /**
   * date, creatingTime and seenByTutelary are Long values; this interface does not fix their
   * units.
   */
  Long realmGet$date();

  void realmSet$date(Long value);

  Long realmGet$creatingTime();

  void realmSet$creatingTime(Long value);

  /**
   * sortIndex and educationTypeSortIndex are boxed Integers, so callers that compare them must
   * handle null.
   */
  Integer realmGet$sortIndex();

  void realmSet$sortIndex(Integer value);

  String realmGet$groupUid();

  void realmSet$groupUid(String value);

  Integer realmGet$educationTypeSortIndex();

  void realmSet$educationTypeSortIndex(Integer value);

  String realmGet$educationTypeDisplayName();

  void realmSet$educationTypeDisplayName(String value);

  String realmGet$typeName();

  void realmSet$typeName(String value);

  String realmGet$typeDescription();

  void realmSet$typeDescription(String value);

  String realmGet$formTypeName();

  void realmSet$formTypeName(String value);

  String realmGet$formTypeDescription();

  void realmSet$formTypeDescription(String value);

  String realmGet$modeDescription();

  void realmSet$modeDescription(String value);

  String realmGet$modeName();

  void realmSet$modeName(String value);

  String realmGet$subjectCategoryName();

  void realmSet$subjectCategoryName(String value);

  String realmGet$subjectCategoryDescription();

  void realmSet$subjectCategoryDescription(String value);

  String realmGet$teacher();

  void realmSet$teacher(String value);

  String realmGet$subjectCategoryUid();

  void realmSet$subjectCategoryUid(String value);

  String realmGet$subjectName();

  void realmSet$subjectName(String value);

  String realmGet$theme();

  void realmSet$theme(String value);

  String realmGet$shortValue();

  void realmSet$shortValue(String value);

  String realmGet$profileId();

  void realmSet$profileId(String value);

  String realmGet$realmUid();
  void realmSet$realmUid(String value);

  /**
   * readByUser is a boxed Boolean, so it may be null as well as true or false.
   */
  Boolean realmGet$readByUser();
  void realmSet$readByUser(Boolean value);

  Long realmGet$seenByTutelary();
  void realmSet$seenByTutelary(Long value);
}
