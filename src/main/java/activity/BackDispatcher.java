package activity;

import java.util.ArrayList;
import java.util.List;

/** Where back presses go: its callbacks, the last added first. */
public class BackDispatcher {
    public final List<Runnable> callbacks = new ArrayList<>();

    public void onBackPressed() {
        if (!callbacks.isEmpty()) callbacks.get(callbacks.size() - 1).run();
    }
}
