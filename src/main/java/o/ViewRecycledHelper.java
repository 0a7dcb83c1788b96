/*
 * Subclass of BaseRecycledHelper that adds only an explicit public no-argument constructor.
 */
package o;

class ViewRecycledHelper extends BaseRecycledHelper {
    public ViewRecycledHelper() {
    }
}
