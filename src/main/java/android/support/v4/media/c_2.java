/*
 * Gathers unrelated static helpers and two function objects. The helpers map numeric codes to
 * error keys, string resources and enum-like names, and also do small arithmetic, build strings
 * and format timestamps. The static helpers keep no state between calls. Each instance works as a
 * BiFunction that pairs a Subject with a String, and as a Function that reduces a list to its
 * first item result. The one-letter methods forward to the named helpers.
 */
package android.support.v4.media;

import androidx.recyclerview.widget.RecyclerView;

import dates.DateFormatter;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.Subject;
import hu.obroria.ellenorzo.data.realm.Realm;

import io.realm.exceptions.RealmException;

import java.util.List;
import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

import org.xmlpull.v1.XmlPullParser;

import org.threeten.bp.ZoneId;
import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

import util.ArrayFactory;

public final class c_2 implements BiFunction, Function {
   /**
    * The two instances behave the same, and each offers both apply methods.
    */
   public static final c_2 PAIR_INSTANCE = new c_2();
   public static final c_2 ITEMS_INSTANCE = new c_2();

   @Override
   public Object apply(Object first, Object second) {
      return TuplesKt.to((Subject) first, (String) second);
   }

   // mode is 1-based; 0 is not a valid mode
   public static boolean isPermitted(int mode, boolean first, boolean second, boolean third) {
      if (mode == 0) {
         throw null;
      }
      // After the shift to 0-based, mode 1 is allowed unless first and second are both set. Modes
      // 2 and 5 are always allowed. Any other mode is allowed only when neither second nor third
      // is set, so mode 3 with third set returns false.
      int index = mode - 1;
      boolean denied = false;
      if (index != 0) {
         if (index != 1 && index != 4) {
            return !second && !third ? true : denied;
         }
         return true;
      }
      return !first || !second ? true : denied;
   }

   /**
    * Delegates to ArrayFactory.ordinals with a count of 3.
    */
   public static int[] values() {
      return ArrayFactory.ordinals(3);
   }

   /**
    * Codes 1 to 21 each map to an error key, and any other code throws a NullPointerException
    * through throw null. The numbering must stay aligned with getErrorMessageResId, which uses the
    * same codes; for example, 12 gives bad_credentials in both.
    */
   public static String getErrorKey(int error) {
      if (error == 1) {
         return "write_external_storage_permission_denied";
      }
      if (error == 2) {
         return "no_application_for_mimetype";
      }
      if (error == 3) {
         return "case_tried_to_upload_without_mandatory_attachment";
      }
      if (error == 4) {
         return "error_happened_during_case_sending";
      }
      if (error == 5) {
         return "error_delete_profile";
      }
      if (error == 6) {
         return "attachment_is_mandatory_error";
      }
      if (error == 7) {
         return "not_supported_profile";
      }
      if (error == 8) {
         return "unauthorizedInStudentAppVariant";
      }
      if (error == 9) {
         return "unauthorizedInGuardianAppVariant";
      }
      if (error == 10) {
         return "no_right_to_use_app";
      }
      if (error == 11) {
         return "serviceUnavailable";
      }
      if (error == 12) {
         return "bad_credentials";
      }
      if (error == 13) {
         return "invalid_client";
      }
      if (error == 14) {
         return "file_is_not_available";
      }
      if (error == 15) {
         return "push_notification_disabled";
      }
      if (error == 16) {
         return "dao_mapping_error";
      }
      if (error == 17) {
         return "item_not_found_error";
      }
      if (error == 18) {
         return "consulting_hours_place_reservation_already_taken_by_me";
      }
      if (error == 19) {
         return "consulting_hours_place_reservation_already_taken_by_others";
      }
      if (error == 20) {
         return "consulting_hours_place_reservation_failure";
      }
      if (error != 21) {
         throw null;
      }
      return "client_time_is_out_of_sync_error";
   }

