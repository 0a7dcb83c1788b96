/*
 * Multimap that groups values by key and keeps the groups in a circular doubly linked list behind
 * a sentinel head, ordered by lookup. put appends a value to its key's group and adds new groups
 * at the back; removeLast takes the newest value for a key and moves that group to the front;
 * evictLast walks from the back and takes a value from the group looked up least recently. Keys
 * are ReusableKey objects: when a lookup finds an existing entry, the passed-in key is released
 * and the stored key is kept.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GroupedLinkedMap<K extends ReusableKey, V> {
    /**
     * Sentinel of the circular list: head.next is the group looked up most recently, head.prev the
     * one looked up least recently, and an empty list has head pointing at itself.
     */
    private final LinkedEntry<K, V> head = new LinkedEntry<>();
    private final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    static final class LinkedEntry<K, V> {
        final K key;
        /**
         * A new entry links to itself, so the unlink steps in moveToFront and moveToBack do
         * nothing harmful the first time.
         */
        LinkedEntry<K, V> next = this;
        LinkedEntry<K, V> prev = this;
        List<V> values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K k) {
            this.key = k;
        }
    }

    GroupedLinkedMap() {
    }

    public final void put(K key, V value) {
        LinkedEntry<K, V> entry = this.keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            moveToBack(entry);
            this.keyToEntry.put(key, entry);
        } else {
            key.release();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    public final V removeLast(K key) {
        LinkedEntry<K, V> entry = this.keyToEntry.get(key);
        if (entry == null) {
            // A miss still stores an empty group and moves it to the front, then returns null; a
            // later put for the key fills that group.
            entry = new LinkedEntry<>(key);
            this.keyToEntry.put(key, entry);
        } else {
            key.release();
        }
        moveToFront(entry);
        List<V> list = entry.values;
        V obj = null;
        int size = list != null ? list.size() : 0;
        if (size > 0) {
            obj = entry.values.remove(size - 1);
        }
        return obj;
    }

    public final V evictLast() {
        // The walk stops on wrapping back to the sentinel, so an empty map, or one whose groups
        // are all empty, returns null.
        for (LinkedEntry<K, V> last = this.head.prev; !last.equals(this.head); last = last.prev) {
            int size;
            List<V> list = last.values;
            V obj = null;
            if (list != null) {
                size = list.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                List<V> list2 = last.values;
                obj = list2.remove(size - 1);
            }
            if (obj != null) {
                return obj;
            }
            // An empty group is unlinked, dropped from the map and its key released; its own prev
            // link is left intact, so the loop can go on from it.
            last.prev.next = last.next;
            last.next.prev = last.prev;
            this.keyToEntry.remove(last.key);
            ((ReusableKey) last.key).release();
        }
        return null;
    }

    @Override
    public final java.lang.String toString() {
        boolean hadAtLeastOneItem = false;
        java.lang.StringBuilder sb = new java.lang.StringBuilder("GroupedLinkedMap( ");
        LinkedEntry<K, V> inner = this.head.next;
        while (!inner.equals(this.head)) {
            hadAtLeastOneItem = true;
            sb.append('{');
            sb.append(inner.key);
            sb.append(':');
            int size2 = inner.values != null ? inner.values.size() : 0;
            sb.append(size2);
            sb.append("}, ");
            inner = inner.next;
        }
        if (hadAtLeastOneItem) {
            // Drops the trailing ", " after the last group, giving for example "GroupedLinkedMap(
            // {a:2}, {b:0} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    private void moveToFront(LinkedEntry<K, V> linkedEntry) {
        linkedEntry.prev.next = linkedEntry.next;
        linkedEntry.next.prev = linkedEntry.prev;
        linkedEntry.prev = this.head;
        linkedEntry.next = this.head.next;
        linkedEntry.next.prev = linkedEntry;
        linkedEntry.prev.next = linkedEntry;
    }

    private void moveToBack(LinkedEntry<K, V> linkedEntry) {
        linkedEntry.prev.next = linkedEntry.next;
        linkedEntry.next.prev = linkedEntry.prev;
        linkedEntry.prev = this.head.prev;
        linkedEntry.next = this.head;
        linkedEntry.next.prev = linkedEntry;
        linkedEntry.prev.next = linkedEntry;
    }
}
