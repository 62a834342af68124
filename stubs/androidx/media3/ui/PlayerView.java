// Stand-in for androidx.media3.ui.PlayerView (media3 is Android-only and not served here): a plain
// FrameLayout that holds its player, controller flag, resize mode, buffering mode and subtitle view.
// It draws nothing: the player stand-in decodes no picture.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    public static final int SHOW_BUFFERING_NEVER = 0;
    private Player player;
    private boolean useController = true;
    private int resizeMode;
    private int showBuffering;
    private boolean keepContentOnPlayerReset;
    private final SubtitleView subtitleView;

    public PlayerView(Context context) {
        super(context);
        subtitleView = new SubtitleView(context);
        addView(subtitleView);
    }

    public Player getPlayer() { return player; }
    public void setPlayer(Player player) { this.player = player; }
    public boolean getUseController() { return useController; }
    public void setUseController(boolean useController) { this.useController = useController; }
    public int getResizeMode() { return resizeMode; }
    public void setResizeMode(int resizeMode) { this.resizeMode = resizeMode; }
    public int getShowBuffering() { return showBuffering; }
    public void setShowBuffering(int showBuffering) { this.showBuffering = showBuffering; }
    public boolean getKeepContentOnPlayerReset() { return keepContentOnPlayerReset; }
    public void setKeepContentOnPlayerReset(boolean keep) { this.keepContentOnPlayerReset = keep; }
    public SubtitleView getSubtitleView() { return subtitleView; }
}
