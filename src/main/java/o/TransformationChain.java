/*
 * Chains several transformations into one: each is applied to the previous one's output, and the
 * chain's identifying string is the members' strings joined in order.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class TransformationChain<T> implements setProgressTintMode<T> {
    private java.lang.String id;
    private final Collection<? extends setProgressTintMode<T>> transformations;

    @SafeVarargs
    public TransformationChain(setProgressTintMode<T>... transformations) {
        super();
        // An empty chain is rejected up front, so at least one transformation always runs.
        if(transformations.length <= 0) {
            throw new java.lang.IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }

        this.transformations = Arrays.asList(transformations);
    }

    // Applies each transformation in turn, releasing intermediate results that are no longer referenced.
    @Override
    public final _deprecated_followSslRedirects<T> dispatchDisplayHint(_deprecated_followSslRedirects<T> resource, int width, int height) {
        Iterator<? extends setProgressTintMode<T>> iterator = this.transformations.iterator();
        _deprecated_followSslRedirects<T> current = resource;
        while(iterator.hasNext()) {
            setProgressTintMode<T> transformation = iterator.next();
            _deprecated_followSslRedirects<T> transformed = transformation.dispatchDisplayHint(current, width, height);
            // The caller's resource is never passed to getDrawableState, nor is a result a
            // transformation hands back unchanged. Tracing R to A to B: the first step just moves
            // to A; the second calls getDrawableState on A, then returns B.
            if(current == null || current.equals(resource) || current.equals(transformed)) {
                current = transformed;
            }
            else {
                current.getDrawableState();
                current = transformed;
            }
        }

        return current;
    }

    @Override
    public final java.lang.String getDrawableState() {
        // Built on first use and cached in id, so two members reporting "a" and "b" give "ab" on
        // every later call too.
        if(this.id == null) {
            java.lang.StringBuilder builder = new java.lang.StringBuilder();
            Iterator<? extends setProgressTintMode<T>> iterator = this.transformations.iterator();
            while(iterator.hasNext()) {
                builder.append(iterator.next().getDrawableState());
            }

            this.id = builder.toString();
        }

        return this.id;
    }
}
