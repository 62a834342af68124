// Stand-in for io.ktor.events.EventDefinition (HttpRedirect's HttpResponseRedirect event) under the
// invented name common.RedirectHandler; R8 merged it with other empty classes, hence the kind.
package common

import io.ktor.events.EventDefinition

class RedirectHandler(@JvmField val kind: Int) : EventDefinition<Any?>()
