// Stand-in for the string and builder helpers that R8 outlined from the generated Realm proxies into
// androidx.fragment.app.a_2 (toString() pieces and the empty list of an update), under their short names.
package androidx.fragment.app;

import io.realm.RealmList;
import io.realm.internal.objectstore.OsObjectBuilder;

public final class a_2 {
    private a_2() {
    }

    /** Appends the last value of a proxy's toString() and its closing marks; returns the text. */
    public static String q(StringBuilder builder, Object value, String close, String end) {
        builder.append(value);
        builder.append(close);
        builder.append(end);
        return builder.toString();
    }

    /** Appends one value of a proxy's toString() followed by its separators and the next field's label. */
    public static void y(StringBuilder builder, Object value, String close, String separator, String nextLabel) {
        builder.append(value);
        builder.append(close);
        builder.append(separator);
        builder.append(nextLabel);
    }

    /** Writes an empty list into a list column of the object being built. */
    public static void x(OsObjectBuilder builder, long columnKey) {
        builder.addObjectList(columnKey, new RealmList<>());
    }
}
