package ui

import android.content.Context

/**
 * The app's online flag (MovieBoxEffectLambda kind 2 publishes it): FlagStates.enabledState, which
 * NetworkStateCallback's runnables keep up to date.
 */
object NetworkState {
    @JvmStatic val isOnline: p0.c1_2 get() = app.support2.FlagStates.enabledState
}

/** Whether the device has a network with internet access now. */
object NetworkUtils {
    @JvmStatic fun isConnected(context: Context): Boolean = app.support2.isNetworkAvailable(context)
}
