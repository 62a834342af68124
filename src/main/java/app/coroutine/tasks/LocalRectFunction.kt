package app.coroutine.tasks

import a2.h1_2

/**
 * Bound reference to [BringIntoViewResponderNode.localRect] for a responder node, its
 * layout coordinates and the bounds provider.
 */
class LocalRectFunction(
    val responderNode: BringIntoViewResponderNode,
    val coordinates: h1_2,
    val block: () -> Any?,
) : () -> Any? {

    /**
     * Holds no result; every invoke calls localRect again with the same three arguments.
     */
    override fun invoke(): Any? {
        return BringIntoViewResponderNode.localRect(responderNode, coordinates, block)
    }
}
