/*
 * Contract for a pool that binds and obtains ValueHandle objects through Gson and notifies
 * listeners.
 */
package o;

public interface HandlePool {
    void setMode(int mode);

    ValueHandle<?> bind(Gson gson, ValueHandle<?> value);

    ValueHandle<?> obtain(Gson gson);

    void register(Listener listener);

    void release();

    public interface Listener {
        void onChanged(ValueHandle<?> value);
    }
}
