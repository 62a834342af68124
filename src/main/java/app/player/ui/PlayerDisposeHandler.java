/*
 * Cleanup run by dispose. It saves the playback position, zoom and volume fraction to
 * AppPreferences, puts back the window brightness captured earlier, and, unless $restoreZoom is
 * set, calls setSystemUiVisible with false and frees the orientation. When $player is null it also
 * posts a RestoreRunnable on the main looper after 350 ms, handing it playerHolder and videoId.
 */
package app.player.ui;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.dorletia.madaflixapp.data.AppPreferences;

import runtime.SupportAction;
import androidx.compose.runtime.MutableState;

import media.PlayerControls;
import media.PlayerController;

import app.support.AccountStrings;

import concurrent.RestoreRunnable;

public final class PlayerDisposeHandler implements SupportAction {
    public final Activity $activity;
    public final AudioManager $audioManager;
    public final float $originalBrightness;
    public final PlayerControls $player;
    public final PlayerControls $playerHolder;
    public final boolean $restoreZoom;
    public final MutableState $zoomState;
    public final String $videoId;

    public PlayerDisposeHandler(String videoId, boolean restoreZoom, Activity activity, AudioManager audioManager, PlayerControls player, PlayerControls playerHolder, MutableState zoomState, float originalBrightness) {
        this.$videoId = videoId;
        this.$restoreZoom = restoreZoom;
        this.$activity = activity;
        this.$audioManager = audioManager;
        this.$player = player;
        this.$playerHolder = playerHolder;
        this.$zoomState = zoomState;
        this.$originalBrightness = originalBrightness;
    }

    @Override
    public final void dispose() {
        String videoId = this.$videoId;
        PlayerControls playerHolder = this.$playerHolder;
        // The position is saved only when videoId is known. A non-positive duration is stored as
        // 0, so a duration of -1 gives setVideoPosition(videoId, position, 0).
        if (videoId != null) {
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            long position = ((PlayerController) playerHolder).getPosition();
            long duration = ((PlayerController) playerHolder).getDuration();
            Long l2 = duration > 0 ? Long.valueOf(duration) : null;
            appPreferences.setVideoPosition(videoId, position, l2 != null ? l2.longValue() : 0);
        }
        if (this.$restoreZoom) {
            AppPreferences.INSTANCE.setPlayerZoom(AccountStrings.currentZoom(this.$zoomState));
        }
        Activity activity = this.$activity;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.screenBrightness = this.$originalBrightness;
                // Writing the attributes back with setAttributes makes the window apply the
                // restored brightness.
                window.setAttributes(attributes);
            }
        }
        AudioManager audioManager = this.$audioManager;
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        // Stream 3 is the music stream. Its maximum is raised to at least 1 so the division below
        // is never by zero. For example, volume 7 of 15 stores about 0.467, a fraction rather than
        // a 0–100 percent.
        if (streamMaxVolume < 1) {
            streamMaxVolume = 1;
        }
        AppPreferences.INSTANCE.setPlayerVolumePercent(((float) audioManager.getStreamVolume(3)) / ((float) streamMaxVolume));
        if (!this.$restoreZoom) {
            AccountStrings.setSystemUiVisible(activity, false);
            if (activity != null) {
                // -1 is the unspecified orientation, which lets the system choose again.
                activity.setRequestedOrientation(-1);
            }
        }
        if (this.$player == null) {
            new Handler(Looper.getMainLooper()).postDelayed(new RestoreRunnable(playerHolder, 3, videoId), 350);
        }
    }
}
