package json.adapters;

import java.io.IOException;

import v8.a_2;

public interface NumberAdapter {
    /**
     * Reads one number from the reader, passing read failures on as IOException.
     */
    Number read(a_2 jr) throws IOException;
}
