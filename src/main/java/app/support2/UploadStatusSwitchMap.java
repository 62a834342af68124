/*
 * Builds an int table sized to DownloadStatus.values().length and writes 1 through 6 into slots 1,
 * 0, 2, 5, 4 and 3. As a result, slot 0 holds 2, slot 3 holds 6, and any slot past 5 stays 0. The
 * slots are fixed numbers rather than ordinals.
 */
package app.support2;

import app.download2.DownloadStatus;

public abstract class UploadStatusSwitchMap {
    public static final int[] $SwitchMap$app$uploads$UploadStatus;

    static {
        int[] map = new int[DownloadStatus.values().length];
        try {
            DownloadStatus status = DownloadStatus.QUEUED;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.QUEUED;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.QUEUED;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.QUEUED;
            // Only NoSuchFieldError is caught. With fewer than six DownloadStatus constants, this
            // index throws uncaught and class initialization fails.
            map[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.QUEUED;
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.QUEUED;
            map[3] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$uploads$UploadStatus = map;
    }
}
