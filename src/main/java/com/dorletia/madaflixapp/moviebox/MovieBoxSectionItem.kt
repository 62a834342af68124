/*
 * Renders one lazy-list row from its index: it folds the Compose dirty flags, skips when inputs
 * are unchanged, and otherwise draws the element at that index. Kind 0 draws a section through
 * CategoryRowContent with a remembered click callback, and other kinds go to
 * AdminUsersUpdater.render. Every start of a replaceable group is paired with an end.
 */
package com.dorletia.madaflixapp.moviebox

import app.support.AdminUsersUpdater
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dorletia.madaflixapp.data.AdminDashboardBreakdown
import kotlin.jvm.internal.Lambda

class MovieBoxSectionItem(
    val items: List<Any?>,
    val onTitleClick: (Any?) -> Unit,
    val onItemClick: (Any?) -> Unit,
    val kind: Int
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Arguments arrive untyped in lazy item order: item scope, index, composer, then changed
     * flags, and a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = when (kind) {
        0 -> {
            val itemScope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            // Dirty flags: 4/2 for the item scope, 32/16 for the index
            var it = changed
            if (changed and 6 == 0) {
                it = (if (composer.changed(itemScope)) 4 else 2) or changed
            }
            if (changed and 48 == 0) {
                it = it or if (composer.changed(index)) 32 else 16
            }
            // Skips only when the masked flags equal 146 and the composer allows skipping; for
            // example, changed 128 with an unchanged scope and index gives 128|2|16 = 146.
            if (it and 147 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Every element must be MovieBoxSectionData and index must lie within items, or
                // the cast or lookup throws.
                val section = items[index] as MovieBoxSectionData
                composer.startReplaceableGroup(223887481)
                val sectionTitle = section.title
                val safeTitle = if (sectionTitle.isBlank()) {
                    val fallbacks = listOf(
                        "Séries de fantaisie",
                        "Films pour enfants",
                        "Séries d'action",
                        "Films populaires"
                    )
                    // Picks among the four fallbacks by position; for example, index 5 gives 5 % 4
                    // = 1, the second entry.
                    fallbacks[index % fallbacks.size]
                } else sectionTitle
                val realItems = section.items
                composer.startReplaceableGroup(1392706419)
                val callback = onItemClick
                val invalid = composer.changed(callback) or composer.changedInstance(section)
                var nestedIt = composer.rememberedValue()
                // The click lambda is rebuilt only when the callback or section changes, so other
                // recompositions pass the same instance on.
                if (invalid || nestedIt === Composer.Empty) {
                    nestedIt = CategoryItemClick(callback, 2, section)
                    composer.updateRememberedValue(nestedIt)
                }
                @Suppress("UNCHECKED_CAST")
                val onCategoryClick = nestedIt as Function0<Unit>
                composer.endReplaceableGroup()
                CategoryRowContent(
                    safeTitle, realItems, onTitleClick, onCategoryClick, composer, 0
                )
                composer.endReplaceableGroup()
            }
            Unit
        }

        else -> {
            val itemScope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            var it = changed
            if (changed and 6 == 0) {
                it = (if (composer.changed(itemScope)) 4 else 2) or changed
            }
            if (changed and 48 == 0) {
                it = it or if (composer.changed(index)) 32 else 16
            }
            if (it and 147 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Uses the same skip logic as kind 0, but here every element must be an
                // AdminDashboardBreakdown.
                val breakdown = items[index] as AdminDashboardBreakdown
                composer.startReplaceableGroup(-222337620)
                AdminUsersUpdater.render(breakdown, onTitleClick, onItemClick, composer, 0)
                composer.endReplaceableGroup()
            }
            Unit
        }
    }
}
