/*
 * Reads and writes primitive values at an object-relative offset through Unsafe, storing floats
 * and doubles as their raw int and long bit patterns. Boolean and byte access goes to
 * UnsafeMemory, which picks one of two paths on each call from its useMemoryAccess flag.
 */
package app;

import sun.misc.Unsafe;

final class BitwiseMemoryAccessor extends MemoryAccessor {
    BitwiseMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // floatToIntBits keeps the exact bit pattern, so getFloat at the same offset returns the
        // same value, except that every NaN is stored as the one canonical NaN.
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, java.lang.Double.doubleToLongBits(d));
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return java.lang.Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeMemory.useMemoryAccess) {
            UnsafeMemory.putBooleanMemory(obj, j, z);
        } else {
            UnsafeMemory.putBooleanUnsafe(obj, j, z);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeMemory.useMemoryAccess) {
            UnsafeMemory.putByteMemory(obj, j, b);
        } else {
            UnsafeMemory.putByteUnsafe(obj, j, b);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (UnsafeMemory.useMemoryAccess) {
            return UnsafeMemory.getBooleanMemory(obj, j);
        }
        return UnsafeMemory.getBooleanUnsafe(obj, j);
    }
}
