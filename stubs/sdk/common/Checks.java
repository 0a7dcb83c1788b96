// Stand-in for the argument checks of the Facebook SDK that SplashActivity's deferred app link
// lookup runs (see AppLink). A null argument fails at once, naming the argument.
package common;

public final class Checks {
    public static void checkNotNull(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
