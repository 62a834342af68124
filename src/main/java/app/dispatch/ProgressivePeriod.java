package app.dispatch;

import seeking.SeekMap;

/** A progressive media period as TaskRunnable's opcode 0 sets it up once its seek map is known. */
public class ProgressivePeriod {
    /** Told the source's seekability, duration and liveness. */
    public interface Listener {
        void onSourceInfoRefreshed(boolean seekable, long durationUs, boolean live);
    }

    public SeekMap seekMap;
    public Object headers;
    public long durationUs = -9223372036854775807L;
    public boolean live;
    public boolean lengthKnown;
    public int dataType = 1;
    public Listener listener;
    public boolean released;
    public boolean loading;

    public void startLoading() {
        loading = true;
    }
}
