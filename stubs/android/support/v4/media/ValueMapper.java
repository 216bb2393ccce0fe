// Stand-in for the string helpers that R8 outlined into this class: the generated Realm proxies'
// toString() and the error messages of the SQL date and time adapters.
package android.support.v4.media;

public final class ValueMapper {
    private ValueMapper() {
    }

    /** Appends one value of a proxy's toString() followed by its separators and the next field's label. */
    public static void appendFour(StringBuilder builder, Object value, String close, String separator, String nextLabel) {
        builder.append(value);
        builder.append(close);
        builder.append(separator);
        builder.append(nextLabel);
    }

    /** A builder holding the three texts one after another. */
    public static StringBuilder newBuilderFromStrings(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /** The builder's text followed by the path of the reader's current value. */
    public static String appendValue(com.google.gson.stream.JsonReader reader, StringBuilder builder) {
        return builder.append(reader.getPath()).toString();
    }
}
