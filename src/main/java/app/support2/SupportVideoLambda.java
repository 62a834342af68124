/*
 * Keeps a SupportVideoPayload, a volume, an autoPlay flag and an onFinished callback, and forwards
 * them with the Composer to ActionStrings.P from app.support whenever it is invoked.
 */
package app.support2;

import app.support.ActionStrings;
import com.dorletia.madaflixapp.data.SupportVideoPayload;
import ee.Function0;
import ee.Function2;
import kotlin.Unit;
import p0.Composer;

public final class SupportVideoLambda implements Function2 {
    public final SupportVideoPayload video;
    /**
     * Stored as given; no range check happens here.
     */
    public final float volume;
    public final boolean autoPlay;
    public final Function0 onFinished;

    public SupportVideoLambda(SupportVideoPayload video, float volume, boolean autoPlay, Function0 onFinished, int changedFlags) {
        this.video = video;
        this.volume = volume;
        this.autoPlay = autoPlay;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The Integer argument is cast and dropped; ActionStrings.P always gets flags from
        // p0.d_2.c0(1).
        int changed = p0.d_2.c0(1);
        ActionStrings.P(this.video, this.volume, this.autoPlay, this.onFinished, composer, changed);
        return Unit.INSTANCE;
    }
}
