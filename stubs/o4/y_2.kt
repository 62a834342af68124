// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under its R8 name o4.y_2: N() =
// getCurrentPosition, v(command, positionMs) = seekToCurrentItem (command 5 =
// COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, what seekTo(positionMs) passes). The player area supplies the
// implementation.
package o4

abstract class y_2 : l_2 {
    abstract fun N(): Long
    abstract fun v(command: Int, positionMs: Long)
}
