/*
 * Wraps another adapter so that a JSON null reads as a Java null and a Java null writes as JSON
 * null. Every other value is passed to the delegate unchanged.
 */
package json.adapters;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public class NullSafeTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        JsonToken reader0 = reader.peek();
        // 9 is the reader's token for a null value
        boolean isNull = reader0 == JsonToken.NULL;
        if (isNull) {
            // The null token must be consumed before returning. Otherwise the reader stays on it
            // and the next read fails.
            reader.nextNull();
            return null;
        } else {
            return delegate.read(reader);
        }
    }

    @Override
    public void write(JsonWriter writer, Object object) throws IOException {
        boolean isMatch = object == null;
        if (isMatch) {
            writer.nullValue();
        } else {
            delegate.write(writer, object);
        }
    }
}
