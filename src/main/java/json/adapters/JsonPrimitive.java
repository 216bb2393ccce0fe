package json.adapters;

import java.math.BigInteger;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

/**
 * A class representing a JSON primitive value.
 */
public final class JsonPrimitive extends JsonElement {

    public final Object value;

    /**
     * Primitives are immutable, so the copy is this instance.
     */
    @Override
    public JsonPrimitive deepCopy() {
        return this;
    }

    /**
     * Create a primitive containing a boolean value.
     *
     * @param bool the value to create the primitive with.
     */
    public JsonPrimitive(Boolean bool) {
        value = Objects.requireNonNull(bool);
    }

    /**
     * Create a primitive containing a {@link Number}.
     *
     * @param number the value to create the primitive with.
     */
    public JsonPrimitive(Number number) {
        value = Objects.requireNonNull(number);
    }

    /**
     * Create a primitive containing a String value.
     *
     * @param string the value to create the primitive with.
     */
    public JsonPrimitive(String string) {
        value = Objects.requireNonNull(string);
    }

    /**
     * Only whole-number boxed types count as integral; Float, Double and numbers parsed from
     * strings do not, so they take the double path in equals and hashCode.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        if (!(primitive.value instanceof Number)) {
            return false;
        }
        Number number = (Number) primitive.value;
        return number instanceof BigInteger
                || number instanceof Long || number instanceof Integer
                || number instanceof Short || number instanceof Byte;
    }

    @Override
    public boolean equals(Object obj) {
        /*
         * If both values are integral, their long values are compared. If both are numbers,
         * their double values are compared. Otherwise the values themselves are compared.
         */
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonPrimitive that = (JsonPrimitive) obj;
        if (value == null) {
            return that.value == null;
        }
        // Integral pairs compare as longs so an Integer 1 equals a Long 1; a BigInteger beyond the
        // long range is truncated by longValue, so two distinct huge values may compare equal.
        if (isIntegral(this) && isIntegral(that)) {
            return getAsNumber().longValue() == that.getAsNumber().longValue();
        }
        // Mixed or fractional numbers compare as doubles, so an Integer 1 equals a Double 1.0.
        if (value instanceof Number && that.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            // Java has the odd quirk where NaN!=NaN so this needs to be special cased
            double b = that.getAsNumber().doubleValue();
            // NaN is never == NaN, so two NaN values are matched explicitly to keep equals
            // reflexive.
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        return value.equals(that.value);
    }

    /**
     * Get this element as a {@link Number}.
     *
     * @return this element as a {@link Number}.
     */
    public Number getAsNumber() {
        // A string value is wrapped as a Number rather than parsed here, so an unparseable string
        // fails only when a numeric accessor is used.
        return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        // Hashing follows the same split as equals: integral values hash their long, other numbers
        // hash their double bits, so values that are equal hash alike.
        if (isIntegral(this)) {
            long value = getAsNumber().longValue();
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            // A fractional number with a whole value hashes as that long, so an Integer 1 and a
            // Double 1.0 hash alike.
            double d = getAsNumber().doubleValue();
            long value = d == (long) d ? (long) d : Double.doubleToLongBits(d);
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    /**
     * Get this primitive as a boolean.
     *
     * @return this primitive as a boolean.
     */
    @Override
    public boolean getAsBoolean() {
        // A non-Boolean value goes through its string form, so only the text "true" in any case
        // gives true; a number always gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
    }

    /**
     * Get this primitive as a long.
     *
     * @return this primitive as a long.
     */
    @Override
    public long getAsLong() {
        // A string that is not a plain long throws NumberFormatException.
        return value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    /**
     * Get this element as a String.
     *
     * @return this element as a String.
     */
    @Override
    public String getAsString() {
        if (value instanceof Number) {
            return getAsNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        return (String) value;
    }
}
