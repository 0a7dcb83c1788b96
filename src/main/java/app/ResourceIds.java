/*
 * Holds one integer constant in a nested class, set in a static initializer.
 */
package app;

public final class ResourceIds {
    public static final class Entry {
        public static final int ID;

        static {
            ID = 2131624040;
        }
    }
}
