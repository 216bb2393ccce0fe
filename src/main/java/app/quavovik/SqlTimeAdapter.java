/*
 * Gson adapter that writes java.sql.Time values as strings in the "hh:mm:ss a" pattern and parses
 * them back, with JSON null mapping to null in both directions. Its factory returns a new adapter
 * only when the raw type is exactly java.sql.Time and null otherwise, so Gson moves on to other
 * factories. Each adapter owns its formatter.
 */
package app.quavovik;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Time;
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
 * Adapter for java.sql.Time, written and read in the "hh:mm:ss a" format.
 */
public final class SqlTimeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class
                    ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };

    /**
     * hh is the 1 to 12 hour and a is the AM/PM marker, so 13:05:00 is written as 01:05:00 PM;
     * every use is synchronized because SimpleDateFormat is not thread-safe.
     */
    public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public Time read(JsonReader in) throws IOException {
        // 9 is the reader's null token
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            // Parsing fills only the time fields, so the resulting Time holds that clock time on
            // the epoch day in the formatter's time zone.
            synchronized (this) {
                java.util.Date date = format.parse(s);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // A parse failure becomes a JsonSyntaxException that quotes the bad text and keeps the
            // ParseException as its cause.
            throw new JsonSyntaxException(ValueMapper.appendValue(in, ValueMapper.newBuilderFromStrings("Failed parsing '", s, "' as SQL Time; at path ")), e);
        }
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String timeString;
        synchronized (this) {
            timeString = format.format(value);
        }
        out.value(timeString);
    }
}
