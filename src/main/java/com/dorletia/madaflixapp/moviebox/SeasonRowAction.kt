/*
 * Acts as a two-argument function whose behaviour depends on kind. Kinds 0 and 1 build row keys
 * from the season, slug, row index and each section's episode count, so the key changes whenever
 * any of these changes. Any other kind logs the opening of a support thread and writes a channel
 * and a thread route into the two states.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.SupportThread
import app.support2.SupportChannel

internal class SeasonRowAction(
    private val kind: Int,
    private val seasonState: MutableState<*>,
    private val slugState: MutableState<*>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val r = p1 as Int
            val episodes = p2 as List<EpisodeSection>
            "episodes_row_${(seasonState.value as Number).toInt()}_${(slugState.value as String)}_${r}_${episodes.joinToString("_") {
                it.episodes.size.toString()
            }}"
        }
        1 -> {
            val r = p1 as Int
            val sections = p2 as List<EpisodeSection>
            "player_episode_row_${(seasonState.value as Number).toInt()}_${(slugState.value as String)}_${r}_${sections.joinToString("_") {
                it.episodes.size.toString()
            }}"
        }
        else -> {
            val it = p1 as SupportThread
            val managed = p2 as Boolean
            CrashReporter.recordAction("support", "open_thread", mapOf("thread_id" to it.id, "managed" to managed.toString()))
            (seasonState as MutableState<Any?>).value = SupportChannel.Support
            (slugState as MutableState<Any?>).value = "support_thread:${if (managed) "managed" else "own"}:${it.id}"
            Unit
        }
    }
}
