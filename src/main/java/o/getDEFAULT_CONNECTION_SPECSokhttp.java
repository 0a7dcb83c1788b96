/*
 * Interface with a single method that takes two int arguments, hashCode and value.
 */
package o;

public interface getDEFAULT_CONNECTION_SPECSokhttp {
    void getDrawableState(int hashCode, int value);
}
