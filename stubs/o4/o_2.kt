// Stand-in for the media3 listener event R8 grouped under o4.o_2 (case, value); case 1 is the
// skip-silence change. The stand-in listener type (h4.q0_2) has no skip-silence callback, so the
// event reaches no listener method.
package o4

class o_2(@JvmField val case: Int, @JvmField val value: Boolean) {
    fun invoke(listener: h4.q0_2) {}
}
