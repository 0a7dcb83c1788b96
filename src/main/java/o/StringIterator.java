/*
 * Read-only iterator over a LabelResource's labels, taken once at construction from getLabels.
 * next casts each element to String, and remove always throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

final class StringIterator implements Iterator {
    final LabelResource resource;
    final Iterator iterator;

    StringIterator(LabelResource notificationLabelResource) {
        resource = notificationLabelResource;
        iterator = LabelResource.getLabels(notificationLabelResource).iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return (String) iterator.next();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
