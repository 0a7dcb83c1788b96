/*
 * acquire reuses an object polled from a shared queue and falls back to create when that queue is
 * empty.
 */
package o;

import java.util.Queue;

abstract class ObjectPool<T extends Poolable> {
    final Queue<T> pool = QueueUtils.createQueue(20);

    protected abstract T create();

    ObjectPool() {
    }

    protected final T acquire() {
        T t = this.pool.poll();
        return t == null ? create() : t;
    }
}
