/*
 * Holds a list of accessgetHasJournalErrorsp items, with one shared default instance registered
 * with SSLException when the class loads. addItem fails on a null item and copies the list into a
 * mutable one before the first add. cancel returns a different object for each integer code from 1
 * to 6.
 */
package o;

public final class getLowerBounds extends SSLException {
    /**
     * The shared default instance. getInstance and code 6 of cancel both return objects derived
     * from it.
     */
    static final getLowerBounds INSTANCE = new getLowerBounds();
    private int bitField;
    dispatchDrawableHotspotChanged items = cookieJar();
    private int state = 1;

    static {
        SSLException.ArrayList(getLowerBounds.class, INSTANCE);
    }

    private getLowerBounds() {
    }

    public static updateKernelgetMethod getInstance() {
        return (updateKernelgetMethod) INSTANCE.setEnableOutdoorDisplay();
    }

    static void addItem(getLowerBounds bounds, accessgetHasJournalErrorsp item) {
        // Calling getClass throws NullPointerException for a null item before any state changes.
        item.getClass();
        dispatchDrawableHotspotChanged currentItems = bounds.items;
        // Replace the list with a mutable copy before adding.
        if (!currentItems.isWrapperType()) {
            bounds.items = SSLException.cancel(currentItems);
        }
        bounds.items.add(item);
    }

    @Override
    protected final Object cancel(int i, Object obj, Object obj2) {
        // The codes are shifted by one: 1 returns byte 1, 4 a new empty instance, 5 a new
        // updateKernelgetMethod, 6 the shared instance, and any other code null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", setMessageHandler.ArrayList, "", accessgetHasJournalErrorsp.class};
                return getDrawableState(INSTANCE, "", objects);
            case 3:
                return new getLowerBounds();
            case 4:
                return new updateKernelgetMethod(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
