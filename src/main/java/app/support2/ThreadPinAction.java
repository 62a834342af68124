/*
 * A no-argument action that starts at most one ThreadActionJob for a support thread per click,
 * guarded by busyState. Mode 0 chooses the action text from the thread's pinned flag, and every
 * other mode uses "delete_for_me". In both modes busyState is set to true before the job is built.
 * The job then receives busyState, pendingIds, the thread, fromLocal, context, viewer, onMessage
 * and the thread and cache states, and goes to pe.b0_2.v with the scope.
 */
package app.support2;

import android.content.Context;

import com.dorletia.madaflixapp.data.SupportThread;

import kotlin.Unit;

public final class ThreadPinAction implements ee.a_2 {
    public final int mode;
    public final SupportThread thread;
    public final boolean fromLocal;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final p0.v0_2 busyState;
    public final z0.o_2 pendingIds;
    public final Context context;
    public final String viewer;
    public final ee.c_2 onMessage;
    public final p0.v0_2 threadsState;
    public final p0.v0_2 localThreads;
    public final p0.v0_2 remoteThreads;
    public final p0.v0_2 cacheState;

    public ThreadPinAction(SupportThread thread, boolean fromLocal, kotlinx.coroutines.CoroutineScope scope, p0.v0_2 busyState,
            z0.o_2 pendingIds, Context context, String viewer, ee.c_2 onMessage, p0.v0_2 threadsState,
            p0.v0_2 localThreads, p0.v0_2 remoteThreads, p0.v0_2 cacheState, int mode) {
        this.mode = mode;
        this.thread = thread;
        this.fromLocal = fromLocal;
        this.scope = scope;
        this.busyState = busyState;
        this.pendingIds = pendingIds;
        this.context = context;
        this.viewer = viewer;
        this.onMessage = onMessage;
        this.threadsState = threadsState;
        this.localThreads = localThreads;
        this.remoteThreads = remoteThreads;
        this.cacheState = cacheState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    SupportThread thread = this.thread;
                    // Example: a thread whose getPinned() returns true yields "unpin", and false
                    // yields "pin". The flag is read at click time, not when this action was
                    // built.
                    String action = thread.getPinned() ? "unpin" : "pin";
                    p0.v0_2 busyState = this.busyState;
                    // A true value makes the click a no-op. A null value throws
                    // NullPointerException on unboxing.
                    if (!(Boolean) busyState.getValue()) {
                        busyState.setValue(Boolean.TRUE);
                        ThreadActionJob job = new ThreadActionJob(action, pendingIds, thread, fromLocal, context, viewer,
                                onMessage, threadsState, localThreads, remoteThreads, cacheState, busyState, null);
                        pe.b0_2.v(scope, null, null, job, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p0.v0_2 busyState = this.busyState;
                    if (!(Boolean) busyState.getValue()) {
                        busyState.setValue(Boolean.TRUE);
                        ThreadActionJob job = new ThreadActionJob("delete_for_me", pendingIds, this.thread, fromLocal,
                                context, viewer, onMessage, threadsState, localThreads, remoteThreads, cacheState,
                                busyState, null);
                        pe.b0_2.v(scope, null, null, job, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
