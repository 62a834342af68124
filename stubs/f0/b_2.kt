// Stand-in for an R8-merged class under the name f0.b_2 (made over an input request f0.p_2). Only
// created by ZentetiaTaskCoroutine.runInputSession.
package f0

class b_2(@JvmField val request: p_2)
