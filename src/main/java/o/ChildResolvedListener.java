/*
 * Callback interface that receives a resolved child element together with its key.
 */
package o;

public interface ChildResolvedListener {
    void onChildResolved(ChildElement element, java.lang.String key);
}
