/*
 * Holds one item's id, a Counter, three Flags, x and y scale factors and an index. Each field is
 * set once in the constructor, and the two nested classes only hold final values.
 */
package app;

public final class ScaledItem {

    public final long id;
    public final Counter counter;
    public final Flags flags;
    private int weight;
    private int variant;
    public final double scaleX;
    public final double scaleY;
    public final int index;

     public ScaledItem(long id, Counter counter, Flags flags, int weight, int variant, double scaleX, double scaleY, int index) {
        this.id = id;
        this.counter = counter;
        this.flags = flags;
        this.weight = weight;
        this.variant = variant;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.index = index;
    }

    public static final class Flags {
        public final boolean flag1;
        public final boolean flag2;
        public final boolean flag3;

        public Flags(boolean flag1, boolean flag2, boolean flag3) {
            this.flag1 = flag1;
            this.flag2 = flag2;
            this.flag3 = flag3;
        }
    }


    public static final class Counter {
        public final int value;
        public final int limit;

        public Counter(int value) {
            this.value = value;
            // limit is always 4 whatever value is passed. For example, new Counter(7) has value 7
            // and limit 4, and nothing here clamps value to limit.
            this.limit = 4;
        }
    }
}
