// Stand-in under the invented name handlers.PointerHandler: what takes a pointer change.
package handlers

fun interface PointerHandler {
    fun onChange(change: input.PointerChange)
}
