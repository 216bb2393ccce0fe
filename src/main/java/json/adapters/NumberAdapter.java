/*
 * Strategy for reading a Number from the current position of a JSON reader.
 */
package json.adapters;

import java.io.IOException;

import com.google.gson.stream.JsonReader;

public interface NumberAdapter {
    Number read(JsonReader jr) throws IOException;
}
