/*
 * Draws list items for several different lists from one class. caseIndex picks the branch, and
 * items, context and scope are untyped values that each branch casts to the types it expects. A
 * caller that passes the wrong types for its caseIndex fails at the cast or at first use. index is
 * the item's position in items, and some branches also use it to look up neighbours or build
 * stable keys.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chat.ChatDateSeparator
import app.support3.SupportMessageBubble
import directory.SupportUserRow
import app.support3.bubblePosition as messageGrouping
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportMessage
import datetime.dayKey
import ui.AnimatedListItem
import com.dorletia.madaflixapp.moviebox.FilterType as MovieBoxTab

/**
 * Lazy list item content shared by several screens; [caseIndex] selects which item is drawn.
 */
class MovieBoxItemContent2(
    val items: List<Any?>,
    val context: Any?,
    val scope: Any?,
    val caseIndex: Int,
) {
    /**
     * Casts to generic types such as MutableState<Int> or function types are not checked for their
     * type arguments at runtime, so a mismatch surfaces only when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(itemScope: Any?, index: Int) {
        when (caseIndex) {
            0 -> {
                val onSelect = scope as (MovieBoxTab) -> Unit
                val tab = items[index] as MovieBoxTab
                // Selection is by identity against the currently selected tab passed in context.
                val selected = tab === context
                val containerColor = if (selected) HIGHLIGHT_COLOR else accentColor2()
                val contentColor = if (selected) i1.v_2.of(i1.v_2.c) else primaryTextColor()
                Surface(
                    modifier = Modifier.clickable { onSelect(tab) },
                    shape = CircleShape,
                    color = containerColor,
                    contentColor = contentColor,
                    tonalElevation = if (selected) 4.dp else 0.dp,
                ) {
                    Text(
                        text = tab.label,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                    )
                }
            }
            1 -> {
                // context holds the chosen season and scope holds the season menu's open flag. A
                // click stores the season, then closes the menu.
                val selectedSeason = context as MutableState<Int>
                val season = items[index] as Int
                val seasonMenuOpen = scope as MutableState<Boolean>
                val selected = selectedSeason.value == season
                SeasonChip("Saison $season", selected) {
                    selectedSeason.value = season
                    seasonMenuOpen.value = false
                }
            }
            2 -> {
                val category = items[index] as AppCategory
                // The animation position comes from the category's place in the full list held in
                // context, not from index; indexOf gives -1 if it is absent. The key falls back to
                // displayTitle when the id is blank.
                val categoryIndex = (context as List<*>).indexOf(category)
                val id = category.id
                AnimatedListItem(
                    categoryIndex,
                    "adult_category_" + (if (id.isBlank()) category.displayTitle else id),
                ) {
                    CategorySection(category, scope)
                }
            }
            3 -> {
                val list = context as List<SupportMessage>
                val message = items[index] as SupportMessage
                // Neighbours are looked up in context by the same index, so items and context must
                // share ordering. getOrNull yields null past either end, so the first message
                // always gets a date separator.
                val previous = list.getOrNull(index - 1)
                val grouping = messageGrouping(previous, message, list.getOrNull(index + 1))
                Column {
                    // A date separator starts every new day of messages
                    if (previous == null || dayKey(previous.createdAt) != dayKey(message.createdAt)) {
                        ChatDateSeparator(message.createdAt, true)
                    }
                    val senderId = message.senderId
                    // A bubble counts as the user's own when its sender matches the anonymous
                    // session's userId; with no session the right side is null.
                    val value = (scope as MutableState<AppPreferences.AnonymousSupportSession?>).value
                    SupportMessageBubble(message, senderId == value?.userId, grouping)
                }
            }
            4 -> {
                // items must be an ArrayList whose entries are lists. The key joins the category
                // id and the row index.
                val row = (items as ArrayList<*>)[index] as List<*>
                AnimatedListItem(index, "similar_row_" + (context as AppCategory).id + "_" + index) {
                    SimilarTitlesRow(row, scope as (Any?) -> Unit)
                }
            }
            else -> {
                val selectedIds = context as MutableCollection<String>
                val allSelected = scope as MutableState<Boolean>
                val user = items[index] as SupportDirectoryUser
                // Select-all checks every row and disables it. Otherwise a click toggles
                // membership: remove returns false when the id was absent, and then it is added.
                val checked = allSelected.value || selectedIds.contains(user.id)
                val enabled = !allSelected.value
                SupportUserRow(user, checked, enabled) {
                    if (!selectedIds.remove(user.id)) {
                        selectedIds.add(user.id)
                    }
                }
            }
        }
    }
}
