/*
 * Thread pool with a bounded task queue, plus a pool size derived once from the device's CPU
 * count.
 */
package executor;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public class CpuBoundExecutor extends ThreadPoolExecutor {
    /**
     * Twice the CPU count plus one; for example, 4 CPUs give 4*2+1 = 9.
     */
    public static final int POOL_SIZE;
    public ReentrantLock lock;

    static {
        int cpuCount = 0;
        Pattern pattern = Pattern.compile("cpu[0-9]+");
        try {
            // Counts cpuN entries under sysfs; listFiles returns null when the directory is
            // missing or unreadable, which leaves the count at 0.
            File[] files = new File("/sys/devices/system/cpu/").listFiles(new CpuDirectoryFilter(pattern));
            if (files != null) cpuCount = files.length;
        } catch (SecurityException ignored) {
            cpuCount = 0;
        }
        // A zero count or a SecurityException falls back to the JVM's processor count.
        if (cpuCount <= 0) {
            cpuCount = Runtime.getRuntime().availableProcessors();
        }
        POOL_SIZE = cpuCount > 0 ? (cpuCount * 2) + 1 : 1;
    }

    public CpuBoundExecutor(int corePoolSize, int maximumPoolSize) {
        // Once 100 tasks are queued and the maximum number of threads is busy, the default abort
        // policy throws RejectedExecutionException; extra threads end as soon as they go idle.
        super(corePoolSize, maximumPoolSize, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(100));
        (this.lock = new ReentrantLock()).newCondition();
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        this.lock.lock();
        try {
        } finally {
            this.lock.unlock();
        }
    }
}
