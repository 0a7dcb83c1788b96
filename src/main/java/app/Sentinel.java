/*
 * Single shared instance with a private constructor, usable as an identity marker.
 */
package app;

public final class Sentinel
{
    public static final Sentinel instance;
    
    static {
        instance = new Sentinel();
    }
    
    private Sentinel() {
    }
}
