/*
 * Two no-argument callbacks; implementers must supply both, so no lambda.
 */
package o;

public interface FilterListener {
    void onFilterChanged();

    void onDismissed();
}
