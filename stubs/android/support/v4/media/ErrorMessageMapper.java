// Stand-in for the helpers that R8 outlined from the generated Realm proxies into this class: the
// exception of a primary key change and the start of a proxy's toString().
package android.support.v4.media;

import io.realm.exceptions.RealmException;

public final class ErrorMessageMapper {
    private ErrorMessageMapper() {
    }

    /** Checks that the realm is still open, then gives the exception to throw. */
    public static RealmException createRealmException(io.realm.a_2 realm, String message) {
        realm.g();
        return new RealmException(message);
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
