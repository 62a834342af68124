// Stand-ins for material's ripple internals under invented names in package player (the lowered
// StateCollector drives them from a component's interactions):
// - PlayerSession (the ripple node): where the press effects are drawn ([host]), bounded or not,
//   its size and radius, its colour and alphas as states, what to call to redraw, the press
//   effect under way (activeHandle) and the state layer for the other interactions.
// - PlayerFactoryProvider / PlayerFactory / PlayerHandle: a press effect is made per press; start
//   fixes where and how it grows and fades in, finish lets it fade out; each step asks the host
//   to redraw. The effect is not drawn here (its alpha is what a draw would use).
// - ControllerBinder (the state layer): hover, focus and drag interactions; while any is active its
//   alpha goes to the pressed alpha the provider gives, back to 0 after.
// - PlayerState: a state layer that takes updates once ready, queueing earlier ones.
package player

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import interaction.PlayerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PressAlpha(@JvmField val pressedAlpha: Float)

class PlayerSession(
    @JvmField val host: Any?,
    @JvmField val bounded: Boolean,
    @JvmField val size: Long,
    @JvmField val radius: Float,
    @JvmField val colorState: State<Color>,
    @JvmField val alphaState: State<PressAlpha>,
    @JvmField val onInvalidate: () -> Unit,
) {
    @JvmField var factory: PlayerFactory? = null
    @JvmField val activeHandle: MutableState<PlayerHandle?> = mutableStateOf(null)
    @JvmField val stateLayer = ControllerBinder(bounded) { alphaState.value.pressedAlpha }
}

object PlayerFactoryProvider {
    @JvmStatic fun create(host: Any?): PlayerFactory = PlayerFactory(host)
}

class PlayerFactory(@JvmField val host: Any?) {
    fun create(session: PlayerSession): PlayerHandle = PlayerHandle(session)
}

class PlayerHandle(private val session: PlayerSession) {
    var press: PlayerEvent.Open? = null; private set
    var finished = false; private set
    var color: ULong = 0uL; private set
    var alpha = 0f; private set

    fun start(press: PlayerEvent.Open, bounded: Boolean, size: Long, radius: Float, color: ULong, pressedAlpha: Float, onInvalidate: () -> Unit) {
        this.press = press
        this.color = color
        alpha = pressedAlpha
        finished = false
        onInvalidate()
    }

    fun finish() {
        finished = true
        alpha = 0f
        session.onInvalidate()
    }
}

class ControllerBinder(@JvmField val bounded: Boolean, private val alphaProvider: () -> Float?) {
    private val active = mutableListOf<PlayerEvent.Update>()
    val alpha = Animatable(0f)

    fun handleInteraction(event: PlayerEvent, scope: CoroutineScope) {
        if (event is PlayerEvent.Update) { if (event.active) active.add(event) else active.removeAll { it.active } }
        val target = if (active.isEmpty()) 0f else alphaProvider() ?: 0f
        scope.launch { alpha.animateTo(target) }
    }
}

class PlayerState(@JvmField val bounded: Boolean, @JvmField val alphaProvider: () -> Float?) {
    @JvmField var ready = false
    @JvmField val pendingEvents = mutableListOf<PlayerEvent>()
    @JvmField var binder: ControllerBinder? = null
    var updates = 0; private set

    fun handleUpdate(event: PlayerEvent.Update) { updates++ }
}
