// Stand-ins for the media3 types the player listener (h4.q0_2) names under R8 names: e1_2 = Tracks,
// d0_2 = MediaItem (their real-named stand-ins), r0_2 = Player.PositionInfo, p0_2 =
// PlaybackParameters; i0, n0_2, c1_2, o0_2, g0_2 are parameter types of callbacks the app leaves
// empty (no member is called on them).
package h4

typealias e1_2 = androidx.media3.common.Tracks
typealias d0_2 = androidx.media3.common.MediaItem

class r0_2(@JvmField val positionMs: Long)
class p0_2(@JvmField val speed: Float)
class i0
class n0_2
class c1_2
class o0_2
class g0_2
