/*
 * Writes a SingleSubjectItem into a shared state holder each time it is invoked with a
 * MovieBoxResource, pairing that resource with the fixed subject id and the title and cover URL of
 * the captured MovieBoxItem. All four variant branches run identical steps, so variant never
 * changes the result. The secondary constructor lets callers pass a MutableState, which it wraps
 * in p0.v0_2 first.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState

class ResultUpdater(
    @JvmField val subjectId: String,
    @JvmField val movieBoxItem: MovieBoxItem,
    @JvmField val state: p0.v0_2,
    @JvmField val variant: Int
) : ee.c_2 {
    /** SectionRowContent hands its plain state holder. */
    @Suppress("UNCHECKED_CAST")
    constructor(subjectId: String, movieBoxItem: MovieBoxItem, state: MutableState<*>, variant: Int) :
        this(subjectId, movieBoxItem, p0.v0_2(state as MutableState<Any?>), variant)

    override fun invoke(obj: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                // Any argument that is not a MovieBoxResource throws ClassCastException here,
                // before state is touched.
                val result = obj as MovieBoxResource
                val item = SingleSubjectItem(subjectId, movieBoxItem.title, movieBoxItem.coverUrl, result)
                state.value = item
                return unit
            }
            1 -> {
                val result = obj as MovieBoxResource
                val item = SingleSubjectItem(subjectId, movieBoxItem.title, movieBoxItem.coverUrl, result)
                state.value = item
                return unit
            }
            2 -> {
                val result = obj as MovieBoxResource
                val item = SingleSubjectItem(subjectId, movieBoxItem.title, movieBoxItem.coverUrl, result)
                state.value = item
                return unit
            }
            else -> {
                val result = obj as MovieBoxResource
                val item = SingleSubjectItem(subjectId, movieBoxItem.title, movieBoxItem.coverUrl, result)
                state.value = item
                return unit
            }
        }
    }
}
