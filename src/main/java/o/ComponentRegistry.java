/*
 * Holds one process-wide Component, set in the static initializer to a DefaultComponent built with
 * null. The field is volatile, so any thread calling getInstance sees the latest write.
 */
package o;

public final class ComponentRegistry
{
    private static final Component defaultInstance;
    private static volatile Component instance;
    
    static {
        final DefaultComponent component = new DefaultComponent(null);
        defaultInstance = component;
        instance = component;
    }
    
    public static Component getInstance() {
        return ComponentRegistry.instance;
    }
}
