package app.support2

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The series card's like button (CategoryCardContent): the button dips while [pressState] is set,
 * for a short moment launched in [scope], and [onToggle] sends the like.
 */
class EngagementClickAction(
    private val scope: ue.e_2,
    private val onToggle: ee.a_2,
    private val pressState: p0.v0_2,
) : ee.a_2 {
    override fun invoke(): Any? {
        scope.launch {
            pressState.value = true
            delay(140)
            pressState.value = false
        }
        onToggle.invoke()
        return Unit
    }
}
