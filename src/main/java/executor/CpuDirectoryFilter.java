/*
 * Accepts files whose whole name matches the pattern; matches() needs a full match, so cpu[0-9]+
 * accepts cpu3 but not cpufreq.
 */
package executor;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public class CpuDirectoryFilter implements FileFilter {
    public final Pattern pattern;

    public CpuDirectoryFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override // java.io.FileFilter
    public boolean accept(File file) {
        return this.pattern.matcher(file.getName()).matches();
    }
}
