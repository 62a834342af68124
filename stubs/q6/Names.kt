// The media3 UI classes under the names the decompiled callers give them: q6.c0_2 (R8 name) and
// q6.StyledPlayerView (invented) are androidx.media3.ui.PlayerView, q6.SubtitleStyle (invented) is
// androidx.media3.ui.CaptionStyleCompat; their stand-ins are in stubs/androidx/media3/ui.
package q6

typealias c0_2 = androidx.media3.ui.PlayerView
typealias StyledPlayerView = androidx.media3.ui.PlayerView
typealias SubtitleStyle = androidx.media3.ui.CaptionStyleCompat