   /**
    * Returns the string resource for the same codes as getErrorKey and throws a
    * NullPointerException outside 1 to 21. Some resource names differ from their key; for example,
    * code 11 pairs serviceUnavailable with a maintenance message.
    */
   public static int getErrorMessageResId(int error) {
      if (error == 1) {
         return hu.obroria.guardian.R.string.write_external_storage_permission_denied_message;
      }
      if (error == 2) {
         return hu.obroria.guardian.R.string.no_application_for_mimetype_message;
      }
      if (error == 3) {
         return hu.obroria.guardian.R.string.Case_tried_to_upload_without_mandatory_attachment;
      }
      if (error == 4) {
         return hu.obroria.guardian.R.string.Error_happened_during_case_sending_message;
      }
      if (error == 5) {
         return hu.obroria.guardian.R.string.error_delete_profile_message;
      }
      if (error == 6) {
         return hu.obroria.guardian.R.string.attachment_is_mandatory_error_message_text;
      }
      if (error == 7) {
         return hu.obroria.guardian.R.string.not_supported_profile;
      }
      if (error == 8) {
         return hu.obroria.guardian.R.string.tutelary_is_not_authenticated;
      }
      if (error == 9) {
         return hu.obroria.guardian.R.string.student_is_not_authenticated;
      }
      if (error == 10) {
         return hu.obroria.guardian.R.string.no_right_to_use_app;
      }
      if (error == 11) {
         return hu.obroria.guardian.R.string.kreta_server_is_under_maintenance;
      }
      if (error == 12) {
         return hu.obroria.guardian.R.string.bad_credentials;
      }
      if (error == 13) {
         return hu.obroria.guardian.R.string.invalid_client;
      }
      if (error == 14) {
         return hu.obroria.guardian.R.string.file_not_found_on_server;
      }
      if (error == 15) {
         return hu.obroria.guardian.R.string.push_not_supported;
      }
      if (error == 16) {
         return hu.obroria.guardian.R.string.error_dao_mapping_message;
      }
      if (error == 17) {
         return hu.obroria.guardian.R.string.errorMessageItemNotFound;
      }
      if (error == 18) {
         return hu.obroria.guardian.R.string.ConsultingHours_PlaceReservation_AlreadyTakenByMe;
      }
      if (error == 19) {
         return hu.obroria.guardian.R.string.ConsultingHours_PlaceReservation_AlreadyTakenByOthers;
      }
      if (error == 20) {
         return hu.obroria.guardian.R.string.ConsultingHours_PlaceReservation_Failure;
      }
      if (error != 21) {
         throw null;
      }
      return hu.obroria.guardian.R.string.Client_Time_Is_Out_Of_Sync_Error;
   }

   /**
    * Shifts value by offset, scales it and adds shift: value 5, offset 1, scale 2 and shift 3 give
    * (5 - 1) * 2 + 3 = 11.
    */
   public static float remap(float value, float offset, float scale, float shift) {
      return (value - offset) * scale + shift;
   }

   /**
    * Adds amount to the inclusive end, so the range 1..10 with amount 2 gives 12; int overflow
    * wraps silently.
    */
   public static int endPlus(IntRange range, int amount) {
      return range.getEndInclusive().intValue() + amount;
   }

   /**
    * Calls g on the realm before building the exception, then returns the exception without
    * throwing it, so the caller decides where to throw.
    */
   public static RealmException checkAndCreateException(io.realm.a_2 realm, String message) {
      realm.g();
      return new RealmException(message);
   }

   /**
    * Passes the value that UnsignedValues.uintAt yields for index into function and returns
    * function's result.
    */
   public static Object invokeOnUInt(int[] array, int index, Function1 function) {
      return function.invoke(UnsignedValues.uintAt(array, index));
   }

   /**
    * Appends the view, its adapter, layout manager and context to the caller's builder, which
    * stays changed, and returns the builder's full text.
    */
   public static String appendRecyclerLabel(RecyclerView view, StringBuilder builder) {
      builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
      return builder.toString();
   }

   public static String concat(String text, char suffix) {
      return text + suffix;
   }

   public static String appendBoth(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   /**
    * receiver is only checked for null. The text comes from timestamp converted to the device's
    * default zone at call time, so the same instant formats differently after the zone changes.
    */
   public static String formatTimestamp(Instant receiver, Instant timestamp) {
      ZoneId zone = ZoneId.systemDefault();
      Objects.requireNonNull(receiver);
      return DateFormatter.format(ZonedDateTime.ofInstant(timestamp, zone));
   }

   public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
      builder.append(parser.getPositionDescription());
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * One-letter forwarders to checkAndCreateException, builderOf and formatTimestamp.
    */
   public static RealmException h(io.realm.a_2 realm, String message) { return checkAndCreateException(realm, message); }
   public static StringBuilder o(String first, String second) { return builderOf(first, second); }
   public static String m(Instant receiver, Instant timestamp) { return formatTimestamp(receiver, timestamp); }

   public static StringBuilder builderOf(String first, String second) {
      return new StringBuilder(first).append(second);
   }

   public static StringBuilder builderWithMarker(String prefix, SimpleTypeMarker marker, String suffix) {
      return new StringBuilder().append(prefix).append(marker).append(suffix);
   }

   /**
    * Codes 1 and 2 give names; unlike getErrorKey, an unknown code returns the text "null" instead
    * of throwing.
    */
   public static String storageModeName(int mode) {
      if (mode == 1) {
         return "FULL";
      }
      if (mode == 2) {
         return "MEM_ONLY";
      }
      return "null";
   }

   /**
    * Follows the same pattern for codes 1 to 5, and anything else returns "null".
    */
   public static String signStyleName(int style) {
      if (style == 1) {
         return "NORMAL";
      }
      if (style == 2) {
         return "ALWAYS";
      }
      if (style == 3) {
         return "NEVER";
      }
      if (style == 4) {
         return "NOT_NEGATIVE";
      }
      if (style == 5) {
         return "EXCEEDS_PAD";
      }
      return "null";
   }

   @Override
   public Object apply(Object value) {
      return Realm.ItemDao.firstOrNullItemResult((List) value);
   }
}
