package menu

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import p0.run

// The player's option menu as MovieBoxSheetContent (RelatedEpisodesList.kt, kind 3) lists it.

/** A choice of the menu: its [key] (the one picked is marked) and its [label]. */
data class MenuOption(val key: String, val label: String)

/** An entry of the menu when it has no options: its [label] and the [value] it stands for. */
data class MenuEntry(val label: String, val value: Any? = null)

object MenuSingletons {
    /** The menu's header line, « Options de lecture ». */
    @JvmField val headerContent: (p0.q_2, Int) -> Unit = { composer, _ -> composer.run { Text("Options de lecture", fontWeight = FontWeight.Bold) } }
}
