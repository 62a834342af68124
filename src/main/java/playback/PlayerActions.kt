package playback

import android.app.Activity
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.player.ui.PlayerControlsOverlay

/** The picture-in-picture button's action: [PlayerControlsOverlay.enterPictureInPicture] on this activity. */
fun Activity.enterPictureInPictureMode(videoId: String?, controlsVisible: MutableState<Any?>, lastInteraction: MutableLongState) =
    PlayerControlsOverlay.enterPictureInPicture(this, videoId, controlsVisible as p0.v0_2, lastInteraction as p0.a1_2)
