/*
 * Acts on the GPS status check. When location is on and either location permission is granted, it
 * asks the owner's FusedLocationProviderClient for the last location and sends it to the owner's
 * locationListener. When location is off, it shows a dialog whose second action opens the system
 * location settings.
 */
package o;

import app.DialogHelper;
import common.BaseActivity;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

final class StoreSelectFragmentGpsStatusCallback implements GpsStatusCallback {
    final StoreSelectFragment owner;

    StoreSelectFragmentGpsStatusCallback(final StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onGpsStatus(final boolean enabled) {
        if (enabled) {
            // The lookup is skipped only when both permissions are missing; either one is enough.
            if (ContextCompat.checkSelfPermission(this.owner.getActivity(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.owner.getActivity(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            this.owner.mapLocationHelper.getLastLocation().addOnSuccessListener(this.owner.locationListener);
        }
        else {
            // Location is off: offer to open the system location settings
            DialogHelper.showLocationDisabledDialog((BaseActivity) this.owner.getActivity(), new DialogActionListener() {
                @Override
                public final void onAction() {

                }
            }, new DialogActionListener() {
                @Override
                public final void onAction() {
                    owner.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                }
            });
        }
    }
}
