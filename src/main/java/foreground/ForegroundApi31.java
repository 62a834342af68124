/*
 * Starts a service in the foreground with a type. If ForegroundServiceStartNotAllowedException or
 * SecurityException is thrown, it logs a warning under SystemForegroundService.TAG instead of
 * rethrowing, but only when the AppLogger level is 5 or lower.
 */
package foreground;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import app.ui.AppLogger;

public abstract class ForegroundApi31 {
    public static void startForegroundSafely(Service service, int i, Notification notification, int i2) {
        try {
            service.startForeground(i, notification, i2);
        } catch (ForegroundServiceStartNotAllowedException e) {
            AppLogger instance = AppLogger.getInstance();
            String str = SystemForegroundService.TAG;
            if (instance.level <= 5) {
                Log.w(str, "Unable to start foreground service", e);
            }
        } catch (SecurityException e2) {
            AppLogger instance2 = AppLogger.getInstance();
            String str2 = SystemForegroundService.TAG;
            if (instance2.level <= 5) {
                Log.w(str2, "Unable to start foreground service", e2);
            }
        }
    }
}
