/*
 * Runs as a suspend block in one of three modes chosen by kind. Kinds 0 and 1 fetch one page of
 * staff subjects through MovieBoxClient, differing only in the request call, then parse, filter,
 * deduplicate and cap the items into a StaffSubjectPage. Kind 2, built by the secondary
 * constructor, reuses the fields to wait a slot-based delay, set a shared Boolean state and record
 * a key. The result is typed Any, so callers must know which kind they built.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject
import screens.StreamParamExtractor

class StaffSubjectPageLoader(
    val page: Int,
    val perPage: Int,
    val staffId: String,
    val staffType: Int,
    val api: Any,
    val kind: Int
) : suspend (CoroutineScope) -> Any {

    /** Delayed reveal: [count] bounds the stagger, [index] picks the slot, [key] is recorded once shown. */
    constructor(count: Int, index: Int, key: String, state: MutableState<Boolean>) :
        this(0, count, key, index, state, 2)

    override suspend fun invoke(p1: CoroutineScope): Any = when (kind) {
        0 -> {
            // A page below 1 becomes 1, and perPage is clamped to 1..30, so 0 gives 1 and 50 gives
            // 30.
            val safePage = this.page.takeIf { it >= 1 } ?: 1
            val safePerPage = perPage.coerceIn(1, 30)
            // A staffType of zero or less is sent as 1.
            var response = (api as MovieBoxClient).requestGetJson(
                "staff/subjects",
                mapOf(
                    "staffId" to staffId,
                    "staffType" to if (staffType > 0) staffType.toString() else "1",
                    "page" to safePage.toString(),
                    "perPage" to safePerPage.toString()
                ),
                true
            )
            // Unwraps a data envelope when present, and otherwise reads fields from the top level.
            response = response.optJSONObject("data") ?: response
            val itemsJson = response.optJSONArray("items")
            val list = mutableListOf<MovieBoxItem>()
            if (itemsJson != null) {
                val size = itemsJson.length()
                for (index in 0 until size) {
                    val obj = itemsJson.optJSONObject(index)
                    if (obj != null) {
                        val item = MovieBoxClient.parseSubject(obj)
                        // Non-object entries and subjects with a blank id or title are dropped.
                        if (!item.subjectId.isBlank() && item.title.isNotBlank()) {
                            list.add(item)
                        }
                    }
                }
            }
            // Only when no valid entry was parsed does it fall back to collectSubjects over the
            // whole response.
            if (list.isEmpty()) {
                MovieBoxClient.collectSubjects(response, list)
            }
            // A missing pager becomes an empty object, so each lookup below returns its default.
            val pager = response.optJSONObject("pager") ?: JSONObject()
            val hasMoreHint = pager.optBoolean("hasMore", false)
            // An absent or non-numeric nextPage becomes null.
            val nextPage = pager.optString("nextPage", "").toIntOrNull()
            val distinctItems = MovieBoxClient.distinctBySubjectId(list)
            // Items are deduplicated before being cut to safePerPage. The fourth argument is true
            // when the pager says hasMore or when nextPage exceeds the requested page, such as
            // page 2 with nextPage 3.
            StaffSubjectPage(
                distinctItems.take(safePerPage),
                pager.optString("page", safePage.toString()).toIntOrNull() ?: safePage,
                pager.optInt("perPage", safePerPage),
                hasMoreHint || nextPage != null && nextPage > safePage,
                nextPage
            )
        }

        1 -> {
            // Uses the same clamping, parsing and paging as kind 0; only the request differs.
            val safePage = this.page.takeIf { it >= 1 } ?: 1
            val safePerPage = perPage.coerceIn(1, 30)
            val params = mapOf(
                "staffId" to staffId,
                "staffType" to if (staffType <= 0) "1" else staffType.toString(),
                "page" to safePage.toString(),
                "perPage" to safePerPage.toString()
            )
            var response = (api as MovieBoxClient).requestApi(
                "/wefeed-mobile-bff/subject-api/staff-subject-list",
                params
            )
            response = response.optJSONObject("data") ?: response
            val itemsJson = response.optJSONArray("items")
            val list = mutableListOf<MovieBoxItem>()
            if (itemsJson != null) {
                val size = itemsJson.length()
                for (index in 0 until size) {
                    val obj = itemsJson.optJSONObject(index)
                    if (obj != null) {
                        val item = MovieBoxClient.parseSubject(obj)
                        if (!item.subjectId.isBlank() && item.title.isNotBlank()) {
                            list.add(item)
                        }
                    }
                }
            }
            if (list.isEmpty()) {
                MovieBoxClient.collectSubjects(response, list)
            }
            val pager = response.optJSONObject("pager") ?: JSONObject()
            val nextPage = pager.optString("nextPage", "").toIntOrNull()
            val distinctItems = MovieBoxClient.distinctBySubjectId(list)
            StaffSubjectPage(
                distinctItems.take(safePerPage),
                pager.optString("page", safePage.toString()).toIntOrNull() ?: safePage,
                pager.optInt("perPage", safePerPage),
                pager.optBoolean("hasMore", false) || nextPage != null && nextPage > safePage,
                nextPage
            )
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            val coShowState = this.api as MutableState<Boolean>
            // Keeps the modulo divisor at 1 or more when count is zero or negative.
            val span = if (perPage < 1) 1 else perPage
            // Stagger by slot, 18 ms per step, at most 216 ms
            var coShowDelay = staffType % span * 18L
            if (coShowDelay > 216L) coShowDelay = 216L
            delay(coShowDelay)
            // The state is set only after the wait, and the key is added after that.
            coShowState.value = true
            StreamParamExtractor.keys.add(staffId)
            Unit
        }
    }
}
