/*
 * Passes the stored VideoModel to the one-argument callback when invoked. The switch on payload is
 * empty, so any value of payload gives the same call, and a null sign is passed through unchanged.
 */
package app.support2;

import com.dorletia.madaflixapp.data.VideoModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VideoAction implements Function0 {
    public final Function1 callback;
    public final int payload;
    public final VideoModel sign;

    public VideoAction(Function1 function1, VideoModel videoModel, int n5) {
        this.payload = n5;
        this.callback = function1;
        this.sign = videoModel;
    }

    @Override
    public final Object invoke() {
        switch (this.payload) {
            default: 
            case 0: 
            case 1: 
        }
        this.callback.invoke((Object)this.sign);
        return Unit.INSTANCE;
    }
}
