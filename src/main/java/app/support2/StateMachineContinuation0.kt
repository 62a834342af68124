package app.support2

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The graphics-layer block CreateOrCloseButton remembers (mode 6): the close icon stays a cross
 * while [state] (the options panel) is open, and turns 45° into a « + » while it is closed.
 */
class StateMachineContinuation0(private val state: androidx.compose.runtime.State<*>, @Suppress("unused") private val mode: Int) : ee.c_2 {
    override fun invoke(p1: Any?): Any? {
        (p1 as GraphicsLayerScope).rotationZ = if (state.value == true) 0f else 45f
        return Unit
    }
}
