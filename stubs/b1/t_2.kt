// Stand-in for an R8 class of Compose UI under the name b1.t_2: a running session, the job (a) that
// runs it and the value its initializer made (b).
package b1

import kotlinx.coroutines.Job

class t_2(@JvmField val a: Job, @JvmField val b: Any?)
