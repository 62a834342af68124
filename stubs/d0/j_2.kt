// Stand-in for the R8 suspend-lambda group d0.j_2 (node, job, drag scope, kind) of Compose
// foundation's drag gestures. No kind is run by the built files.
package d0

import kotlinx.coroutines.Job

class j_2(private val node: t.j_2, private val job: Job, private val scope: t.h1_2, private val kind: Int) {
    suspend operator fun invoke(): Any? = throw IllegalStateException("d0.j_2 kind $kind")
}
