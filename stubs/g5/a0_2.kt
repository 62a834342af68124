// Stand-in for the media3 holder R8 named g5.a0_2 that StartupRunnable's player kind receives:
// c.u is the player (o4.y_2) whose skip-silence flag it sets.
package g5

class a0_2(@JvmField val c: Holder) {
    class Holder(@JvmField val u: o4.y_2)
}
