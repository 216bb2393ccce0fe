/*
 * Probes once, in the static initializer, whether java.sql classes can be loaded, and publishes
 * the SQL date, time and timestamp factories and date-type converters only in that case. Otherwise
 * every one of these fields is null, so callers must check SQL_TYPES_SUPPORTED before using them.
 */
package app.quavovik;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlTypeAdapters {

    public static final boolean SQL_TYPES_SUPPORTED;

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> dateType;

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> timestampType;

    public static TypeAdapterFactory sqlDateFactory;

    public static TypeAdapterFactory sqlTimeFactory;

    public static final TypeAdapterFactory sqlTimestampFactory;

    static {
        boolean sqlTypesSupported;
        try {
            // Loading by name lets a missing class surface as a ClassNotFoundException caught
            // right here.
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException e) {
            sqlTypesSupported = false;
        }
        SQL_TYPES_SUPPORTED = sqlTypesSupported;

        // A local is used because the final field sqlTimestampFactory must be assigned exactly
        // once, after both branches.
        TypeAdapterFactory timestampFactory;
        if (sqlTypesSupported) {
            dateType = new DefaultDateTypeAdapter.DateType<java.sql.Date>(Date.class) {
                @Override
                public java.sql.Date deserialize(java.util.Date value) {
                    // Each converter keeps only the milliseconds of the parsed java.util.Date and
                    // rewraps them in the SQL subtype.
                    return new java.sql.Date(value.getTime());
                }
            };
            timestampType = new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
                @Override
                public Timestamp deserialize(java.util.Date value) {
                    return new Timestamp(value.getTime());
                }
            };
            sqlDateFactory = SqlDateAdapter.FACTORY;
            sqlTimeFactory = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            timestampFactory = null;
            dateType = null;
            timestampType = null;
            sqlDateFactory = null;
            sqlTimeFactory = null;
        }
        sqlTimestampFactory = timestampFactory;
    }
}
