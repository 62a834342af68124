/*
 * Enqueues the stored VideoModel through DownloadHelper.enqueue when invoked. The switch on
 * callback has no statements, so every mode value, whether 0, 1 or anything else, leads to the
 * same call.
 */
package app.support2;

import com.dorletia.madaflixapp.data.VideoModel;

import app.download2.DownloadHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowVideoAction implements Function0 {
    public final int callback;
    public final VideoModel sign;

    public ShowVideoAction(VideoModel videoModel, int n5) {
        this.callback = n5;
        this.sign = videoModel;
    }

    @Override
    public final Object invoke() {
        switch (this.callback) {
            default: 
            case 0: 
            case 1: 
        }
        DownloadHelper.enqueue(this.sign);
        return Unit.INSTANCE;
    }
}
