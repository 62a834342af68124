/*
 * Maps each call onto the held player by variant: 0 and any unlisted value wrap it in a StopTask
 * with 1 and 0 respectively, 1 builds a q6.c0_2 view from a Context argument, and 2 binds the
 * player to an existing q6.c0_2 argument and returns Unit.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import android.view.ViewGroup

class PlayerViewFactory(
    @JvmField val player: o4.l_2,
    @JvmField val variant: Int
) : ee.c_2 {

    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                return StopTask(player, 1)
            }
            1 -> {
                // Builds the video view without controls, zoomed to fill its parent.
                val context = obj as Context
                val playerView = q6.c0_2(context)
                playerView.setUseController(false)
                playerView.setResizeMode(4)
                playerView.setPlayer(player)
                // Both -1 values are MATCH_PARENT, so the view takes its parent's full width and
                // height.
                playerView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                return playerView
            }
            2 -> {
                val playerView = obj as q6.c0_2
                playerView.setPlayer(player)
                return Unit
            }
            else -> {
                return StopTask(player, 0)
            }
        }
    }
}
