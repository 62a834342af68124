package concurrent

import androidx.media3.common.Player

/**
 * Posted by the player's dispose handler when the screen owned its player: kind 3 releases that
 * player once the screen has gone.
 */
class RestoreRunnable(private val player: Any?, private val kind: Int, private val videoId: String?) : Runnable {
    override fun run() {
        (player as Player?)?.release()
    }
}
