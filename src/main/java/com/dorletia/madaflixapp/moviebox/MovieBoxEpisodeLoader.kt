/*
 * Loads one page of subjects for a staff route by trying the staff's latest list, then its popular
 * list, and falling back to a search by name when both give nothing. Each repository call runs on
 * the IO dispatcher, and any failure other than cancellation is treated as an empty result so the
 * next source is tried.
 */
package com.dorletia.madaflixapp.moviebox

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MovieBoxEpisodeLoader(
    private val repository: MovieBoxRepository,
) {
    suspend fun load(request: MovieBoxVideoRouteData, page: Int): StaffSubjectsPage {
        // Pages below 1 become 1, so page 0 requests page 1.
        val safePage = page.coerceAtLeast(1)
        // Page size is fixed at 9, which already lies inside the 1..30 range.
        val safePerPage = 9.coerceIn(1, 30)
        // A blank staff id skips both staff lists and goes straight to the name search.
        val staffId = request.staffId.takeIf { it.isNotBlank() }
        if (staffId != null) {
            // Cancellation is rethrown so the caller's cancel is not swallowed; any other error,
            // or a page with no items, falls through to the next source.
            runCatching {
                withContext(Dispatchers.IO) {
                    // A staff type of 0 or below is sent as 1.
                    repository.loadSubjectByKind(
                        StaffSubjectKind.Latest,
                        staffId,
                        request.staffType.takeIf { it > 0 } ?: 1,
                        safePage,
                        safePerPage,
                    )
                }
            }.onFailure { if (it is CancellationException) throw it }
                .getOrNull()?.takeIf { it.items.isNotEmpty() }?.let { return it }

            runCatching {
                withContext(Dispatchers.IO) {
                    repository.loadSubjectByKind(
                        StaffSubjectKind.Popular,
                        staffId,
                        request.staffType.takeIf { it > 0 } ?: 1,
                        safePage,
                        safePerPage,
                    )
                }
            }.onFailure { if (it is CancellationException) throw it }
                .getOrNull()?.takeIf { it.items.isNotEmpty() }?.let { return it }
        }

        val name = request.name.trim()
        // With no staff results and a blank name, the result is an empty page with hasMore false
        // and no next page.
        if (name.isBlank()) {
            return StaffSubjectsPage(emptyList(), safePage, safePerPage, false, null)
        }

        // Search errors give an empty list, results lacking a subject id or title are dropped, and
        // repeated subject ids keep their first occurrence.
        val fallbackItems = runCatching {
            withContext(Dispatchers.IO) {
                repository.searchStaffItems(name, "", safePage)
            }
        }.onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
            .filter { it.subjectId.isNotBlank() && it.title.isNotBlank() }
            .distinctBy { it.subjectId }

        // hasMore is judged from the count alone: 12 distinct results show 9 with hasMore true and
        // nextPage 2, while 5 results give hasMore false, though nextPage is still set.
        return StaffSubjectsPage(
            items = fallbackItems.take(safePerPage),
            page = safePage,
            perPage = safePerPage,
            hasMore = fallbackItems.size >= safePerPage,
            nextPage = safePage + 1,
        )
    }
}
