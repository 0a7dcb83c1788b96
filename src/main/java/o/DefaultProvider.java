/*
 * Supplies the process-wide Strategy, which starts as a BasicStrategy built with null and is read
 * through current().
 */
package o;

public final class DefaultProvider
{
    private static final Strategy DEFAULT;
    private static volatile Strategy instance;
    
    static {
        DEFAULT = new BasicStrategy(null);
        DefaultProvider.instance = DefaultProvider.DEFAULT;
    }
    
    public static Strategy current() {
        return DefaultProvider.instance;
    }
}
