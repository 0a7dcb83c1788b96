/*
 * Adds to IterableLinkedMap a public HashMap from keys to IterableLinkedMap nodes, created empty.
 */
package o;

public final class OrderIntroResult<K, V> extends IterableLinkedMap<K, V> {
    public java.util.HashMap<K, IterableLinkedMap.Node<K, V>> entries;

    public OrderIntroResult() {
        entries = new java.util.HashMap();
    }
}
