/*
 * Turns a path string into a File; DefaultFileFactory does so with new File(path).
 */
package app.extras;

import java.io.File;

public interface FileFactory {
    File createFile(String path);
}
