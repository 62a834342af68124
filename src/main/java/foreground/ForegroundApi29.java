/*
 * Calls the three-argument Service.startForeground, which takes a foreground service type and
 * exists from API level 29.
 */
package foreground;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundApi29 {
    public static void startForegroundWithType(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
