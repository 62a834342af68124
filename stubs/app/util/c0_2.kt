// Stand-in for FlatBuffers' Utf8 (R8 name app.util.c0_2): u = the default instance that Table's
// constructor sets up once.
package app.util

class c0_2 {
    companion object {
        @JvmField
        var u: c0_2? = null
    }
}
