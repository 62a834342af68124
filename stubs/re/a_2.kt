// kotlinx.coroutines.channels.BufferOverflow under its R8 name re.a_2.
package re

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
