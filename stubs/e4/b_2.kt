// Stand-in for androidx.media3.common.BasePlayer under its R8 name e4.b_2: v(command, positionMs) =
// seekToCurrentItem (command 5 = COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, what seekTo(positionMs) passes).
package e4

abstract class b_2 : androidx.media3.common.Player {
    abstract fun v(command: Int, positionMs: Long)
    override fun seekTo(positionMs: Long) = v(5, positionMs)
}
