package o;

/** Checks a condition on an int value. */
public interface IntCondition {

    /**
     * Returns true when value meets the condition, as each implementation defines it.
     */
    boolean test(int value);
}
