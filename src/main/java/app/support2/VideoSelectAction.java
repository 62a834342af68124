/*
 * Stores a VideoModel, possibly null, into a shared state object each time the callback is called;
 * the mode decides whether null is written.
 */
package app.support2;

import com.dorletia.madaflixapp.data.VideoModel;

import kotlin.Unit;

public final class VideoSelectAction implements ee.a_2 {
    public final int mode;
    public final VideoModel video;
    public final p0.v0_2 videoState;

    public VideoSelectAction(VideoModel videoModel, p0.v0_2 mutableState, int i10) {
        // Mode is the constructor's last argument; only 0 filters null.
        this.mode = i10;
        this.video = videoModel;
        this.videoState = mutableState;
    }

    @Override // ee.a_2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                VideoModel videoModel = this.video;
                // Mode 0 skips a null video and leaves the previous state value; any other mode
                // writes even null, so mode 1 with no video sets the state to null.
                if (videoModel != null) {
                    videoState.setValue(videoModel);
                }
                return Unit.INSTANCE;
            default:
                VideoModel videoModel2 = this.video;
                videoState.setValue(videoModel2);
                return Unit.INSTANCE;
        }
    }
}
