package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState
import app.support2.UserSnapshot

internal class StateUpdater(
    private val kind: Int,
    private val state: MutableState<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val filterType = p1 as FilterType
                val current = state.value as FilterType
                if (filterType != current) {
                    state.value = filterType
                    // Switching policy resets hits and misses so the counters describe only the
                    // new policy; an unchanged value keeps them.
                    MovieBoxPageCache.policy = filterType
                    MovieBoxPageCache.hits = 0
                    MovieBoxPageCache.misses = 0
                }
            }

            1 -> {
                val intValue = p1 as Int
                val current = state.value as List<MovieBoxItem>
                val subjectId = current[intValue].subjectId
                // Produces keys such as "abc_3", or "poster_3" when the id is blank; the index
                // suffix keeps keys distinct for repeated ids. Throws if the index is out of
                // range.
                return (if (subjectId.isBlank()) "poster" else subjectId) + "_" + intValue
            }

            2 -> {
                val id = p1 as String
                // Read only so that the cache holder is loaded.
                MovieBoxEntries.entryCache
                state.value = id
            }

            3 -> {
                val snap = p1 as UserSnapshot
                state.value = snap.name
            }

            4 -> {
                state.value = (p1 as String).take(100)
            }

            11, 13 -> {
                // All spaces are removed, so trim only affects other whitespace such as tabs or
                // newlines.
                val value = (p1 as String).replace(" ", "")
                state.value = value.trim()
            }

            15 -> {
                val value = (p1 as String).filter { it.isDigit() }
                state.value = value
            }

            16 -> {
                val value = (p1 as String).filter { it.isDigit() }
                // Keeps digits only and at most two, e.g. "1a23" becomes "12".
                state.value = value.take(2)
            }

            17 -> {
                state.value = p1 as Set<*>
            }

            21 -> {
                // Keeps digits, spaces and hyphens, capped at 32 characters.
                val value = (p1 as String).filter { it.isDigit() || it == ' ' || it == '-' }
                state.value = value.take(32)
            }

            22 -> {
                // Keeps letters, spaces, hyphens and apostrophes, capped at 80 characters.
                val value = (p1 as String).filter { it.isLetter() || it == ' ' || it == '-' || it == '\'' }
                state.value = value.take(80)
            }

            25 -> {
                state.value = (p1 as String).take(180)
            }

            27 -> {
                state.value = p1 as Boolean
            }

            5, 6, 7, 8, 9, 10, 12, 14, 18, 19, 20, 23, 24, 26, 28 -> {
                state.value = p1 as String
            }

            else -> {
                state.value = p1 as String
            }
        }
        // Every branch except 1 returns Unit.
        return Unit
    }
}
