package o;

/**
 * The action that TokenRefresher hands to the hidden loader to start a token refresh: either
 * callback starts it.
 */
public abstract class MutablePropertyReference0Impl {
    public abstract void isWrapperType();

    public abstract void cancel();
}
