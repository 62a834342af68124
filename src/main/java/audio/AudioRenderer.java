package audio;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

/** An audio renderer and its event dispatcher (events are posted on its handler). */
public class AudioRenderer {
    public static class EventDispatcher {
        public Handler handler;
        public final List<Object[]> events = new ArrayList<>();
    }

    public final EventDispatcher eventDispatcher = new EventDispatcher();
}
