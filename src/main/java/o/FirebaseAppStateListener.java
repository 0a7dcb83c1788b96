/*
 * Holds a FirebaseApp. When getDrawableState receives false, it calls setMaxEms on the result of
 * isWrapperType from that app's ArrayList field. A true value does nothing.
 */
package o;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppStateListener implements FirebaseApp.ArrayList {
    private FirebaseApp app;

    @Override
    public final void getDrawableState(boolean firebaseDataCollectionDefaultEnabled) {
        FirebaseApp firebaseApp = this.app;
        if (!firebaseDataCollectionDefaultEnabled) {
            firebaseApp.ArrayList.isWrapperType().setMaxEms();
        }
    }

    public FirebaseAppStateListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }
}
