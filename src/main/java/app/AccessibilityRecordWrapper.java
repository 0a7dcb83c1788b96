/*
 * Gives version-guarded access to the scroll limits of an AccessibilityRecord, and bases wrapper
 * equality and hashing on the wrapped record, so two wrappers that both hold no record count as
 * equal.
 */
package app;

import android.os.Build;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordWrapper {
    private AccessibilityRecord record;

    /**
     * The setter runs only on API level 15 and later. On older devices the call is skipped and the
     * record is left unchanged.
     */
    public static void setMaxScrollX(AccessibilityRecord record, int scrollX) {
        if (Build.VERSION.SDK_INT >= 15) {
            record.setMaxScrollX(scrollX);
        }
    }

    public static void setMaxScrollY(AccessibilityRecord record, int scrollY) {
        if (Build.VERSION.SDK_INT >= 15) {
            record.setMaxScrollY(scrollY);
        }
    }

    @Override
    @Deprecated
    public int hashCode() {
        AccessibilityRecord accessibilityRecord = this.record;
        // A null record hashes to 0, which matches equals, since two wrappers with null records
        // are equal.
        return accessibilityRecord == null ? 0 : accessibilityRecord.hashCode();
    }

    @Override
    @Deprecated
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityRecordWrapper)) {
            return false;
        }
        AccessibilityRecordWrapper other = (AccessibilityRecordWrapper) obj;
        AccessibilityRecord accessibilityRecord = this.record;
        if (accessibilityRecord == null) {
            if (other.record != null) {
                return false;
            }
            return true;
        } else if (accessibilityRecord.equals(other.record)) {
            return true;
        } else {
            return false;
        }
    }
}
