/*
 * Supplies reusable Compose content for button labels, list rows and empty-state cards, with one
 * class standing in for thirty slots by branching on an integer. Callers take one of the prebuilt
 * companion instances and render it with call syntax inside a parent such as a button or a list.
 * The invocation reads only the fixed index, so each instance always draws the same content and
 * holds no mutable state. Several branches delegate to helpers in other objects, so their visuals
 * are defined there rather than here.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.access.AccessIcons
import app.support.AccountStrings
import app.support.FormReset
import work.state.DiagnosticStrings as FolderIcons
import app.support.ByteFormatter
import app.messages.MessageIcons
import app.support.SettingsIcons
import app.support.ChatIcons
import app.ui2.AppUiHelpers
import app.units.UnitsKt

/** Shared composable contents (button labels, list items, cards), selected by [index]. */
class ContentSlots(val index: Int) {
  /**
   * Operator invoke lets callers render an instance as slot(). The when chooses the content from
   * index, and any index not matched by cases 0 to 28 falls through to the else branch.
   */
  @Composable
  operator fun invoke() {
    when (index) {
      // Several indices draw the same thing. Indices 1, 19 and 27 render an identical plain cancel
      // label. Index 9 shows the same close text as this one but leaves out the weight argument.
      0 -> Text(
        text = "Fermer",
        fontWeight = o2.j_2.z,
      )
      1 -> Text(
        text = "Annuler",
      )
      // Icon-plus-label branches emit their children without a wrapping Row, so the parent's
      // content scope decides how they line up. A button's row scope places them side by side. The
      // null contentDescription makes accessibility services skip the icon, leaving the Text to
      // name the action.
      2 -> {
        Icon(imageVector = ChatIcons.openExternalIcon(), contentDescription = null,
            modifier = Modifier.size(17.dp))
        Spacer(modifier = Modifier.width(7.dp))
        Text(
          text = "Ouvrir avec VLC / lecteur",
          fontWeight = o2.j_2.z,
        )
      }
      3 -> {
        Icon(imageVector = SettingsIcons.settingsIcon(), contentDescription = null,
            modifier = Modifier.size(17.dp))
        Spacer(modifier = Modifier.width(7.dp))
        Text(
          text = "Ouvrir les paramètres",
          fontWeight = o2.j_2.z,
        )
      }
      // Shares its text with index 8 but differs from it in four ways: a different weight field,
      // an 11.5sp font, a one-line limit and a 6dp gap instead of 7dp.
      4 -> {
        Icon(imageVector =
            FolderIcons.folderIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(
          text = "Ouvrir le dossier",
          fontWeight = o2.j_2.B,
          fontSize = 11.5.sp,
          maxLines = 1,
        )
      }
      // Uses a 19dp icon and an 8dp gap, both larger than the 16–17dp icons and 6–7dp gaps in the
      // other icon-label branches.
      5 -> {
        Icon(imageVector = AppUiHelpers.downloadIcon(), contentDescription = null,
            modifier = Modifier.size(19.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(
          text = "Démarrer le téléchargement",
          fontWeight = o2.j_2.B,
        )
      }
      6 -> Text(
        text = "Réessayer",
        fontWeight = o2.j_2.z,
      )
      // Same sizes, gap, weight, font and line limit as index 4; only the icon and text differ.
      7 -> {
        Icon(imageVector = Icons.Filled.HelpOutline, contentDescription = null,
            modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(
          text = "Aides",
          fontWeight = o2.j_2.B,
          fontSize = 11.5.sp,
          maxLines = 1,
        )
      }
      8 -> {
        Icon(imageVector =
            FolderIcons.folderIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(7.dp))
        Text(
          text = "Ouvrir le dossier",
          fontWeight = o2.j_2.z,
        )
      }
      9 -> Text(
        text = "Fermer",
      )
      10 -> Text(
        text = "Tout sélectionner",
      )
      // Unlike the icon-label branches, this one builds its own Row, so the spinner and text stay
      // side by side whatever the parent is. The indicator gets no progress value, so it spins
      // indeterminately for as long as the caller shows this slot.
      11 -> {
        Row(
          verticalAlignment = b1.b_2.E,
        ) {
          CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            strokeWidth = 2.dp,
          )
          Spacer(modifier = Modifier.width(12.dp))
          Text(
            text = "Recherche des vidéos locales…",
            fontWeight = o2.j_2.B,
          )
        }
      }
      12 -> AppUiHelpers.PlaceholderItem()
      13 -> Text(
        text = "Tout",
      )
      14 -> ByteFormatter.EmptyListItem()
      // Stacks a heading over an explanatory paragraph with 6dp between them. The paragraph's
      // color is read through current at composition time, so it follows whatever value the
      // enclosing scope provides.
      15 -> {
        Column(
          verticalArrangement = Arrangement.spacedBy(6.dp),
          horizontalAlignment = b1.b_2.G,
        ) {
          Text(
            text = "Aucune vidéo locale trouvée",
            fontWeight = o2.j_2.z,
          )
          Text(
            text = "Pour respecter Google Play, Vidora ne demande plus l’accès à toutes les vidéos du téléphone. Ouvrez une vidéo locale depuis votre gestionnaire de fichiers puis choisissez Vidora.",
            fontSize = 12.sp,
            color = m0.o1_2.a.current.s,
          )
        }
      }
      // The section's body is another slot object, ItemSlots.SectionContent, so its content is
      // defined in that class.
      16 -> AppUiHelpers.Section(content = ItemSlots.SectionContent)
      17 -> AppUiHelpers.EmptyMessage("Aucun téléchargement pour le moment")
      18 -> {
        Icon(imageVector = UnitsKt.announcementsIcon(), contentDescription = null,
            modifier = Modifier.size(17.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(
          text = "Annonces",
          fontWeight = o2.j_2.B,
          maxLines = 1,
        )
      }
      19 -> Text(
        text = "Annuler",
      )
      20 -> Text(
        text = "Tout autoriser",
        fontWeight = o2.j_2.B,
        maxLines = 1,
      )
      21 -> Text(
        text = "Tout masquer",
        fontWeight = o2.j_2.B,
        maxLines = 1,
      )
      22 -> {
        Icon(imageVector = AccountStrings.seriesMessagesIcon(), contentDescription = null,
            modifier = Modifier.size(17.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(
          text = "Messages séries",
          fontWeight = o2.j_2.B,
          maxLines = 1,
        )
      }
      // Indices 23, 24 and 28 all use the two-argument empty state, a title and then a detail
      // line. Here the pair separates a server load failure from a search with no matches.
      23 -> FormReset.EmptyState("Aucune série disponible", "Impossible de charger les séries depuis le serveur pour l’instant.")
      24 -> FormReset.EmptyState("Aucun résultat", "Aucune série ne correspond à cette recherche.")
      25 -> {
        Icon(imageVector =
            MessageIcons.privateMessagesIcon(), contentDescription = null, modifier = Modifier.size(17.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(
          text = "Messages privés",
          fontWeight = o2.j_2.B,
          maxLines = 1,
        )
      }
      // No size modifier is passed, so this icon takes Icon's default size instead of the 16–19dp
      // used elsewhere.
      26 -> Icon(imageVector = Icons.Filled.PhotoLibrary, contentDescription = null)
      27 -> Text(
        text = "Annuler",
      )
      28 -> renderNoAnnouncements()
      else -> {
        // Reached by index 29 and by any other unmatched value, including negative or larger
        // indices. An out-of-range index therefore renders this access-request label instead of
        // failing.
        Icon(imageVector = AccessIcons.accessRequestIcon(), contentDescription = null,
            modifier = Modifier.size(17.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(
          text = "Demande accès",
          fontWeight = o2.j_2.B,
          maxLines = 1,
        )
      }
    }
  }

  /**
   * Renders the empty state for index 28 through the same helper that indices 23 and 24 call
   * inline.
   */
  @Composable
  private fun renderNoAnnouncements() {
    FormReset.EmptyState("Aucune annonce", "Les annonces créées depuis l’application ou le serveur apparaîtront ici.")
  }


  companion object {
    @JvmField val CloseButton: ContentSlots =
        ContentSlots(index = 0)

    @JvmField val CancelTextButton: ContentSlots =
        ContentSlots(index = 1)

    @JvmField val OpenWithVlcButton: ContentSlots =
        ContentSlots(index = 2)

    @JvmField val OpenSettingsButton: ContentSlots =
        ContentSlots(index = 3)

    /**
     * Index 4, the compact folder label; index 8 holds the same text with default sizing.
     */
    @JvmField val OpenFolderIconButton: ContentSlots =
        ContentSlots(index = 4)

    @JvmField val StartDownloadButton: ContentSlots =
        ContentSlots(index = 5)

    @JvmField val RetryButton: ContentSlots =
        ContentSlots(index = 6)

    @JvmField val HelpButton: ContentSlots =
        ContentSlots(index = 7)

    @JvmField val OpenFolderPlainButton: ContentSlots =
        ContentSlots(index = 8)

    @JvmField val CloseTextButton: ContentSlots =
        ContentSlots(index = 9)

    @JvmField val SelectAllButton: ContentSlots =
        ContentSlots(index = 10)

    @JvmField val LocalVideoSearchCard: ContentSlots =
        ContentSlots(index = 11)

    @JvmField val PlaceholderItem: ContentSlots =
        ContentSlots(index = 12)

    @JvmField val ShowAllButton: ContentSlots =
        ContentSlots(index = 13)

    @JvmField val EmptyListItem: ContentSlots =
        ContentSlots(index = 14)

    @JvmField val NoLocalVideosCard: ContentSlots =
        ContentSlots(index = 15)

    /**
     * Renders the section whose body comes from ItemSlots.SectionContent.
     */
    @JvmField val TrailingItem: ContentSlots =
        ContentSlots(index = 16)

    @JvmField val NoDownloadsItem: ContentSlots =
        ContentSlots(index = 17)

    @JvmField val AnnouncesButton: ContentSlots =
        ContentSlots(index = 18)

    @JvmField val CancelDialogButton: ContentSlots =
        ContentSlots(index = 19)

    @JvmField val AllowAllButton: ContentSlots =
        ContentSlots(index = 20)

    @JvmField val HideAllButton: ContentSlots =
        ContentSlots(index = 21)

    @JvmField val SeriesMessagesButton: ContentSlots =
        ContentSlots(index = 22)

    @JvmField val NoSeriesItem: ContentSlots =
        ContentSlots(index = 23)

    @JvmField val NoSearchResultsItem: ContentSlots =
        ContentSlots(index = 24)

    @JvmField val PrivateMessagesButton: ContentSlots =
        ContentSlots(index = 25)

    @JvmField val PhotoLibraryButton: ContentSlots =
        ContentSlots(index = 26)

    @JvmField val CancelFilledButton: ContentSlots =
        ContentSlots(index = 27)

    @JvmField val NoAnnouncesItem: ContentSlots =
        ContentSlots(index = 28)

    /**
     * Index 29 has no when case of its own, so this instance is drawn by the else branch.
     */
    @JvmField val RequestAccessButton: ContentSlots =
        ContentSlots(index = 29)
  }
}
