/*
 * Both constructors give the superclass the same shared
 * isImportantForAccessibility.defaultInstance, whatever frame is passed in.
 */
package o;

public final class ImportantAccessibilityStub extends onNestedPreScroll {
    ImportantAccessibilityStub(getWindowVisibleDisplayFrame frame) {
        super(isImportantForAccessibility.defaultInstance);
    }

    private ImportantAccessibilityStub() {
        super(isImportantForAccessibility.defaultInstance);
    }
}
