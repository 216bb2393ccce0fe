package json.adapters;

import java.io.IOException;

import v8.a_2;
import v8.b_2;

/**
 * Reads and writes values of type T.
 *
 * @param <T> the adapter value type
 */
public abstract class TypeAdapter<T> {

    /**
     * Reads one value of type T from the reader.
     */
    public abstract T read(a_2 reader) throws IOException;

    /**
     * Writes one value of type T to the writer.
     */
    public abstract void write(b_2 writer, T value) throws IOException;
}
