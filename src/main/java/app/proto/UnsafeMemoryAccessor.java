/*
 * Reads and writes values at raw field offsets through sun.misc.Unsafe. Doubles and floats are
 * stored as their long and int bit patterns, while bytes and booleans go through one of two b9_2
 * routines chosen by the flag b9_2.g.
 */
package app.proto;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends t2.h_2 {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double a(Object target, long offset) {
        // A double written by e and read back here share one long slot, converted by
        // doubleToLongBits on the way in and longBitsToDouble on the way out.
        return Double.longBitsToDouble(k(target, offset));
    }

    @Override
    public final float b(Object target, long offset) {
        return Float.intBitsToFloat(j(target, offset));
    }

    @Override
    public final void c(Object target, long offset, boolean value) {
        if (b9_2.g) {
            // A boolean is stored as one byte, 1 for true and 0 for false, and g reads it back
            // through the b9_2 path picked by the same flag.
            b9_2.c(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            b9_2.d(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void d(Object target, long offset, byte value) {
        if (b9_2.g) {
            b9_2.c(target, offset, value);
        } else {
            b9_2.d(target, offset, value);
        }
    }

    @Override
    public final void e(Object target, long offset, double value) {
        o(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void f(Object target, long offset, float value) {
        n(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean g(Object target, long offset) {
        if (b9_2.g) {
            return b9_2.o(target, offset);
        }
        return b9_2.p(target, offset);
    }
}
