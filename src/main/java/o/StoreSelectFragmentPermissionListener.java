/*
 * Records a granted permission by setting the fragment's permissionRequested flag, which the
 * map-ready callback later consumes; a denial changes nothing.
 */
package o;

import common.PermissionListener;

final class StoreSelectFragmentPermissionListener implements PermissionListener {
    private StoreSelectFragment owner;

    StoreSelectFragmentPermissionListener(final StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onGranted(final String permission) {
        this.owner.permissionRequested = true;
    }

    @Override
    public final void onDenied(final String permission) {
    }
}
