/*
 * Fluent builder for PathMessage that starts from PathMessage.DEFAULT. Every setter and mark
 * method first calls copyOnWrite. It then passes this.instance, plus its argument if it has one,
 * to a static access method of PathMessage, and returns this so calls can be chained.
 */
package o;

public final class PathBuilder extends MessageBuilderBase {
    /**
     * The FieldOrdinals argument is never read; this constructor only delegates to the private
     * one.
     */
    PathBuilder(FieldOrdinals fieldOrdinals) {
        this();
    }

    private PathBuilder() {
        super(PathMessage.DEFAULT);
    }

    public final PathBuilder setFirstText(java.lang.String str) {
        copyOnWrite();
        PathMessage.access$1000((PathMessage) this.instance, str);
        return this;
    }

    /**
     * Mark methods take no value; what they change is decided by PathMessage.
     */
    public final PathBuilder markSecond() {
        copyOnWrite();
        PathMessage.access$1400((PathMessage) this.instance);
        return this;
    }

    public final PathBuilder markFirst() {
        copyOnWrite();
        PathMessage.access$1200((PathMessage) this.instance);
        return this;
    }

    public final PathBuilder setSecondText(java.lang.String str) {
        copyOnWrite();
        PathMessage.access$1100((PathMessage) this.instance, str);
        return this;
    }

    public final PathBuilder setSecondNumber(long number) {
        copyOnWrite();
        PathMessage.access$1700((PathMessage) this.instance, number);
        return this;
    }

    public final PathBuilder setFirstNumber(long number) {
        copyOnWrite();
        PathMessage.access$1500((PathMessage) this.instance, number);
        return this;
    }

    public final PathBuilder setDecimal(double d) {
        copyOnWrite();
        PathMessage.access$1300((PathMessage) this.instance, d);
        return this;
    }

    public final PathBuilder markThird() {
        copyOnWrite();
        PathMessage.access$1600((PathMessage) this.instance);
        return this;
    }
}
