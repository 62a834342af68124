// Stand-in for androidx.media3.exoplayer.ExoPlayer under its R8 name o4.l_2 (the type the player
// screens keep their player as): the real-named stand-in itself. o4.y_2 is the implementation.
package o4

typealias l_2 = androidx.media3.exoplayer.ExoPlayer
