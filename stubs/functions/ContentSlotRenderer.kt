// Stand-in for a gesture callback (centroid, pan, zoom, rotation) -> Unit, the Function4 that
// detectTransformGestures takes, under the invented name functions.ContentSlotRenderer: invoke = render.
package functions

interface ContentSlotRenderer : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun render(centroid: Any?, pan: Any?, zoom: Any?, rotation: Any?): Any?
    override fun invoke(centroid: Any?, pan: Any?, zoom: Any?, rotation: Any?): Any? = render(centroid, pan, zoom, rotation)
}
