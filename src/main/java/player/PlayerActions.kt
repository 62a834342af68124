package player

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.support.AccountStrings

/** After a player button: the controls show again and their hide timer restarts. */
fun notifyPlayerAction(controlsVisible: MutableState<Any?>, lastInteraction: MutableLongState) =
    AccountStrings.resetControlsTimer(controlsVisible, lastInteraction)
