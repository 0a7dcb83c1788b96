/*
 * Routes typed events to callbacks, each run on the executor it subscribed with. Callbacks are
 * grouped by event class. Subscribing and subscriber lookup lock on the bus, while delivery runs
 * outside the lock. Until drainQueue is called, dispatchEvent only appends to the queue.
 * drainQueue then replays the held events in arrival order, and after that events go straight to
 * subscribers.
 */
package app;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class ExecutorEventBus implements EventSubscriber, EventPublisher {
    private final Executor defaultExecutor;
    /**
     * Non-null only before drainQueue runs; a null queue means events are delivered at once.
     */
    private Queue<BusEvent<?>> eventQueue;
    private final Map<Class<?>, ConcurrentHashMap<EventCallback<Object>, Executor>>
            subscribers = new HashMap();

    ExecutorEventBus(Executor executor) {
        this.eventQueue = new ArrayDeque();
        this.defaultExecutor = executor;
    }

    private void dispatchEvent(final BusEvent<?> event) {
        synchronized (this) {
            // While the queue exists, events are held back until drainQueue()
            Queue queue = this.eventQueue;
            if (queue != null) {
                queue.add(event);
                return;
            }
        }

        // Each matching callback is handed to its own executor, so callbacks for one event may run
        // concurrently and in no fixed order.
        for (final Map.Entry entry : getSubscribers(event)) {
            ((Executor) entry.getValue()).execute(() -> ((EventCallback) entry.getKey()).onEvent(event));
        }
    }

    private Set<Map.Entry<EventCallback<Object>, Executor>> getSubscribers(BusEvent<?> event) {
        synchronized (this) {
            Map<EventCallback<Object>, Executor> subscribers = this.subscribers.get(event.type);

            if (subscribers == null) {
                return Collections.emptySet();
            } else {
                return subscribers.entrySet();
            }
        }
    }

    @Override
    public final <T> void subscribe(Class<T> type, Executor executor, EventCallback<? super T> listener) {
        synchronized (this) {
            if (!this.subscribers.containsKey(type)) {
                this.subscribers.put(type, new ConcurrentHashMap());
            }

            this.subscribers.get(type).put((EventCallback<Object>) listener, executor);
        }
    }

    @Override
    public final <T> void subscribe(Class<T> type, EventCallback<? super T> listener) {
        this.subscribe(type, this.defaultExecutor, listener);
    }

    final void drainQueue() {
        Queue queue;
        synchronized (this) {
            queue = this.eventQueue;
            if (queue != null) {
                // Clearing the field under the lock makes later dispatchEvent calls skip the
                // queue, so the replay below delivers events instead of queuing them again.
                this.eventQueue = null;
            } else {
                queue = null;
            }
        }

        if (queue != null) {
            for (Object v : queue) {
                this.dispatchEvent((BusEvent) v);
            }
        }
    }
}
