/*
 * Exposes an Android Notification.Builder held by the implementing object.
 */
package o;

import android.app.Notification;

public interface NotificationBuilderHolder
{
    Notification.Builder getBuilder();
}
