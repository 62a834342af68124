// Stand-in for the R8 lambda group b2.a1_2 that the player effects return from DisposableEffect:
// (player, kind, listener); disposing it removes the listener from the player (kinds 2 and 3 alike),
// kind 5 the network callback from the ConnectivityManager (MovieBoxEffectLambda kind 2).
package b2

import androidx.compose.runtime.DisposableEffectResult

class a1_2(private val player: Any?, private val kind: Int, private val listener: Any?) : DisposableEffectResult {
    override fun dispose() {
        // 9: an animation scope's entry; 10: a transition's child transition; 11, 12: its child animation.
        when (kind) {
            9 -> return run { (player as q.h0_2).a.remove(listener) }
            10 -> return run { (player as q.e1_2).j.remove(listener) }
            11, 12 -> return run { (player as q.e1_2).i.remove(listener) }
        }
        if (kind == 5) return (player as android.net.ConnectivityManager).unregisterNetworkCallback(listener as android.net.ConnectivityManager.NetworkCallback)
        (player as androidx.media3.common.Player).removeListener(listener as h4.q0_2)
    }
}
