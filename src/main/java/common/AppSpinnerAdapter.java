/*
 * Adds no members; any implementer is simply an Android SpinnerAdapter.
 */
package common;

import android.widget.SpinnerAdapter;

public interface AppSpinnerAdapter extends SpinnerAdapter {
}
