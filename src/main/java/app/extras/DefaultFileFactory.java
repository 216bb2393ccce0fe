/*
 * Builds a File for a path string without touching the file system.
 */
package app.extras;

import java.io.File;

public final class DefaultFileFactory implements FileFactory {
    @Override
    public final File createFile(String path) {
        return new File(path);
    }
}
