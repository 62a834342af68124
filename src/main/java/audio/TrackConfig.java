package audio;

/** An audio track's configuration. */
public class TrackConfig {
    public int encoding;
    public int sampleRate;
    public int channelConfig;
}
