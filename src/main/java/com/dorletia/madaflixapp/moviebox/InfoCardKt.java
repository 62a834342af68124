/*
 * Static tables that map enum ordinals to 1-based case numbers for DownloadStatus and
 * ContentFilter, filled once at class load. Each entry is written in its own try block that
 * catches NoSuchFieldError, so one failing entry does not stop the rest.
 */
package com.dorletia.madaflixapp.moviebox;

import app.download2.DownloadStatus;

public abstract class InfoCardKt {
    public static final int[] $SwitchMap$download$DownloadStatus;

    static {
        // Ordinals 0 to 5 map to 1 to 6 in order. DownloadStatus needs at least six constants, or
        // a write throws ArrayIndexOutOfBoundsException, which these catches do not handle.
        int[] is = new int[DownloadStatus.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.QUEUED;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.QUEUED;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.QUEUED;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.QUEUED;
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.QUEUED;
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$download$DownloadStatus = is;
        // This table maps out of order: ordinal 2 gets 2, ordinal 1 gets 3, ordinal 5 gets 4 and
        // ordinal 3 gets 5. Writes reach index 8, so ContentFilter needs at least nine constants.
        int[] is1 = new int[ContentFilter.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentFilter filter = ContentFilter.ALL;
            is1[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentFilter filter = ContentFilter.ALL;
            is1[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ContentFilter filter = ContentFilter.ALL;
            is1[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ContentFilter filter = ContentFilter.ALL;
            is1[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ContentFilter filter = ContentFilter.ALL;
            is1[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ContentFilter filter = ContentFilter.ALL;
            is1[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ContentFilter filter = ContentFilter.ALL;
            is1[4] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ContentFilter filter = ContentFilter.ALL;
            is1[8] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
