/*
 * Map built on ArrayMapBase's storage. Its entrySet, keySet and values views are created on first
 * request and cached in one shared AccountUpdateResultView, so repeated calls return the same
 * objects, which read and write straight through to this map.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class AccountUpdateResult<K, V> extends ArrayMapBase<K, V> implements Map<K, V> {
    private CollectionViews<K, V> view;

    public AccountUpdateResult() {
    }

    public AccountUpdateResult(int capacity) {
        super(capacity);
    }

    public AccountUpdateResult(ArrayMapBase<? extends K, ? extends V> simpleArrayMap) {
        super(simpleArrayMap);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Capacity is grown once for the worst case where every incoming key is new, instead of
        // resizing inside each put; keys that already exist just leave spare room.
        this.ensureCapacity(size + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The view helper is created lazily and shared by all three view accessors, and each view
        // inside it is also built only once.
        if (this.view == null) {
            this.view = new AccountUpdateResultView(this);
        }
        if (this.view.entrySet == null) {
            this.view.entrySet = this.view.new EntrySet();
        }
        return this.view.entrySet;
    }

    @Override
    public Set<K> keySet() {
        if (this.view == null) {
            this.view = new AccountUpdateResultView(this);
        }
        if (this.view.keySet == null) {
            this.view.keySet = this.view.new KeySet();
        }
        return this.view.keySet;
    }

    @Override
    public Collection<V> values() {
        if (this.view == null) {
            this.view = new AccountUpdateResultView(this);
        }
        if (this.view.values == null) {
            this.view.values = this.view.new ValuesCollection();
        }
        return this.view.values;
    }
}
