// Stand-in for androidx.media3.exoplayer.ExoPlayer under its R8 name o4.l_2 (the type the player
// screens keep their player as). The player area supplies the implementation.
package o4

interface l_2
