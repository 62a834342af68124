/*
 * A search request whose equality, hash and text form depend only on its query string.
 */
package com.dorletia.madaflixapp.moviebox

class SearchAction(val query: String) : MovieBoxBase() {
    override fun toString(): String = "Search(query=$query)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchAction) return false
        if (query != other.query) return false
        return true
    }

    /**
     * Matches equals, so equal queries give equal hashes.
     */
    override fun hashCode(): Int = query.hashCode()
}
