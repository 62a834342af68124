// Stand-ins under invented names in events: EventHandler (what receives a keyed event: handle(key,
// payload)) and EventPayload (an event's value).
package events

fun interface EventHandler {
    fun handle(key: work.state.StateKey, payload: EventPayload)
}

class EventPayload(@JvmField val value: Any?)
