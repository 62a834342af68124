/*
 * Turns a drag into either a seek preview or a volume or brightness change for the player screen.
 * The first call whose offset from the anchor passes 14 on either axis fixes gestureMode and
 * gestureLabel and seeds progressState and levelState; later calls read those values and apply the
 * chosen mode. Every applied step sets gestureActive true and adds one to gestureTick. Seek only
 * writes seekTargetMs, while Volume and Luminosité take effect at once through AudioManager or the
 * window attributes and are persisted in AppPreferences. Nothing here sets gestureMode back to
 * null.
 */
package app.player.ui

import android.app.Activity
import android.media.AudioManager
import android.view.WindowManager
import com.dorletia.madaflixapp.data.AppPreferences
import p0.a1_2
import p0.v0_2
import p0.y0_2
import player.PlayerScreenHelpers
import u1.d0_2

/**
 * The constructor parameters are shared state holders and the handler keeps no fields of its own,
 * so everything carried between calls lives in them.
 */
class PlayerGestureHandler(
    private val sizeState: d0_2,
    private val audioManager: AudioManager,
    private val anchorX: y0_2,
    private val anchorY: y0_2,
    private val gestureMode: v0_2,
    private val gestureLabel: v0_2,
    private val progressState: y0_2,
    private val levelState: y0_2,
    private val activity: Activity?,
    private val gestureActive: v0_2,
    private val gestureTick: a1_2,
    private val durationMs: a1_2,
    private val positionMs: a1_2,
    private val seekTargetMs: a1_2,
) : (u1.r_2, h1.c_2) -> Unit {
    // L'écart se mesure depuis le point d'ancrage du geste (anchorX / anchorY).
    override fun invoke(change: u1.r_2, dragAmount: h1.c_2) {
        val x = h1.c_2.e(change.c)
        val y = h1.c_2.f(change.c)
        val dx = x - anchorX.j()
        val dy = y - anchorY.j()
        val adx = Math.abs(dx)
        val ady = Math.abs(dy)
        // A mode is chosen only while gestureMode is null and the larger offset passes 14.
        // Horizontal must clearly dominate: adx 30 and ady 20 give 30 > 23, so Seek; adx 30 and
        // ady 27 give 30 < 31.05, so Level.
        if (gestureMode.value == null && Math.max(adx, ady) > 14f) {
            if (adx > ady * 1.15f) {
                gestureMode.value = "Seek"
                gestureLabel.value = "Avance"
                PlayerScreenHelpers.setFloatState(progressState, 0f)
            } else {
                gestureMode.value = "Level"
                // The side is picked by anchorX against half of the high 32 bits of sizeState.Q:
                // an anchor past that half drives volume, otherwise brightness.
                val half = (sizeState.Q shr 32).toInt() / 2f
                if (anchorX.j() > half) {
                    gestureLabel.value = "Volume"
                    val max = audioManager
                        .getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
                    val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    levelState.k(current.toFloat() / max)
                } else {
                    gestureLabel.value = "Luminosité"
                    val windowValue = activity
                    val brightness = windowValue?.window?.attributes?.screenBrightness
                        ?: WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                    // A window value of 0 or more is kept but floored at 0.01; a negative one,
                    // such as BRIGHTNESS_OVERRIDE_NONE or the default used for a null activity,
                    // takes the fallback.
                    val initialBrightness = when {
                        brightness >= 0f -> brightness.coerceIn(0.01f, 1f)
                        // Sans luminosité de fenêtre, repart du réglage persisté (même plancher de 0.01).
                        else -> AppPreferences.playerBrightness.takeIf { it >= 0f }
                            ?.coerceIn(0.01f, 1f)
                            ?: 0.5f
                    }
                    levelState.k(initialBrightness)
                }
                // Unlike Seek, the overlay starts from the current level rather than 0.
                PlayerScreenHelpers.setFloatState(progressState, levelState.j())
            }
            PlayerScreenHelpers.setBooleanState(gestureActive, true)
            PlayerScreenHelpers.setLongState(gestureTick, gestureTick.j() + 1L)
        }
        if (gestureMode.value == "Seek") {
            val w = (sizeState.Q shr 32).toInt().toFloat().coerceAtLeast(1f)
            val dur = durationMs.j()
            // With a duration of 0 or less this branch does nothing, so the seek target and label
            // stay as they were.
            if (dur > 0L) {
                // Toute la largeur de l'écran correspond à 120 s.
                val deltaMs =
                    (dx / w * 120000f).toLong()
                // Example: a width of 1080 and dx 270 give deltaMs 30000; from position 50000 with
                // duration 60000 the target clamps to 60000.
                val target =
                    (positionMs.j() + deltaMs)
                        .coerceIn(0L, dur)
                seekTargetMs.k(target)
                // Progress is the clamped jump over 120 s, so the example shows 10000/120000 ≈
                // 0.083 rather than 0.25; it is bounded to -1..1.
                val targetProgress = (
                    (target - positionMs.j())
                        .toFloat() /
                        120000f
                    ).coerceIn(-1f, 1f)
                PlayerScreenHelpers.setFloatState(progressState, targetProgress)
                // The label follows the sign of the clamped jump; a target equal to the position
                // reads Avance.
                gestureLabel.value = if (target < positionMs.j()) "Retour" else "Avance"
                PlayerScreenHelpers.setBooleanState(gestureActive, true)
                PlayerScreenHelpers.setLongState(gestureTick, gestureTick.j() + 1L)
            }
        } else if (gestureMode.value == "Level") {
            if (gestureLabel.value == "Volume") {
                // Height comes from the low 32 bits of sizeState.Q. Because dy is the total offset
                // from the anchor, each call recomputes from levelState.j() instead of adding to
                // the last result; dragging up (negative dy) raises the level with a 1.05 gain.
                val h = (sizeState.Q and 0xffffffffL).toInt().toFloat().coerceAtLeast(1f)
                val max = audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
                val value =
                    (levelState.j() + (-dy / h) * 1.05f)
                        .coerceIn(0f, 1f)
                // Example: base 0.5, dy -400 and h 2000 give 0.5 + 0.21 = 0.71; with max 15 the
                // index truncates to 10, and the overlay shows 10/15 ≈ 0.667, the step actually
                // applied.
                val index =
                    (value * max).toInt().coerceIn(0, max)
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    index,
                    0,
                )
                PlayerScreenHelpers.setFloatState(
                    progressState,
                    (index.toFloat() / max),
                )
                // This runs after setFloatState, so the persisted value is the snapped index/max
                // and not the raw drag value.
                AppPreferences.setPlayerVolumePercent(progressState.j())
                PlayerScreenHelpers.setBooleanState(gestureActive, true)
                PlayerScreenHelpers.setLongState(gestureTick, gestureTick.j() + 1L)
            } else {
                val h = (sizeState.Q and 0xffffffffL).toInt().toFloat().coerceAtLeast(1f)
                // With a null activity or window, the brightness branch does nothing, and the tick
                // is not bumped either.
                activity?.window?.let { window ->
                    val lp = window.attributes
                    // Same formula as volume, but floored at 0.01 and not snapped to steps.
                    val brightness =
                        (levelState.j() + (-dy / h) * 1.05f)
                            .coerceIn(
                                0.01f,
                                1f,
                            )
                    lp.screenBrightness = brightness
                    // Reassigning attributes is what applies the change; editing lp alone would
                    // not update the window.
                    window.attributes = lp
                    PlayerScreenHelpers.setFloatState(progressState, brightness)
                    AppPreferences.setPlayerBrightness(brightness)
                    PlayerScreenHelpers.setBooleanState(gestureActive, true)
                    PlayerScreenHelpers.setLongState(gestureTick, gestureTick.j() + 1L)
                }
            }
        }
    }
}
