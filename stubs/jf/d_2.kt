// Stand-in for the statics R8 merged under jf.d_2: f_2 = the cached Filled.LiveTv icon.
package jf

object d_2 {
    @JvmField var f_2: o1.e_2? = null
}
