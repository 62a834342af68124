package n8

import app.update.UpdateGateState
import p0.run
import updateprompt.UpdateButtonLabel

/** Kind 1: the update card's main button label for [state]. */
class a4_2(private val state: UpdateGateState, private val kind: Int) : ee.f {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run { UpdateButtonLabel(state) }
}
