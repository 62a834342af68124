// Stand-in for MutatorMutex's Mutator under its R8 name n0.z_2: a its priority, b its job.
package n0

class z_2(@JvmField val a: androidx.compose.foundation.MutatePriority, @JvmField val b: kotlinx.coroutines.Job)
