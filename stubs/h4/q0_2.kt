// Stand-in for androidx.media3.common.Player.Listener under its R8 name h4.q0_2: every callback has an
// empty default, as in the real interface. The ones the player stand-in (o4.y_2) sends:
// t = onPlaybackStateChanged, G = onIsPlayingChanged, F = onPlayerError, C = onPlayerErrorChanged,
// u = onTracksChanged, g = onRenderedFirstFrame, h = onMediaItemTransition, q = onVolumeChanged.
package h4

interface q0_2 {
    fun a(value: Int) {}
    fun b(reason: Int, oldPosition: r0_2, newPosition: r0_2) {}
    fun c(value: Int) {}
    fun d(value: Int) {}
    fun f(value: Boolean) {}
    fun g() {}
    fun h(mediaItem: d0_2, reason: Int) {}
    fun i(videoSize: h1_2) {}
    fun j(value: Boolean) {}
    fun k(value: i0) {}
    fun l(cues: List<Any?>) {}
    fun m(cueGroup: j4.c_2) {}
    fun n(value: Int, flag: Boolean) {}
    fun o(value: Int, flag: Boolean) {}
    fun p(parameters: p0_2) {}
    fun q(volume: Float) {}
    fun r(value: n0_2) {}
    fun t(playbackState: Int) {}
    fun u(tracks: e1_2) {}
    fun v(value: c1_2) {}
    fun w(value: o0_2) {}
    fun x(value: g0_2) {}
    fun y(value: Boolean) {}
    fun z(width: Int, height: Int) {}
    fun C(error: m0_2?) {}
    fun F(error: m0_2) {}
    fun G(isPlaying: Boolean) {}
}
