/*
 * Kotlin-style collection helpers that copy an iterable into a given collection, a list or a set,
 * build a new list with elements appended, and join elements into an Appendable with a separator,
 * prefix, postfix and optional truncation. toList and toSet return the shared EmptyList or
 * EmptySet for zero elements, an immutable singleton for one, and a fresh mutable copy otherwise.
 * joinTo hands each written element to AppendableUtils.appendElement with the caller's transform.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public class CollectionsUtils extends CollectionsBase {

    /**
     * An empty list throws NoSuchElementException with "List is empty." instead of the index error
     * get(0) would raise.
     */
    public static final <T> T first(List<? extends T> list) {
        NullChecks.checkNotNullParameter(list, "");
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /**
     * Adds every element in iteration order and returns the same c for chaining; whether
     * duplicates survive depends on c's own add rules.
     */
    public static final <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> iterable, C c) {
        NullChecks.checkNotNullParameter(iterable, "");
        NullChecks.checkNotNullParameter(c, "");
        Iterator<? extends T> it = iterable.iterator();
        while (it.hasNext()) {
            c.add(it.next());
        }
        return c;
    }

    public static final <T> List<T> toList(Iterable<? extends T> iterable) {
        List list;
        NullChecks.checkNotNullParameter(iterable, "");
        // Collections are split by size: 0 gives the shared EmptyList, 1 an immutable singleton
        // list, and 2 or more a fresh ArrayList copy.
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size != 0) {
                if (size != 1) {
                    NullChecks.checkNotNullParameter(collection, "");
                    return (List) new ArrayList(collection);
                }
                // With one element, a List is read by index and any other collection through its
                // iterator; the singleton result cannot be added to.
                if (iterable instanceof List) {
                    list = Collections.singletonList(((List) iterable).get(0));
                } else {
                    list = Collections.singletonList(iterable.iterator().next());
                }
                NullChecks.checkNotNullExpressionValue(list, "");
                return list;
            }
            return (List) EmptyList.INSTANCE;
        }
        // Non-collection iterables are drained into a new ArrayList, which optimizeReadOnlyList
        // then turns into the returned list.
        NullChecks.checkNotNullParameter(iterable, "");
        List arrayList = iterable instanceof Collection ? new ArrayList((Collection) iterable) : (List) CollectionsExtensions.toCollection(iterable, new ArrayList());
        return CollectionsExtensions.optimizeReadOnlyList(arrayList);
    }

    public static final <T> Set<T> toSet(Iterable<? extends T> iterable) {
        Set set;
        NullChecks.checkNotNullParameter(iterable, "");
        // The size split is taken before duplicates are removed, so a list [a, a] goes to the
        // LinkedHashSet path and yields a one-element LinkedHashSet rather than a singleton.
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size != 0) {
                if (size != 1) {
                    int mapCapacity = MapSizing.mapCapacity(collection.size());
                    LinkedHashSet linkedHashSet = new LinkedHashSet(mapCapacity);
                    Set<T> collection2 = (Set<T>) CollectionsExtensions.toCollection(iterable, linkedHashSet);
                    return collection2;
                }
                if (iterable instanceof List) {
                    set = Collections.singleton(((List) iterable).get(0));
                } else {
                    set = Collections.singleton(iterable.iterator().next());
                }
                NullChecks.checkNotNullExpressionValue(set, "");
                return set;
            }
            return (Set) EmptySet.INSTANCE;
        }
        // For plain iterables, duplicates are dropped first and the remaining size picks the
        // result: iterating a, b, a gives a two-element LinkedHashSet in first-seen order, while
        // a, a gives a singleton.
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        Set<T> collection3 = (Set<T>) CollectionsExtensions.toCollection(iterable, linkedHashSet2);
        NullChecks.checkNotNullParameter(collection3, "");
        switch (collection3.size()) {
            case 0:
                return (Set) EmptySet.INSTANCE;
            case 1:
                Set<T> singleton = Collections.singleton(collection3.iterator().next());
                NullChecks.checkNotNullExpressionValue(singleton, "");
                return singleton;
            default:
                return collection3;
        }
    }

    /**
     * Returns a new list and leaves the input collection as it was; t is not null-checked, so a
     * null element is appended as is.
     */
    public static final <T> List<T> plus(Collection<? extends T> collection, T t) {
        NullChecks.checkNotNullParameter(collection, "");
        ArrayList arrayList = new ArrayList(collection.size() + 1);
        arrayList.addAll(collection);
        arrayList.add(t);
        ArrayList arrayList2 = arrayList;
        return arrayList2;
    }

    public static final <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> iterable) {
        NullChecks.checkNotNullParameter(collection, "");
        NullChecks.checkNotNullParameter(iterable, "");
        // When both arguments are collections, the list is allocated once at the combined size.
        // Otherwise the first is copied and the iterable's elements are appended through
        // CollectionsExtensions.addAll.
        if (iterable instanceof Collection) {
            ArrayList arrayList = new ArrayList(collection.size() + ((Collection) iterable).size());
            arrayList.addAll(collection);
            arrayList.addAll((Collection) iterable);
            ArrayList arrayList2 = arrayList;
            return arrayList2;
        }
        ArrayList arrayList3 = new ArrayList(collection);
        CollectionsExtensions.addAll((Collection) arrayList3, iterable);
        ArrayList arrayList4 = arrayList3;
        return arrayList4;
    }

    public static final <T, A extends Appendable> A joinTo(Iterable<? extends T> iterable, A a, CharSequence separator, CharSequence prefix, CharSequence postfix, int i, CharSequence truncated, ElementTransformer<? super T, ? extends CharSequence> transform) {
        try {
            NullChecks.checkNotNullParameter(iterable, "");
            NullChecks.checkNotNullParameter(a, "");
            NullChecks.checkNotNullParameter(separator, "");
            NullChecks.checkNotNullParameter(prefix, "");
            NullChecks.checkNotNullParameter(postfix, "");
            NullChecks.checkNotNullParameter(truncated, "");
            a.append(prefix);
            Iterator<? extends T> it = iterable.iterator();
            // A negative i means no limit. A separator is written before every element after the
            // first, including the one that hits the limit. With i = 2, elements a, b, c,
            // separator ", " and truncated "..." the output is prefix + "a, b, ..." + postfix.
            int i2 = 0;
            while (it.hasNext()) {
                int i3 = i2 + 1;
                if (i3 > 1) {
                    a.append(separator);
                }
                i2 = i3;
                if (i >= 0 && i3 > i) {
                    break;
                }
                AppendableUtils.appendElement(a, it.next(), transform);
            }
            if (i >= 0 && i2 > i) {
                a.append(truncated);
            }
            a.append(postfix);
            return a;
        } catch (java.lang.Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is erased at run time, so the original exception object is thrown. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
