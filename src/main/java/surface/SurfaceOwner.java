package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;
import player.ComponentListener;

/** A texture view's surface holder: the current texture and surface, and who draws on it. */
public class SurfaceOwner {
    public SurfaceTexture texture;
    public Surface surface;
    public final CopyOnWriteArrayList<ComponentListener> listeners = new CopyOnWriteArrayList<>();
}
