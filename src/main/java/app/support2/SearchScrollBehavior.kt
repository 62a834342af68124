package app.support2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/** Visibilité de la barre de recherche + connexion nested scroll. */
data class SearchScrollBehavior(
    val visible: MutableState<Boolean>,
    val connection: NestedScrollConnection
)
