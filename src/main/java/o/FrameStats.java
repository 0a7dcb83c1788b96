/*
 * Exposes FrameStatsValues through static getters backed by a single shared instance that is
 * created when the class loads. The constructor wraps a DefaultFrameStatsValues in a supplier with
 * SupplierFactory.of and then SupplierFactory.wrap, and values() casts whatever that supplier
 * returns. Every static getter calls values() again and reads one member from the result. This
 * class keeps no copy of the values between calls.
 */
package o;

/**
 * Static accessors that read values from the {@link FrameStatsValues} held by a shared instance.
 */
public final class FrameStats implements ValueSupplier {
    /**
     * All static getters read through this instance, even if other FrameStats objects are built
     * with the public constructor.
     */
    private static final FrameStats INSTANCE = new FrameStats();
    /**
     * The supplier built in the constructor. Its get() result is cast to FrameStatsValues, so it
     * must produce that type.
     */
    private final ValueSupplier delegate;
    
    public FrameStats() {
        // The default values object is first made into a supplier, and that supplier is then
        // wrapped to form the delegate.
        final ValueSupplier provider = SupplierFactory.of(new DefaultFrameStatsValues());
        this.delegate = SupplierFactory.wrap(provider);
    }
    
    public static long getStat01() {
        // Same pattern as every getter below: fetch the current values through the delegate, then
        // return one field.
        return FrameStats.INSTANCE.values().getStat01();
    }
    
    public static long getFrameCount() {
        return FrameStats.INSTANCE.values().getFrameCount();
    }
    
    public static long getTotalBytes() {
        return FrameStats.INSTANCE.values().getTotalBytes();
    }
    
    public static long getPendingCount() {
        return FrameStats.INSTANCE.values().getPendingCount();
    }
    
    public static long getStat05() {
        return FrameStats.INSTANCE.values().getStat05();
    }
    
    public static long getStat06() {
        return FrameStats.INSTANCE.values().getStat06();
    }
    
    public static long getStat07() {
        return FrameStats.INSTANCE.values().getStat07();
    }
    
    public static long getStat08() {
        return FrameStats.INSTANCE.values().getStat08();
    }
    
    public static long getStat09() {
        return FrameStats.INSTANCE.values().getStat09();
    }
    
    public static long getStat10() {
        return FrameStats.INSTANCE.values().getStat10();
    }
    
    public static long getStat11() {
        return FrameStats.INSTANCE.values().getStat11();
    }
    
    public static long getStat12() {
        return FrameStats.INSTANCE.values().getStat12();
    }
    
    public static long getStat13() {
        return FrameStats.INSTANCE.values().getStat13();
    }
    
    public static long getStat14() {
        return FrameStats.INSTANCE.values().getStat14();
    }
    
    public static long getStat15() {
        return FrameStats.INSTANCE.values().getStat15();
    }
    
    public static long getStat16() {
        return FrameStats.INSTANCE.values().getStat16();
    }
    
    public static long getStat17() {
        return FrameStats.INSTANCE.values().getStat17();
    }
    
    public static long getStat18() {
        return FrameStats.INSTANCE.values().getStat18();
    }
    
    public static long getStat19() {
        return FrameStats.INSTANCE.values().getStat19();
    }
    
    public static long getStat20() {
        return FrameStats.INSTANCE.values().getStat20();
    }
    
    /**
     * One of the few getters that returns a String instead of a long. The others are getStat28 and
     * getStat31.
     */
    public static java.lang.String getStat21() {
        return FrameStats.INSTANCE.values().getStat21();
    }
    
    public static long getStat22() {
        return FrameStats.INSTANCE.values().getStat22();
    }
    
    public static long getStat23() {
        return FrameStats.INSTANCE.values().getStat23();
    }
    
    public static long getStat24() {
        return FrameStats.INSTANCE.values().getStat24();
    }
    
    public static long getStat25() {
        return FrameStats.INSTANCE.values().getStat25();
    }
    
    public static long getStat26() {
        return FrameStats.INSTANCE.values().getStat26();
    }
    
    public static long getStat27() {
        return FrameStats.INSTANCE.values().getStat27();
    }
    
    /**
     * Returns a String, read the same way as the long getters.
     */
    public static java.lang.String getStat28() {
        return FrameStats.INSTANCE.values().getStat28();
    }
    
    public static long getStat29() {
        return FrameStats.INSTANCE.values().getStat29();
    }
    
    public static long getStat30() {
        return FrameStats.INSTANCE.values().getStat30();
    }
    
    /**
     * The last String-valued getter, also read through values().
     */
    public static java.lang.String getStat31() {
        return FrameStats.INSTANCE.values().getStat31();
    }
    
    public static long getStat32() {
        return FrameStats.INSTANCE.values().getStat32();
    }
    
    public static long getStat33() {
        return FrameStats.INSTANCE.values().getStat33();
    }
    
    public static long getStat34() {
        return FrameStats.INSTANCE.values().getStat34();
    }
    
    public static long getStat35() {
        return FrameStats.INSTANCE.values().getStat35();
    }
    
    public static long getStat36() {
        return FrameStats.INSTANCE.values().getStat36();
    }
    
    public static long getStat37() {
        return FrameStats.INSTANCE.values().getStat37();
    }
    
    /**
     * The last static getter. Like the others, it goes through values() on each call.
     */
    public static long getStat38() {
        return FrameStats.INSTANCE.values().getStat38();
    }
    
    @Override
    public final Object get() {
        return this.values();
    }
    
    public final FrameStatsValues values() {
        // The cast throws ClassCastException if the delegate returns any other type.
        return (FrameStatsValues)this.delegate.get();
    }
}
