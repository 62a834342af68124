// Stand-in for the statics R8 merged under a.a_2: d_3 = the cached Filled.DarkMode icon the
// appearance row builds once.
package a

object a_2 {
    @JvmField var d_3: o1.e_2? = null
}
