package threads;

import android.os.StrictMode;

/** A worker thread's priority and strict-mode policy. */
public class ThreadSettings {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
