package model;

import java.util.HashMap;
import java.util.Map;
import work.StartToken;

/** Starts and stops work by its token; a stop keeps its reason. */
public class WorkLauncher {
    public final Map<StartToken, Integer> stopped = new HashMap<>();

    public void stopWork(StartToken token, int reason) {
        stopped.put(token, reason);
    }
}
