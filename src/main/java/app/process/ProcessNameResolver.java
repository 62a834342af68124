/*
 * Finds and caches the name of the current process. On API 28 and up, it asks
 * Application.getProcessName. Below that, it reads the first line of /proc/<pid>/cmdline and also
 * caches the pid in a static field. The resolved name stays in a static field, and a null result
 * leaves the cache empty, so later calls try again.
 */
package app.process;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import common.Preconditions;

public abstract class ProcessNameResolver {
    public static String processName = null;
    public static int cachedPid = 0;

    public static String currentProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                int pid = cachedPid;
                // Zero means the pid has not been fetched yet, so it is read once and kept.
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    cachedPid = pid;
                }
                String name = null;
                // A non-positive pid skips the file read and leaves the name null.
                if (pid > 0) {
                    BufferedReader reader = null;
                    try {
                        String path = "/proc/" + pid + "/cmdline";
                        // Disk reads are allowed only while the file is opened. The saved
                        // StrictMode policy is restored in finally even if opening throws, so
                        // readLine runs under the restored policy.
                        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            reader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(savedPolicy);
                        }
                        String cmdline = reader.readLine();
                        Preconditions.checkNotNull(cmdline);
                        // cmdline separates arguments with NUL characters. trim strips those at
                        // the ends along with whitespace, because they fall below the space
                        // character.
                        name = cmdline.trim();
                    } catch (IOException e) {
                        // Unreadable cmdline leaves the name unset.
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e2) {
                            }
                        }
                    }
                }
                // After a failed read, name is still null here, so the next call resolves again.
                processName = name;
            }
        }
        return processName;
    }
}
