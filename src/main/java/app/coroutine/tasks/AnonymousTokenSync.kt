/*
 * Acts as a suspend block on a z_2 receiver whose work is fixed by the constructor that built it.
 * Mode 0 launches two jobs on the receiver, both sharing the node. Mode 1 sets the loading state
 * and launches one job that is given the api, the pending action and both state holders. The four
 * untyped slots are cast back per mode, so each mode reads only what its own constructor stored.
 */
package app.coroutine.tasks

import a2.h1_2
import com.dorletia.madaflixapp.data.ZentetiaApi
import p0.v0_2
import pe.b0_2
import pe.z_2

class AnonymousTokenSync : suspend (z_2) -> Any? {
    /**
     * 0 for the responder constructor and 1 for the loading constructor; invoke treats any value
     * other than 0 as mode 1.
     */
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    var scope: Any?

    constructor(
        node: BringIntoViewResponderNode,
        coordinates: h1_2,
        boundsProvider: () -> Any?,
        onBounds: MultiActionLambda,
    ) {
        this.mode = 0
        this.scope = null
        this.first = node
        this.second = coordinates
        this.third = boundsProvider
        this.fourth = onBounds
    }

    constructor(
        scope: ue.e_2,
        isLoading: v0_2,
        loadError: v0_2,
        api: ZentetiaApi,
        pendingAction: v0_2,
    ) {
        this.mode = 1
        this.scope = scope
        this.first = isLoading
        this.second = loadError
        this.third = api
        this.fourth = pendingAction
    }

    override suspend fun invoke(receiver: z_2): Any? {
        when (mode) {
            0 -> {
                scope = receiver
                val node = first as BringIntoViewResponderNode
                b0_2.v(receiver, null, null, LocalRectJob(node, second as h1_2, third as () -> Any?, null), 3)
                return b0_2.v(receiver, null, null, ResponderJob(node, fourth as MultiActionLambda, null, 0), 3)
            }

            else -> {
                // This mode launches in the scope it was built with, not in the receiver.
                val isLoading = first as v0_2
                val loadError = second as v0_2
                val api = third as ZentetiaApi
                val pendingAction = fourth as v0_2
                // These are set before the launch, so the state reads as loading with no old error
                // while the job runs.
                isLoading.value = true
                loadError.value = null
                b0_2.v(scope as ue.e_2, null, null, b1.u_2(api, pendingAction, loadError, isLoading, null, 17), 3)
                return Unit
            }
        }
    }
}
