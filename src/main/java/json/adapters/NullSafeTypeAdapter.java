package json.adapters;

import java.io.IOException;

import v8.a_2;
import v8.b_2;

/**
 * Wraps a delegate so that JSON null maps to Java null both ways; the delegate never sees a null.
 */
public class NullSafeTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(a_2 reader) throws IOException {
        int reader0 = reader.k0();
        // 9 is the reader's token for a null value
        boolean isNull = reader0 == 9;
        // The null token must be consumed before returning, or the reader stays on it for the next
        // read.
        if (isNull) {
            reader.g0();
            return null;
        } else {
            return delegate.read(reader);
        }
    }

    @Override
    public void write(b_2 writer, Object object) throws IOException {
        boolean isMatch = object == null;
        if (isMatch) {
            // Null is written here without calling the delegate.
            writer.T();
        } else {
            delegate.write(writer, object);
        }
    }
}
