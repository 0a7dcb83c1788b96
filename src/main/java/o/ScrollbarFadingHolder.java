/*
 * Package-private subclass of OrderMenuStatusResult that adds only a public no-argument
 * constructor.
 */
package o;

class ScrollbarFadingHolder extends OrderMenuStatusResult {
    public ScrollbarFadingHolder() {
    }
}
