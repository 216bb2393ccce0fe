/*
 * Gson adapter that writes java.sql.Date values as strings in the "MMM d, yyyy" pattern and parses
 * them back, with JSON null mapping to null in both directions. Its factory returns a new adapter
 * only when the raw type is exactly java.sql.Date, so subclasses are not matched, and it returns
 * null for every other type so Gson tries other factories. Each adapter owns its formatter.
 */
package app.quavovik;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import android.support.v4.media.ValueMapper;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

/**
 * Adapter for java.sql.Date, written and read in the "MMM d, yyyy" format.
 */
public final class SqlDateAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class
                    ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, so every use below is synchronized on the adapter; the
     * pattern follows the default locale, so month names depend on it.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // 9 is the reader's null token
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            java.util.Date date;
            synchronized (this) {
                date = format.parse(s);
            }
            // Only the milliseconds survive; the parsed day becomes midnight in the formatter's
            // default time zone.
            return new Date(date.getTime());
        } catch (ParseException e) {
            // A parse failure becomes a JsonSyntaxException that quotes the bad text and keeps the
            // ParseException as its cause.
            throw new JsonSyntaxException(ValueMapper.appendValue(in, ValueMapper.newBuilderFromStrings("Failed parsing '", s, "' as SQL Date; at path ")), e);
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String dateString;
        synchronized (this) {
            dateString = format.format(value);
        }
        out.value(dateString);
    }
}
