/*
 * Adapts a callback into an attribute predicate: each match test wraps the attributes and lets the
 * callback decide.
 */
package o;

final class AttributeFilter extends AttributePredicate {
    final AttributeMatcher.Callback callback;

    AttributeFilter(AttributeMatcher source, AttributeMatcher.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean matches(Attributes attributes) {
        return callback.accept(new AttributeWrapper(attributes));
    }
}
