package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import menu.MenuEntry
import menu.MenuOption
import p0.run

// What MovieBoxSheetContent (RelatedEpisodesList.kt) calls in this package.

/**
 * Kind 0's button: [item]'s sources loaded from the catalogue (its details, one resource a quality)
 * into [list], [busy] raised meanwhile, a failure's message in [error]. The other states are not read.
 */
class MovieBoxItemAction(
    private val client: MovieBoxController, private val item: MovieBoxItem, private val error: p0.v0_2, private val busy: p0.v0_2,
    private val list: p0.v0_2, private val first: p0.v0_2, private val second: p0.v0_2, private val third: p0.v0_2, private val scope: ue.e_2,
) : ee.a_2 {
    override fun invoke(): Any? {
        if (busy.value == true) return Unit
        busy.value = true
        error.value = null
        scope.launch {
            try {
                list.value = withContext(Dispatchers.IO) { client.buildMovieResources(client.fetchDetail(item.subjectId, true), item.subjectType) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: "Sources indisponibles."
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

object MovieBoxButtons {
    /** « Voir les sources », a small progress instead while [busy]. */
    @JvmStatic
    fun ActionButton(busy: Boolean, onClick: ee.a_2, composer: p0.q_2, changed: Int) = composer.run {
        Button({ onClick.invoke() }, enabled = !busy) { if (busy) CircularProgressIndicator(Modifier.size(18.dp)) else Text("Voir les sources") }
    }
}

/** The forward sheet's button label (kind 28): a small progress while [busy], else « Transférer ». */
class BusyContentLambda(private val kind: Int, private val busy: p0.v0_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        if (busy.value == true) CircularProgressIndicator(Modifier.size(18.dp)) else Text("Transférer")
    }
}

/** A menu option's text, in bold with a check mark when it is the one picked. */
class OptionContentLambda(private val selected: Boolean, private val option: MenuOption, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Text(if (selected) "✓ ${option.label}" else option.label, fontWeight = if (selected) FontWeight.Bold else null)
    }
}

/** A menu entry's text, marked while [entryState] holds it. */
class EntryContentLambda(private val entry: MenuEntry, private val kind: Int, private val entryState: p0.v0_2) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Text(if (entryState.value == entry) "✓ ${entry.label}" else entry.label)
    }
}
