package player;

import media.VideoSize;

/** The listeners' video size change (event 25). */
public class VideoSizeEvent {
    public final VideoSize videoSize;

    public VideoSizeEvent(VideoSize videoSize) { this.videoSize = videoSize; }
}
