/*
 * Tracks connectivity in a shared boolean reference and reports changes by posting runnables to
 * the handler, so the listener runs on the handler's thread. Each callback recomputes availability
 * from the context. It stores the result in connectedState only after comparing, so the next
 * callback compares against the latest value.
 */
package app.support2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import kotlin.jvm.internal.Ref

/** Callback réseau qui signale à l'interface, via le handler, les changements de connectivité. */
class NetworkStateCallback(
    val context: Context,
    val connectedState: Ref.BooleanRef,
    val handler: Handler,
    val onConnectionChanged: Function1<Boolean, Unit>
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val it = isNetworkAvailable(context)
        // Posts only when the value flips, so repeated capability updates with the same result
        // notify once.
        if (it != connectedState.element) {
            handler.post(UpdateRunnable(object : ee.c_2 { override fun invoke(p1: Any?) = onConnectionChanged(p1 as Boolean) }, it, it))
        }
        connectedState.element = it
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        val it = isNetworkAvailable(context)
        if (it != connectedState.element) {
            handler.post(UpdateRunnable(object : ee.c_2 { override fun invoke(p1: Any?) = onConnectionChanged(p1 as Boolean) }, it, it))
        }
        connectedState.element = it
    }

    /**
     * Only a change from connected to disconnected notifies the listener, with false.
     * FlagSetterRunnable is posted on every loss.
     */
    override fun onLost(network: Network) {
        val it = isNetworkAvailable(context)
        val it2 = connectedState.element
        if (it2 && !it) {
            handler.post(UpdateRunnable(object : ee.c_2 { override fun invoke(p1: Any?) = onConnectionChanged(p1 as Boolean) }, false, false))
        }
        connectedState.element = it
        handler.post(FlagSetterRunnable(it))
    }
}
