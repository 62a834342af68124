package activity;

import java.util.ArrayList;
import java.util.List;

/** An activity's saved-state host: the key its state is kept under and the observers registered on it. */
public class HostActivity {
    public static final String STATE_ID = "android:support:activity-result";

    public static class ObserverRegistry {
        public final List<Object> observers = new ArrayList<>();
        public void register(Object observer) { observers.add(observer); }
    }

    public final ObserverRegistry observerRegistry = new ObserverRegistry();
}
