package app.player

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.compose.runtime.MutableState

/** Hides the status and navigation bars for the full-screen player, or shows them again. */
@Suppress("DEPRECATION")
fun setImmersiveMode(activity: Activity?, immersive: Boolean) {
    val window = activity?.window ?: return
    if (Build.VERSION.SDK_INT >= 30) {
        val controller = window.insetsController ?: return
        if (immersive) controller.hide(WindowInsets.Type.systemBars()) else controller.show(WindowInsets.Type.systemBars())
    } else {
        window.decorView.systemUiVisibility =
            if (immersive) View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            else View.SYSTEM_UI_FLAG_VISIBLE
    }
}

/** Back to the player's plain layout: the default resize mode (0, fit) and no zoom offset. */
fun resetPlayerLayout(resizeMode: MutableState<Int>, offset: p0.a1_2) {
    resizeMode.value = 0
    offset.k(0L)
}
