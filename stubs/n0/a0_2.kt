// Stand-in for androidx.compose.foundation.MutatorMutex under its R8 name n0.a0_2 (its fields are
// private in the real one): a the current mutator, b the lock (MultiStepCoroutine case 4 is its mutate body).
package n0

class a0_2 {
    @JvmField val a = java.util.concurrent.atomic.AtomicReference<z_2?>(null)
    @JvmField val b = kotlinx.coroutines.sync.Mutex()
}
