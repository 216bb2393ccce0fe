package json.adapters;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Reads and writes values of type T.
 *
 * @param <T> the adapter value type
 */
public abstract class TypeAdapter<T> {

    /**
     * Reads one value of type T from the reader.
     */
    public abstract T read(JsonReader reader) throws IOException;

    /**
     * Writes one value of type T to the writer.
     */
    public abstract void write(JsonWriter writer, T value) throws IOException;
}
