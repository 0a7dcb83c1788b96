/*
 * Both constructors pass EWalletInitResultEWalletInit.DEFAULT_INSTANCE to the parent. The
 * package-private one ignores its argument.
 */
package o;

public final class getCurrentWebViewPackage extends onNestedPreScroll {
    private getCurrentWebViewPackage() {
        super(EWalletInitResultEWalletInit.DEFAULT_INSTANCE);
    }

    getCurrentWebViewPackage(FieldOrdinals newPostEventsResult) {
        this();
    }
}
