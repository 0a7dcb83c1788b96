/*
 * Adds every element of an Iterable to a Collection and reports whether the collection changed.
 */
package app;

import java.util.Collection;
import java.util.Iterator;

public class MutableCollections extends MutableCollectionsJvm {
    public static final <T> boolean addAll(Collection<? super T> $this$addAll, Iterable<? extends T> elements) {
        NullChecks.checkParameterNotNull($this$addAll, "");
        NullChecks.checkParameterNotNull(elements, "");
        // Collections take the bulk addAll path, and other iterables are added one by one. The
        // result is true if any single add changed the target, so adding only duplicates to a set
        // returns false.
        if (elements instanceof Collection) {
            return $this$addAll.addAll((Collection) elements);
        }
        boolean result = false;
        Iterator<? extends T> it = elements.iterator();
        while (it.hasNext()) {
            if ($this$addAll.add(it.next())) {
                result = true;
            }
        }
        return result;
    }
}
