/*
 * An InitCallback that reports state 5; when run, it ignores its argument and resumes the delegate
 * that MapInitializer.delegateOf returns for the stored initializer.
 */
package o;

final class DefaultMapCallback implements InitCallback {

    final MapInitializer initializer;

    DefaultMapCallback(MapInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final int getState() {
        return 5;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        MapInitializer.delegateOf(initializer).resume();
    }
}
