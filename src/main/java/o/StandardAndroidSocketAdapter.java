/*
 * Lets an implementer report, through one boolean query, whether it is a wrapper type.
 */
package o;

public interface StandardAndroidSocketAdapter {
    public boolean isWrapperType();
}
