// Stand-in for an anchored-drag node under its R8 name n0.m_2: a its state; the state's e(delta) is the
// offset the delta leads to, n.a its drag target (j the offset, k the last velocity, each set by k(value)).
package n0

class m_2(@JvmField val a: State) {
    class State {
        @JvmField val n = DragScope()

        fun e(delta: Float): Float = n.a.j.value + delta
    }

    class DragScope {
        @JvmField val a = Target()
    }

    class Target {
        @JvmField val j = FloatCell()
        @JvmField val k = FloatCell()
    }

    class FloatCell {
        @JvmField var value = 0.0f

        fun k(value: Float) { this.value = value }
    }
}
