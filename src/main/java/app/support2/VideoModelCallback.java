/*
 * Passes the stored VideoModel to delegate when invoked, and the mode in callback decides whether
 * a null model is skipped. Mode 1 calls delegate only for a non-null model; modes 0, 2 and any
 * other value always call it, even with null.
 */
package app.support2;

import com.dorletia.madaflixapp.data.VideoModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VideoModelCallback implements Function0 {
    public final int callback;
    public final VideoModel sign;
    public final Function1 delegate;

    /**
     * Always selects mode 1, so a null videoModel makes invoke do nothing.
     */
    public VideoModelCallback(VideoModel videoModel, Function1 function1) {
        this.callback = 1;
        this.sign = videoModel;
        this.delegate = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.callback) {
            case 0: 
            case 2: {
                this.delegate.invoke((Object)this.sign);
                return Unit.INSTANCE;
            }
            case 1: {
                if (this.sign != null) {
                    this.delegate.invoke((Object)this.sign);
                }
                return Unit.INSTANCE;
            }
        }
        this.delegate.invoke((Object)this.sign);
        return Unit.INSTANCE;
    }

    public VideoModelCallback(Function1 function1, VideoModel videoModel, int n5) {
        this.callback = n5;
        this.delegate = function1;
        this.sign = videoModel;
    }
}
