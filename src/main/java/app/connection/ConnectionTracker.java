/*
 * Wraps Context.bindService and unbindService behind a lazily created process-wide instance, and
 * refuses to bind when the target package is flagged as stopped. Connections that are not g0_2 are
 * recorded in a concurrent map when bound, then looked up and removed when unbound, while g0_2
 * connections skip the map in both directions. Unbinding swallows argument, state and
 * missing-element exceptions.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import q9.g0_2;
import q9.w_2;

import app.notify.b_2;

public final class ConnectionTracker {
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    public static ConnectionTracker getInstance() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the second check under the lock keeps two threads from both creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        w_2.h(tracker);
        return tracker;
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Only tracked connections that are not g0_2 take this path; the finally drops the map
        // entry even when unbinding throws something not caught here.
        if (!(serviceConnection instanceof g0_2) && this.connections.containsKey(serviceConnection)) {
            try {
                try {
                    context.unbindService(this.connections.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                this.connections.remove(serviceConnection);
            }
            return;
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // Uses the caller's class name as the label in duplicate-binding warnings and passes no
        // executor.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped = false;
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                stopped = (b_2.a(context).d(0, packageName).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException e) {
            }
            // A package that is not found leaves stopped false, so the bind is still attempted.
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        if (serviceConnection instanceof g0_2) {
            // The overload taking an Executor exists only from API level 29, so older releases and
            // a null executor use the three-argument call.
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                return context.bindService(intent, serviceConnection, i);
            }
            return context.bindService(intent, i, executor, serviceConnection);
        }
        ConcurrentHashMap<ServiceConnection, ServiceConnection> concurrentHashMap = this.connections;
        Object putIfAbsent = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        // The map is keyed by equals, so the warning fires only when an equal but distinct
        // connection is already recorded; binding the very same object again is silent and keeps
        // the existing entry.
        if (!(putIfAbsent == null || serviceConnection == putIfAbsent)) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
        }
        boolean bindService;
        try {
            bindService = (Build.VERSION.SDK_INT < 29 || executor == null) ? context.bindService(intent, serviceConnection, i) : context.bindService(intent, i, executor, serviceConnection);
        } catch (Throwable e) {
            // The two-argument remove deletes the entry only while it still maps to this
            // connection, undoing the registration before the failure propagates.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw e;
        }
        if (!bindService) {
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return false;
        }
        return bindService;
    }
}
