/*
 * Process-wide memory of the last search. save stores the query as passed through me.p_2.X0,
 * together with type, items, page and hasMore. isCached answers true only when type is equal,
 * me.w_2.f0 accepts the stored and given query, and items is non-empty.
 */
package com.dorletia.madaflixapp.moviebox

// Keeps the last search so its results can be reused.
object SearchState {
    @JvmField var query: String = ""
    @JvmField var type: String = ""
    @JvmField var page: Int = 0
    @JvmField var items: List<*> = sd.v_2.u
    @JvmField var hasMore: Boolean = true

    @JvmStatic
    fun isCached(q: String, t: String): Boolean {
        return me.w_2.f0(query, me.p_2.X0(q).toString()) && type == t && !items.isEmpty()
    }

    @JvmStatic
    fun save(q: String, t: String, newItems: List<*>, page: Int, hasMore: Boolean) {
        query = me.p_2.X0(q).toString()
        type = t
        items = newItems
        SearchState.page = page
        SearchState.hasMore = hasMore
    }
}
