/*
 * A List of TrackedItem objects that forwards each operation to an inner list; each incoming
 * Object is cast to TrackedItem, so adding another type throws ClassCastException. Each instance
 * also gets a numeric tag from a process-wide counter when it is created.
 */
package o;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrackedList extends AbstractList {
    /**
     * Shared by all instances. Being atomic, it gives each instance a distinct tag even when
     * instances are constructed on several threads.
     */
    private static AtomicInteger idCounter = new AtomicInteger();
    Handler handler;
    String name;
    List<Listener> listeners = new ArrayList<>();

    /**
     * Set at construction from the incremented counter, so the first instance gets "1", the next
     * "2", and so on.
     */
    final String tag = Integer.valueOf(idCounter.incrementAndGet()).toString();
    List<TrackedItem> items = new ArrayList<>();
    int position = 0;

    public interface ItemListener extends Listener {
    }

    public interface Listener {
        void onChanged();
    }

    @Override
    public final void add(int i, Object obj) {
        TrackedItem trackedItem = (TrackedItem) obj;
        this.items.add(i, trackedItem);
    }

    @Override
    public final boolean add(Object obj) {
        TrackedItem trackedItem = (TrackedItem) obj;
        return this.items.add(trackedItem);
    }

    @Override
    public final Object set(int i, Object obj) {
        TrackedItem trackedItem = (TrackedItem) obj;
        return (TrackedItem) this.items.set(i, trackedItem);
    }

    public TrackedList() {
        this.items = new ArrayList();
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object get(int i) {
        return (TrackedItem) this.items.get(i);
    }

    @Override
    public final Object remove(int i) {
        return (TrackedItem) this.items.remove(i);
    }

    /**
     * Copies the collection, so later changes to either one do not affect the other.
     */
    public TrackedList(Collection<TrackedItem> collection) {
        this.items = new ArrayList(collection);
    }

    public TrackedList(TrackedItem... trackedItems) {
        // Arrays.asList gives a fixed-size view of the array, so add, remove and clear throw
        // UnsupportedOperationException, while set writes through to the caller's array.
        this.items = Arrays.asList(trackedItems);
    }
}
