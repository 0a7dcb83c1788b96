/*
 * Abstract base for typed reads and writes of primitive values addressed by an object and a raw
 * offset. Subclasses implement each accessor using the sun.misc.Unsafe instance held here.
 */
package o;

import sun.misc.Unsafe;

abstract class UnsafeAccessor
{
    /**
     * Set once at construction and never replaced, so every accessor of an instance works through
     * the same Unsafe.
     */
    final Unsafe unsafe;
    
    UnsafeAccessor(final Unsafe unsafe) {
        this.unsafe = unsafe;
    }
    
    public abstract boolean getBoolean(final Object object, final long offset);
    
    public abstract double getDouble(final Object object, final long offset);
    
    public abstract float getFloat(final Object object, final long offset);
    
    public abstract void putBoolean(final Object object, final long offset, final boolean value);
    
    public abstract void putByte(final Object object, final long offset, final byte value);
    
    public abstract void putDouble(final Object object, final long offset, final double value);
    
    public abstract void putFloat(final Object object, final long offset, final float value);
}
