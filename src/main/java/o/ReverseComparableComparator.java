/*
 * Compares Comparable values in descending order through a stateless singleton; reversed hands
 * back the natural-order singleton rather than wrapping this one.
 */
package o;

import java.util.Comparator;

final class ReverseComparableComparator implements Comparator {
    public static final ReverseComparableComparator INSTANCE = new ReverseComparableComparator();

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) NaturalComparableComparator.INSTANCE;
    }

    private ReverseComparableComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Comparable comparable = (Comparable) first;
        Comparable comparable2 = (Comparable) second;
        NullChecks.checkParameter(comparable, "");
        NullChecks.checkParameter(comparable2, "");
        // The arguments are swapped: compare(1, 2) returns 2.compareTo(1), a positive number, so 2
        // sorts before 1.
        return comparable2.compareTo(comparable);
    }
}
