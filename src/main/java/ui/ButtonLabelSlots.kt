package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

// The button labels and icons MovieBoxScreenContent2's kinds put in their buttons, one holder a
// screen family: a dialog's dismiss, the catalogue's and a confirmation's confirm/dismiss pair, the
// user list's action, the logout row's button and the top bar's icons.

object DialogSlots {
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = { Text("Fermer") }
}

object CatalogSlots {
    /** The special categories' grid with nothing to list (MovieBoxLambda3 kind 3): the specials' empty message. */
    @JvmField val emptyItem: @Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit = {
        app.support2.DialogButtonsLambda(7).invoke(null)
    }
    /** A grid cell while the special categories load (MovieBoxLambda3 kind 3). */
    @JvmField val placeholderItem: @Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit = {
        app.ui2.AppUiHelpers.SkeletonRow(androidx.compose.ui.Modifier.padding(4.dp), .7f, .5f)
    }
    @JvmField val confirmLabel: @Composable RowScope.() -> Unit = { Text("Enregistrer") }
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = { Text("Annuler") }
}

object ConfirmSlots {
    @JvmField val confirmLabel: @Composable RowScope.() -> Unit = { Text("Confirmer") }
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = { Text("Annuler") }
}

object UserSlots {
    @JvmField val actionLabel: @Composable RowScope.() -> Unit = { Text("Créer un compte") }
}

object SessionSlots {
    @JvmField val logoutLabel: @Composable RowScope.() -> Unit = { Text("Se déconnecter") }
}

object IconSlots {
    @JvmField val navigationIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
    @JvmField val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = "Plus d’options") }
}
