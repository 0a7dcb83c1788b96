/*
 * Hears each answered permission by name; BaseActivity calls one method per permission.
 */
package common;

public interface PermissionListener {
    void onGranted(String permission);

    void onDenied(String permission);
}
