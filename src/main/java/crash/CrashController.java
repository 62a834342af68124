package crash;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import jobs.IndexedTask;
import workers.CrashWorkers;

/** The crash reporter's controller: its open session, its uncaught-exception handler state, its event store and metadata. */
public class CrashController {
    /** The uncaught-exception handler; handling while it writes a crash. */
    public static class Handler {
        public final AtomicBoolean handling = new AtomicBoolean(false);
    }

    /** The stored events, one a non-fatal or crash. */
    public static class Coordinator {
        public final List<Object[]> events = new ArrayList<>();

        public void persistEvent(Throwable throwable, Thread thread, String sessionId, String type, long timestampSeconds, boolean fatal) {
            events.add(new Object[] {throwable, thread.getName(), sessionId, type, timestampSeconds, fatal});
        }
    }

    /** The user metadata: the user id (marked while not yet written) and the workers that write it. */
    public static class Metadata {
        public final AtomicMarkableReference<String> userIdRef = new AtomicMarkableReference<>(null, false);
        public final CrashWorkers workers = new CrashWorkers();
        public String persistedUserId;

        /** Writes the user id if it is marked pending (IndexedTask kind 11). */
        public void persistUserId() {
            boolean[] mark = new boolean[1];
            String userId;
            synchronized (userIdRef) {
                userId = userIdRef.get(mark);
                if (!mark[0]) return;
                userIdRef.set(userId, false);
            }
            persistedUserId = userId;
        }
    }

    public final List<String> sessions = new ArrayList<>();
    public Handler handler = new Handler();
    public final Coordinator coordinator = new Coordinator();
    public final Metadata metadata = new Metadata();

    /** Opens a session under [sessionId]. */
    public void recordSession(String sessionId, Boolean crashed) {
        sessions.add(sessionId);
    }

    public String currentSessionId() {
        return sessions.isEmpty() ? null : sessions.get(sessions.size() - 1);
    }
}
