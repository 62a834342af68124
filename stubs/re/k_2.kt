// Stand-in for a closed channel's marker under its R8 name re.k_2: a its cause.
package re

class k_2(@JvmField val a: Throwable?)
