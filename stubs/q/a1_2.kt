// Stand-in for Transition.Segment under its R8 name q.a1_2: a() its initial state, c() its target state.
package q

interface a1_2 {
    fun a(): Any?
    fun c(): Any?
}
