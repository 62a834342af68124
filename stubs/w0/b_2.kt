// Stand-in for kotlinx.collections.immutable's EndOfChain under its R8 name w0.b_2: a = the marker.
package w0

object b_2 {
    @JvmField val a = Any()
}
