/*
 * Holds four repeated fields, two primitive lists and two message lists, behind one shared default
 * instance that is registered with SSLException when the class loads. Static helpers change the
 * lists of a given instance. Clear methods reset a field to the same kind of empty list it starts
 * with. Add-all methods first replace a list whose isWrapperType() is false with one from
 * SSLException, then pass it with the input to ListUtil.isWrapperType. cancel dispatches by
 * numeric id to create instances and builders or to return the default, and the getters expose the
 * stored lists themselves.
 */
package o;

import java.util.List;

public final class OrderHistoryResultpaymentItem extends SSLException {
    /**
     * Shared by newBuilder, getDefaultInstance and the dispatch ids; the private constructor
     * leaves it with empty lists.
     */
    static final OrderHistoryResultpaymentItem DEFAULT_INSTANCE = new OrderHistoryResultpaymentItem();
    PrimitiveList firstValues = emptyPrimitiveList();
    PrimitiveList secondValues = emptyPrimitiveList();
    MessageList entries = cookieJar();
    MessageList records = cookieJar();

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned when it
        // is registered here, once, at class initialization.
        SSLException.registerDefaultInstance(OrderHistoryResultpaymentItem.class, DEFAULT_INSTANCE);
    }

    private OrderHistoryResultpaymentItem() {}

    static void clearFirstValues(OrderHistoryResultpaymentItem item) {
        item.firstValues = emptyPrimitiveList();
    }

    static void addAllRecords(OrderHistoryResultpaymentItem item, Iterable iterable) {
        MessageList records = item.records;
        // The replacement must be stored back in the field before the ListUtil call, which reads
        // item.records, so that call works on the replacement and not on the old list.
        if (!records.isWrapperType()) {
            item.records = SSLException.cancel(records);
        }
        ListUtil.isWrapperType(iterable, item.records);
    }

    public static OrderHistoryResultpaymentItemBuilder newBuilder() {
        // Every builder starts from the shared default instance; because of the cast,
        // setEnableOutdoorDisplay must return an OrderHistoryResultpaymentItemBuilder.
        return (OrderHistoryResultpaymentItemBuilder) DEFAULT_INSTANCE.setEnableOutdoorDisplay();
    }

    static void clearEntries(OrderHistoryResultpaymentItem item) {
        item.entries = cookieJar();
    }

    static void clearSecondValues(OrderHistoryResultpaymentItem item) {
        item.secondValues = emptyPrimitiveList();
    }

    static void addAllSecondValues(OrderHistoryResultpaymentItem item, Iterable iterable) {
        PrimitiveList secondValues = item.secondValues;
        if (!secondValues.isWrapperType()) {
            item.secondValues = SSLException.isWrapperType(secondValues);
        }
        ListUtil.isWrapperType(iterable, item.secondValues);
    }

    static void clearRecords(OrderHistoryResultpaymentItem item) {
        item.records = cookieJar();
    }

    static void addAllFirstValues(OrderHistoryResultpaymentItem item, Iterable iterable) {
        PrimitiveList firstValues = item.firstValues;
        if (!firstValues.isWrapperType()) {
            item.firstValues = SSLException.isWrapperType(firstValues);
        }
        ListUtil.isWrapperType(iterable, item.firstValues);
    }

    static void addAllEntries(OrderHistoryResultpaymentItem item, Iterable iterable) {
        MessageList entries = item.entries;
        if (!entries.isWrapperType()) {
            item.entries = SSLException.cancel(entries);
        }
        ListUtil.isWrapperType(iterable, item.entries);
    }

    public final int getSecondValuesCount() {
        return secondValues.size();
    }

    // Dispatches the generated message operations by id
    @Override
    protected final Object cancel(int methodId, Object firstArg, Object secondArg) {
        // Ids are shifted down by one before the switch, so id 4 reaches case 3 and returns a new
        // empty item, and id 6 returns DEFAULT_INSTANCE. Id 2, or any id not listed, returns null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // For id 3, this array, which names the EntryItem and RecordItem classes, goes
                // with the default instance to getDrawableState.
                Object[] objects = {"", "", "", EntryItem.class, "", RecordItem.class};
                return getDrawableState(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OrderHistoryResultpaymentItem();
            case 4:
                return new OrderHistoryResultpaymentItemBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getRecordsCount() {
        return records.size();
    }

    public final int getFirstValuesCount() {
        return firstValues.size();
    }

    public final int getEntriesCount() {
        return entries.size();
    }

    public final List getFirstValuesList() {
        // Returns the field itself, not a copy. After a clear call the field points to a different
        // list, so a list obtained earlier no longer reflects this item.
        return firstValues;
    }

    public final List getRecordsList() {
        return records;
    }

    public final List getSecondValuesList() {
        return secondValues;
    }

    public final List getEntriesList() {
        return entries;
    }

    public static OrderHistoryResultpaymentItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
