// Stand-ins under invented names: gestures.GestureNode (a drag gesture node holding the channel its
// events go to) and gestures.OffsetEvent (a drag delta, packed offset).
package gestures

class GestureNode(@JvmField var events: channels.EventChannel? = null)

class OffsetEvent(@JvmField val offset: Long)
