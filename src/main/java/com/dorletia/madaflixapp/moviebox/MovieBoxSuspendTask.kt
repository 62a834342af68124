/*
 * Runs one suspending action on a ScrollHolder, chosen by caseIndex at construction. The actions
 * observe the scroll position, step it, save it, move to label, or spring the animation back to
 * zero.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import motion.animateTo
import motion.springSpec
import scroll.ScrollHolder
import app.support2.StateDefaults

internal class MovieBoxSuspendTask(
    private val viewModel: ScrollHolder,
    private val caseIndex: Int,
    private val label: Int
) {
    suspend fun run() {
        // Each call runs one case once. Cases 0 and 3 do not return by themselves and end only
        // when the calling coroutine is cancelled.
        when (caseIndex) {
            0 -> {
                snapshotFlow(MovieBoxStateQuery(viewModel, 3)).collect(ScrollPositionCollector.INSTANCE)
            }

            1 -> {
                try {
                    // An IllegalArgumentException from scrollTo is swallowed, so a rejected step
                    // is dropped instead of failing the coroutine.
                    viewModel.scrollTo(viewModel.position.index.current() + 1)
                } catch (ignored: IllegalArgumentException) {
                }
            }

            2 -> {
                try {
                    viewModel.scrollTo(viewModel.position.index.current() - 1)
                } catch (ignored: IllegalArgumentException) {
                }
            }

            3 -> {
                // Keeps mirroring the scroll position every 250 ms until cancelled.
                while (true) {
                    StateDefaults.savedIndex.value = viewModel.position.index.current()
                    StateDefaults.savedOffset.value = viewModel.position.offset.current()
                    delay(250)
                }
            }

            4 -> {
                viewModel.moveTo(label)
            }

            else -> {
                // Any caseIndex outside 0 to 4 lands here and springs the animation to 0f.
                viewModel.animation.animateTo(0f, springSpec(1, 0.5f), true)
            }
        }
    }
}
