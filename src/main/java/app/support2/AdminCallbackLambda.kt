/*
 * Packs four single-argument callbacks into one class. The constructors store four captured values
 * and a case number, and invoke casts those fields back to the types that case expects before
 * acting on the argument. The first two constructors fix the case at 3 and 2. The third takes the
 * case from the caller and is the only way to reach cases 0 and 1. Fields are read only inside
 * invoke, so a field whose runtime type does not fit the chosen case fails with a
 * ClassCastException only when invoked.
 */
package app.support2

import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaUser

class AdminCallbackLambda : (Any?) -> Any? {
    @JvmField val caseIndex: Int
    @JvmField val callback: Any?
    @JvmField val sharedState: p0.d2_2
    @JvmField val secondaryState: Any?
    @JvmField val counterState: Any?

    constructor(callback: (Any?) -> Any?, sharedState: p0.v0_2, secondaryState: p0.v0_2, counterState: p0.a1_2) {
        caseIndex = 3
        this.callback = callback
        this.sharedState = sharedState
        this.secondaryState = secondaryState
        this.counterState = counterState
    }

    constructor(secondaryState: o4.l_2, callback: p0.a1_2, sharedState: p0.v0_2, counterState: p0.a1_2) {
        caseIndex = 2
        this.secondaryState = secondaryState
        this.callback = callback
        this.sharedState = sharedState
        this.counterState = counterState
    }

    constructor(sharedState: p0.d2_2, secondaryState: p0.d2_2, callback: p0.d2_2, counterState: p0.d2_2, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.sharedState = sharedState
        this.secondaryState = secondaryState
        this.callback = callback
        this.counterState = counterState
    }

    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val reminderState = this.sharedState as p0.v0_2
                val channelState = this.secondaryState as p0.v0_2
                val screenState = this.callback as p0.v0_2
                val refreshState = this.counterState as p0.v0_2
                // The argument must be a ZentetiaUser. The reminder is marked and reminderState
                // cleared for every role. Channel, screen and refresh counter change only when the
                // role is not exactly "king", and the comparison is case-sensitive.
                val user = p1 as ZentetiaUser
                AppPreferences.markExpirationReminderShown(user)
                reminderState.value = null
                if (user.role != "king") {
                    channelState.value = SupportChannel.Support
                    screenState.value = "main"
                    // refreshState must already hold a Number; a value of 4 is stored back as 5.
                    refreshState.value = (refreshState.value as Number).toInt() + 1
                }
                return Unit
            }
            1 -> {
                val scaleState = this.secondaryState as p0.d2_2
                val alphaState = this.callback as p0.d2_2
                val layer = p1 as i1.o0_2
                val sharedState = this.sharedState
                val factor = (sharedState.value as Number).toFloat()
                // sharedState scales scaleState for both g and h: with scaleState 0.5 and
                // sharedState 2, each receives 1.0.
                layer.g((scaleState.value as Number).toFloat() * factor)
                val factor1 = (sharedState.value as Number).toFloat()
                layer.h((scaleState.value as Number).toFloat() * factor1)
                layer.b((alphaState.value as Number).toFloat())
                layer.o(((this.counterState as p0.d2_2).value as Number).toFloat())
            }
            2 -> {
                val player = this.secondaryState as o4.l_2
                val positionState = this.callback as p0.a1_2
                val visibleState = this.sharedState as p0.v0_2
                val generationState = this.counterState as p0.a1_2
                // The argument must be a Long. It is passed with the constant 5 to v on the
                // player, then stored in positionState through k.
                val position = p1 as Long
                (player as e4.b_2).v(5, position)
                positionState.k(position)
                k7.q_2.Z(visibleState, generationState)
            }
            else -> {
                val onResult = this.callback as (Any?) -> Any?
                val openState = this.sharedState as p0.v0_2
                val visibleState = this.secondaryState as p0.v0_2
                val generationState = this.counterState as p0.a1_2
                val text = p1 as String
                // openState is set to false before onResult runs, so the callback already sees it
                // closed. k7.q_2.Z gets the visible and generation states only after the callback
                // returns.
                openState.value = false
                onResult.invoke(text)
                k7.q_2.Z(visibleState, generationState)
            }
        }
        return Unit
    }
}
