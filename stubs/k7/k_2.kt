// Stand-in for androidx.work.impl.WorkContinuationImpl under its R8 name k7.k_2: the requests to
// enqueue under a unique name (policy = ExistingWorkPolicy's ordinal; mask = the default-argument
// mask of the lowered call, unused).
package k7

class k_2(
    @JvmField val workManager: o_2,
    @JvmField val name: String,
    @JvmField val policy: Int,
    @JvmField val requests: List<*>,
    mask: Int,
)
