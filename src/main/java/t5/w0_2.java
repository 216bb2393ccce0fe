/*
 * A holder of static helpers that cannot be instantiated.
 */
package t5;

/**
 * Stand-in for the app's merged helper class. Its string decoder ({@link #C}) is not rebuilt: the
 * strings that the code hides in byte arrays stay hidden and read as empty.
 */
public final class w0_2 {
    private w0_2() {
    }

    /**
     * The argument is never read, so any array, including null, gives the same result.
     */
    public static String C(byte[] hidden) {
        return "";
    }
}
