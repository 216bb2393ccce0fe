// Stand-in for the toString() helper that R8 outlined from the generated Realm proxies into this class.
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
}
