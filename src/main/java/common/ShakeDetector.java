/*
 * Reports a shake to its Listener by keeping a time window of recent accelerometer samples and
 * checking what share of them are over the threshold. onSensorChanged drops old samples from the
 * front, appends the new one at the back, and fires onShake when the window spans at least 250 ms
 * and enough of its samples are accelerating. Window keeps the linked entries, their count and the
 * accelerating count. Dropped entries go into EntryPool and are reused, so steady input allocates
 * no new entries.
 */
package common;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener {
    private final Listener listener;
    /**
     * Compared against the squared magnitude, so 13 means x²+y²+z² must exceed 169 (m/s² squared).
     */
    private int threshold;
    public Sensor accelerometer;
    public SensorManager sensorManager;
    private final Window window;

    public interface Listener {
        void onShake();
    }

    /**
     * Singly linked queue of samples, oldest at first and newest at last; shakeCount is the number
     * of entries whose exceeded flag is set.
     */
    static final class Window {
        Entry first;
        Entry last;
        int shakeCount;
        int size;
        final EntryPool pool;

        Window() {
            this.pool = new EntryPool();
        }
    }

    /**
     * Free list of spare entries, linked through their next fields.
     */
    static final class EntryPool {
        Entry free;
    }

    static final class Entry {
        Entry next;
        long timestamp;
        boolean exceeded;
    }

    public ShakeDetector(Listener onShakeListener) {
        this.threshold = 13;
        this.window = new Window();
        this.listener = onShakeListener;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        boolean accelerating;
        float x = sensorEvent.values[0];
        float y = sensorEvent.values[1];
        float z = sensorEvent.values[2];
        // Squaring both sides avoids a square root; for example (10, 8, 3) gives 173 > 169, so the
        // sample counts as accelerating.
        if ((double) (x * x + y * y + z * z) > this.threshold * this.threshold) {
            accelerating = true;
        } else {
            accelerating = false;
        }
        long timestamp = sensorEvent.timestamp;
        // SensorEvent timestamps are in nanoseconds, so this is 500 ms.
        long maxWindowSize = ((long) 500) * 1000000;
        long cutoff = timestamp - maxWindowSize;
        // Drop samples older than the window, but keep at least four
        while (this.window.size >= 4 && this.window.first != null && cutoff - this.window.first.timestamp > 0) {
            Entry removed = this.window.first;
            if (removed.exceeded) {
                this.window.shakeCount--;
            }
            this.window.size--;
            this.window.first = removed.next;
            if (this.window.first == null) {
                this.window.last = null;
            }
            // The dropped entry is pushed onto the free list, so the next sample can reuse it.
            EntryPool entryPool = this.window.pool;
            removed.next = entryPool.free;
            entryPool.free = removed;
        }
        // Takes a pooled entry if there is one and allocates only when the pool is empty.
        Entry entry = this.window.pool.free;
        if (entry == null) {
            entry = new Entry();
        } else {
            this.window.pool.free = entry.next;
        }
        entry.timestamp = timestamp;
        entry.exceeded = accelerating;
        entry.next = null;
        // Appends at the tail; on an empty queue both first and last end up pointing at the new
        // entry.
        if (this.window.last != null) {
            this.window.last.next = entry;
        }
        this.window.last = entry;
        if (this.window.first == null) {
            this.window.first = entry;
        }
        this.window.size++;
        if (accelerating) {
            this.window.shakeCount++;
        }
        long minWindowSize = ((long) 250) * 1000000;
        // A shake is reported when at least three quarters of the samples in the window are accelerating
        if (this.window.last != null && this.window.first != null && this.window.last.timestamp - this.window.first.timestamp >= minWindowSize) {
            int shakeCount = this.window.shakeCount;
            int size = this.window.size;
            // The integer shifts give about three quarters of size: 10 samples need 5 + 2 = 7, but
            // 7 samples need only 3 + 1 = 4.
            if (shakeCount >= (size >> 1) + (size >> 2)) {
                Window current = this.window;
                // Empties the whole window back into the pool, so the next shake must build up a
                // fresh 250 ms of samples.
                while (current.first != null) {
                    Entry released = current.first;
                    current.first = released.next;
                    EntryPool entryPool = current.pool;
                    released.next = entryPool.free;
                    entryPool.free = released;
                }
                current.last = null;
                current.size = 0;
                current.shakeCount = 0;
                // Called only after the counters are reset, so a sample arriving later starts a
                // new window.
                this.listener.onShake();
            }
        }
    }
}
