// See events/EventListener.kt: the listener for events of any origin.
package listeners

interface GeneralEventListener : events.EventListener
