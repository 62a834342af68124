/*
 * Starts the given SystemForegroundService in the foreground when run, choosing the call by API
 * level: the exception-catching helper from 31, the typed call from 29, and the plain two-argument
 * form below 29.
 */
package foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int serviceId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundStartRunnable(SystemForegroundService service, int serviceId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.serviceId = serviceId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        // Level 31 is tested first because devices at 31 or above also pass the level-29 test.
        if (Build.VERSION.SDK_INT >= 31) {
            ForegroundApi31.startForegroundSafely(this.service, this.serviceId, this.notification, this.foregroundServiceType);
        } else if (Build.VERSION.SDK_INT >= 29) {
            ForegroundApi29.startForegroundWithType(this.service, this.serviceId, this.notification, this.foregroundServiceType);
        } else {
            // Below 29 the service type is dropped, because this form takes none.
            this.service.startForeground(this.serviceId, this.notification);
        }

    }
}
