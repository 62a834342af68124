// Stand-in for Compose runtime's Recomposer under its R8 name p0.m1_2, with the members
// ZentetiaTaskCoroutine.runRecomposition names: u = its info, b = its state lock, c = its runner
// job, A() = its known compositions, x() = deriveStateLocked; statics u(recomposer, job) = bind the
// runner job, v = the shared set of running recomposers' infos (a linked set, v0.b_2, swapped by
// i(expect, update) as compare-and-set). No built screen creates one.
package p0

import kotlinx.coroutines.Job

class m1_2 {
    @JvmField val u: Any? = Any()
    @JvmField val b = Any()
    @JvmField var c: Job? = null
    /** d: the runner's close cause; r: the state (k1_2), set by k(expect, update) (a null expect: always). */
    @JvmField var d: Throwable? = null
    @JvmField val r = StateCell(k1_2.Idle)
    private val compositions = mutableListOf<u_2>()

    fun A(): List<u_2> = compositions.toList()
    fun x() {}

    companion object {
        @JvmStatic fun u(recomposer: m1_2, job: Job) {
            recomposer.c = job
        }
        @JvmField val v = Running()
    }

    class Running {
        @Volatile var value: Any? = v0.b_2.EMPTY
            private set

        @Synchronized fun i(expect: Any?, update: Any?): Boolean {
            if (value !== expect) return false
            value = update
            return true
        }

        /** Takes info out of the linked set, joining its neighbours. */
        @Synchronized fun remove(info: Any?) {
            val set = value as v0.b_2
            val links = set.w.get(info) as v0.a_2? ?: return
            val end = w0.b_2.a
            var entries = set.w.minus(info)
            if (links.a !== end) entries = entries.a(links.a, v0.a_2((entries.get(links.a) as v0.a_2).a, links.b))
            if (links.b !== end) entries = entries.a(links.b, v0.a_2(links.a, (entries.get(links.b) as v0.a_2).b))
            value = if (entries.isEmpty()) v0.b_2.EMPTY else v0.b_2(if (set.u == info) links.b else set.u, if (set.v == info) links.a else set.v, entries)
        }
    }

    class StateCell(@Volatile @JvmField var value: Any?) {
        @Synchronized fun k(expect: Any?, update: Any?): Boolean {
            if (expect != null && value !== expect) return false
            value = update
            return true
        }
    }
}
