// Stand-ins for media3's DASH event-message pieces under the app's package dash.event:
// EventMessageListener = PlayerEmsgCallback (the DASH media source's listener), EventTime =
// ManifestExpiryEventInfo (an event's time and the presentation time of the sample carrying it).
package dash.event

interface EventMessageListener

class EventTime(@JvmField val presentationTimeUs: Long, @JvmField val eventTimeUs: Long)
