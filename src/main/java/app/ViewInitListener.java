/*
 * Receives the view when its initialization starts and when it ends.
 */
package app;

import android.view.View;

interface ViewInitListener {
    void onInitializeEnd(View view);
    void onInitializeStart(View view);
}
