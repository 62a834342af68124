// Stand-in for a Compose UI node lambda with a kind (node.NodeLambda); kind 6 starts the platform
// text input of the session owner it captures.
package node

import app.support.InputSessionOwner

class NodeLambda(val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 6) (target as InputSessionOwner).service.controller.start()
    }
}
