/*
 * Adapts several two-argument callbacks to one class. The stored caseId picks a branch, and the
 * stored string key becomes the first argument of the target call. The invoke arguments are either
 * a Composer plus an Integer, or, in the download branch, two Long byte counts. Every branch
 * returns kotlin.Unit.
 */
package com.dorletia.madaflixapp.moviebox;

import app.support.ChatIcons;
import app.support.ActionStrings;
import app.support2.SlideTransform;
import app.download2.DownloadHelper;
import s1.LabeledText;

public final class ActionDispatchLambda implements ee.Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 call composable helpers, and any other value, including
     * the 6 set by the one-argument constructor, updates download progress.
     */
    public final int caseId;
    /**
     * Cast to String in every branch; in the download branch it is the first argument of
     * DownloadHelper.updateDownload.
     */
    public final String key;

    public ActionDispatchLambda(int i, int caseId, String key) {
        this.caseId = caseId;
        this.key = key;
    }


    @Override
    public final Object invoke(Object value, Object value1) {
        int caseId = this.caseId;

        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Object key = this.key;
        Object value2;

        switch (caseId) {
            case 0:
                MovieBoxKt.showAgeRating((String) key, (p0.Composer) value, p0.d_2.updateChangedFlags(1));
                value2 = result;
                break;
            case 1:
                // Cases 1 and 2 cast the second argument to Integer, so it must be an Integer
                // there; cases 0, 3, 4 and 5 never read it.
                String movieId = (String) key;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                int changed = p0.d_2.updateChangedFlags(7);
                MovieBoxKt.values(movieId, composer, changed);
                value2 = result;
                break;
            case 2:
                String str = (String) key;
                p0.Composer composer2 = (p0.Composer) value;
                ((Integer) value1).intValue();
                int changed2 = p0.d_2.updateChangedFlags(7);
                MovieBoxKt.titleText(str, composer2, changed2);
                value2 = result;
                break;
            case 3:
                LabeledText.drawLabel((String) key, (p0.Composer) value, p0.d_2.updateChangedFlags(1));
                value2 = result;
                break;
            case 4:
                ChatIcons.chatIcon((String) key, (p0.Composer) value, p0.d_2.updateChangedFlags(1));
                value2 = result;
                break;
            case 5:
                ActionStrings.actionLabel((String) key, (p0.Composer) value, p0.d_2.updateChangedFlags(1));
                value2 = result;
                break;
            default:
                // Progress is the fraction of totalBytes downloaded, clamped into 0..1. For
                // example, 512 of 2048 bytes gives 0.25, while a zero or negative total gives 0
                // without dividing.
                float progress;
                long downloaded = (Long) value;
                long totalBytes = (Long) value1;
                if (totalBytes > 0) {
                    progress = LabeledText.clampFraction((float) downloaded / totalBytes, 0.0f, 1.0f);
                } else {
                    progress = 0.0f;
                }
                DownloadHelper helper = DownloadHelper.INSTANCE;
                DownloadHelper.updateDownload((String) key, new SlideTransform(progress, 1));
                value2 = result;
                break;
        }
        return value2;
    }

    public ActionDispatchLambda(String key) {
        this.caseId = 6;
        this.key = key;
    }
}
