// Stand-in under the invented name events.PointerEvents: handle(handler, change) hands a pointer
// change to its handler (the velocity tracker's addPointerInputChange).
package events

object PointerEvents {
    @JvmStatic fun handle(handler: handlers.PointerHandler, change: input.PointerChange) = handler.onChange(change)
}
