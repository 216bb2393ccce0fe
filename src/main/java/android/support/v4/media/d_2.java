/*
 * Holds static helpers in the same style as c_2. They map 1-based metric codes to field suffixes
 * and byte codes, look up enum-like names, do integer arithmetic, build strings and convert
 * timestamps. Both metric lookups accept codes 1 to 6, the same count that metricValues passes.
 * concatField builds the unsupported-field message for the range check in b_2. The one-letter
 * methods forward to the named helpers.
 */
package android.support.v4.media;

import io.reactivex.functions.BiFunction;

import hu.obroria.ellenorzo.data.model.Profile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import com.google.gson.stream.JsonReader;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;

import org.threeten.bp.ZoneId;
import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

import util.ArrayFactory;

/**
 * Stateless helper holder; INSTANCE serves as the BiFunction implementation.
 */
public final class d_2 implements BiFunction {
   public static final d_2 INSTANCE = new d_2();

   public static int[] stateValues() {
      return ArrayFactory.ordinals(3);
   }

   public static int[] metricValues() {
      return ArrayFactory.ordinals(6);
   }

   /**
    * Codes 1 to 6 give suffixes, and any other code throws a NullPointerException through throw
    * null.
    */
   public static String getFieldSuffix(int metric) {
      if (metric == 1) {
         return "_fstec";
      }
      if (metric == 2) {
         return "_fsntc";
      }
      if (metric == 3) {
         return "_tsns";
      }
      if (metric == 4) {
         return "_fr_tot";
      }
      if (metric == 5) {
         return "_fr_slo";
      }
      if (metric != 6) {
         throw null;
      }
      return "_fr_fzn";
   }

   /**
    * The results are not consecutive: codes 1 to 4 give 0 to 3, while 5 gives 5 and 6 gives 7,
    * skipping 4 and 6. Any other code throws.
    */
   public static byte getByteCode(int metric) {
      if (metric == 1) {
         return 0;
      }
      if (metric == 2) {
         return 1;
      }
      if (metric == 3) {
         return 2;
      }
      if (metric == 4) {
         return 3;
      }
      if (metric == 5) {
         return 5;
      }
      if (metric != 6) {
         throw null;
      }
      return 7;
   }

   /**
    * Multiplies before dividing, so truncation happens once: 7, 3, 2 and 1 give 21 / 2 = 10, plus
    * 1 = 11. A zero divisor throws ArithmeticException, and a large product overflows int.
    */
   public static int scaleAndAdd(int value, int multiplier, int divisor, int addend) {
      return value * multiplier / divisor + addend;
   }

   /**
    * Adds addend to the timestamp's hash and multiplies the sum: hash 10, addend 1 and multiplier
    * 31 give 341; int overflow wraps.
    */
   public static int hashStep(Instant timestamp, int addend, int multiplier) {
      return (timestamp.hashCode() + addend) * multiplier;
   }

   /**
    * charAt throws if index is outside the sequence, and the char is boxed before it reaches
    * function.
    */
   public static Object invokeOnChar(CharSequence sequence, int index, Function1 function) {
      return function.invoke(sequence.charAt(index));
   }

   public static Object invokeOnULong(long[] array, int index, Function1 function) {
      return function.invoke(UnsignedValues.ulongAt(array, index));
   }

   /**
    * Writes the simple name on both sides of middle: String, " to " and "." give "String to
    * String.".
    */
   public static String appendClassNameTwice(Class type, StringBuilder builder, String middle, String suffix) {
      builder.append(type.getSimpleName());
      builder.append(middle);
      builder.append(type.getSimpleName());
      builder.append(suffix);
      return builder.toString();
   }

   public static String concat(String prefix, int value, String suffix) {
      return prefix + value + suffix;
   }

   public static String concat(String prefix, long value) {
      return prefix + value;
   }

   public static String concatField(String prefix, TemporalField field) {
      return prefix + field;
   }

   public static String appendInt(StringBuilder builder, int value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendClassName(TemporalAccessor accessor, StringBuilder builder) {
      builder.append(accessor.getClass().getName());
      return builder.toString();
   }

   public static String appendLocation(JsonReader reader, StringBuilder builder) {
      builder.append(" at path " + reader.getPath());
      return builder.toString();
   }

   public static StringBuilder builderOf(char value) {
      return new StringBuilder().append(value);
   }

   public static StringBuilder builderOf(String value) {
      return new StringBuilder().append(value);
   }

   public static StringBuilder builderOf(String first, String second, String third) {
      return new StringBuilder().append(first).append(second).append(third);
   }

   /**
    * Replaces any list already stored under key with a new empty one and returns it for the caller
    * to fill. A replaced key keeps its original position in the map's iteration order.
    */
   public static ArrayList putNewList(LinkedHashMap map, Object key) {
      ArrayList list = new ArrayList<>();
      map.put(key, list);
      return list;
   }

   /**
    * Does the same conversion as c_2.formatTimestamp but returns the unformatted value; receiver
    * is only checked for null.
    */
   public static ZonedDateTime toZonedTimestamp(Instant receiver, Instant timestamp) {
      ZoneId zone = ZoneId.systemDefault();
      Objects.requireNonNull(receiver);
      return ZonedDateTime.ofInstant(timestamp, zone);
   }

   /**
    * One-letter forwarders to appendAll, builderOf, toZonedTimestamp and concat.
    */
   public static void u(StringBuilder builder, Object value, String first, String second, String third) { appendAll(builder, value, first, second, third); }
   public static StringBuilder q(String value) { return builderOf(value); }
   public static ZonedDateTime t(Instant receiver, Instant timestamp) { return toZonedTimestamp(receiver, timestamp); }
   public static String k(String prefix, long value) { return concat(prefix, value); }

   /**
    * Returns nothing, so the caller reads the result from builder.
    */
   public static void appendAll(StringBuilder builder, Object value, String first, String second, String third) {
      builder.append(value);
      builder.append(first);
      builder.append(second);
      builder.append(third);
   }

   /**
    * Codes 1 to 3 give names; any other code, including 0, returns the text "null" rather than
    * throwing.
    */
   public static String stateName(int state) {
      if (state == 1) {
         return "NONE";
      }
      if (state == 2) {
         return "ADDING";
      }
      if (state == 3) {
         return "REMOVING";
      }
      return "null";
   }

   /**
    * Codes 1 to 8 map to anchor names, and unknown codes return "null".
    */
   public static String anchorTypeName(int type) {
      if (type == 1) {
         return "UNKNOWN";
      }
      if (type == 2) {
         return "HORIZONTAL_DIMENSION";
      }
      if (type == 3) {
         return "VERTICAL_DIMENSION";
      }
      if (type == 4) {
         return "LEFT";
      }
      if (type == 5) {
         return "RIGHT";
      }
      if (type == 6) {
         return "TOP";
      }
      if (type == 7) {
         return "BOTTOM";
      }
      if (type == 8) {
         return "BASELINE";
      }
      return "null";
   }

   public static String configStatusName(int status) {
      if (status == 1) {
         return "OK";
      }
      if (status == 2) {
         return "BAD_CONFIG";
      }
      return "null";
   }

   @Override
   public Object apply(Object first, Object second) {
      Boolean flag = (Boolean) first;
      Profile profile = (Profile) second;
      return profile;
   }
}
