package o;

import common.PermissionListener;

final class StoreSelectFragment$4 implements PermissionListener {
    private StoreSelectFragment owner;

    StoreSelectFragment$4(final StoreSelectFragment fragment) {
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
