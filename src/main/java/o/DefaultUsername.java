/*
 * BaseUsername fixed to UsernameDefaults.INSTANCE; the package constructor takes a
 * UsernameAuthStrategy but passes nothing on from it.
 */
package o;

public final class DefaultUsername extends BaseUsername {
    private DefaultUsername() {
        super(UsernameDefaults.INSTANCE);
    }

    DefaultUsername(UsernameAuthStrategy usernamePasswordAuthStrategy) {
        this();
    }
}
