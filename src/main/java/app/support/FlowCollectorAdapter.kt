/*
 * Routes each value emitted by a collected flow into target according to variant: setting a float
 * state, starting stylus handwriting, storing a ConfigSnapshot, sending to a channel, or
 * triggering a reload. Any variant above 4 keeps the value and throws SuspendSignal, ending
 * collection after the first emission.
 */
package app.support

import android.os.Build
import android.view.View
import app.download.ConfigSnapshot
import flow.StopEmitException as SuspendSignal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose handling of each emitted value is chosen by [variant].
 */
class FlowCollectorAdapter(val variant: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {

            0 -> { (target as FrameInfo).floatState.setFloatValue((value as Number).toFloat()); Unit }

            1 -> {
                val controller = target as ImeController
                // On SDK levels below 34 the emitted value is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    ImeApi.startStylusHandwriting(controller.inputMethodManager(), controller.view as View)
                }
            }

            2 -> { (target as ValueHolder).current.set(value as ConfigSnapshot); Unit }

            3 -> { (target as ProducerHolder).channel.send(value); Unit }

            4 -> {
                val state = target as SuspendState
                // Reloads with the flag true only while the cache has not reached
                // SuspendCompleteState.
                if (state.cache.currentState() !is SuspendCompleteState) {
                    SuspendState.reloadData(state, true)
                }
            }

            // Stores the value and stops the collection.
            else -> { (target as Ref.ObjectRef<Any?>).element = value; throw SuspendSignal(this) }
        }
    }
}
