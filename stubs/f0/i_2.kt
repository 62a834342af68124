// Stand-in for the R8 holder f0.i_2 of a running job (a = the job, swapped atomically so that a new
// launch hands the previous one on): only the member _Coroutine case 3 reads.
package f0

import java.util.concurrent.atomic.AtomicReference

class i_2 {
    @JvmField val a = AtomicReference<Any?>(null)
}
