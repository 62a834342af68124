// See events/EventListener.kt: the listener for the crash reporter's own events (origin "clx").
package reporting

interface OriginEventListener : events.EventListener
