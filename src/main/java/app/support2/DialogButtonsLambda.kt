package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.RemoveDone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.AppUiHelpers

/** Content drawn inside the receiver scope of its host composable. */
fun interface ContentFunction {
    /**
     * Declared as a composable operator, so an instance can be called like a lambda,
     * content(scope), from inside a composition. The receiver scope arrives untyped as Any?.
     */
    @Composable
    operator fun invoke(scope: Any?)
}

// Shared contents for buttons, list items and cards, selected by index.
@Suppress("UNUSED_PARAMETER")
class DialogButtonsLambda(val index: Int) : ContentFunction {

  /**
   * Holds one shared instance per index, 0 through 29, with no index repeated. Callers pass these
   * preset objects rather than building a new DialogButtonsLambda for each use.
   */
  companion object{  
    @JvmField val chooseButton: DialogButtonsLambda = DialogButtonsLambda(0)
    @JvmField val cancelButton: DialogButtonsLambda = DialogButtonsLambda(1)
    @JvmField val selectAllButton: DialogButtonsLambda = DialogButtonsLambda(2)
    @JvmField val clearButton: DialogButtonsLambda = DialogButtonsLambda(3)
    /**
     * Index 4 draws only a small icon tinted with the theme's primary color, with no text beside
     * it.
     */
    @JvmField val animatedVisibility: DialogButtonsLambda = DialogButtonsLambda(4)

    @JvmField val acknowledgeButton: DialogButtonsLambda = DialogButtonsLambda(5)
    @JvmField val cancelTextButton: DialogButtonsLambda = DialogButtonsLambda(6)
    @JvmField val noAdultCategoryItem: DialogButtonsLambda = DialogButtonsLambda(7)
    @JvmField val closeLaterButton: DialogButtonsLambda = DialogButtonsLambda(8)
    @JvmField val continueVersionButton: DialogButtonsLambda = DialogButtonsLambda(9)
    @JvmField val ageConfirmButton: DialogButtonsLambda = DialogButtonsLambda(10)
    val allowNowButton: DialogButtonsLambda = DialogButtonsLambda(11)
    val openAppSettingsButton: DialogButtonsLambda = DialogButtonsLambda(12)
    val permissionGrantedButton: DialogButtonsLambda = DialogButtonsLambda(13)
    val createAccountButton: DialogButtonsLambda = DialogButtonsLambda(14)
    val retryTextButton: DialogButtonsLambda = DialogButtonsLambda(15)
    val requestFollowUpItem: DialogButtonsLambda = DialogButtonsLambda(16)
    val retryOutlinedButton: DialogButtonsLambda = DialogButtonsLambda(17)
    val dividerItem: DialogButtonsLambda = DialogButtonsLambda(18)
    val sendMoneyButton: DialogButtonsLambda = DialogButtonsLambda(19)
    val leaveMoneyButton: DialogButtonsLambda = DialogButtonsLambda(20)
    val returnButton: DialogButtonsLambda = DialogButtonsLambda(21)

    val directChatButton: DialogButtonsLambda = DialogButtonsLambda(22)
    @JvmField val moveToDownloadButton: DialogButtonsLambda = DialogButtonsLambda(23)
    @JvmField val openSettingsButton: DialogButtonsLambda = DialogButtonsLambda(24)
    @JvmField val closeButton: DialogButtonsLambda = DialogButtonsLambda(25)
    @JvmField val copyPathButton: DialogButtonsLambda = DialogButtonsLambda(26)
    @JvmField val moveNoticeButton: DialogButtonsLambda = DialogButtonsLambda(27)
    @JvmField val retryButton: DialogButtonsLambda = DialogButtonsLambda(28)
    /**
     * Index 29 has no branch of its own in invoke. It therefore falls through to the else case and
     * draws the loading skeleton row.
     */
    @JvmField val cardContent : DialogButtonsLambda = DialogButtonsLambda(29)
  }

  @Composable
  override fun invoke(scope: Any?) {
    // Dispatch is by the index fixed at construction. Indices 0 to 28 have explicit branches, and
    // every other value takes the skeleton placeholder; for example, DialogButtonsLambda(29) and
    // DialogButtonsLambda(-1) render the same row.
    when(index) {
      // Single-Text branches set no color or size, so they inherit the text style and content
      // color supplied by the host composable.
      0 -> Text("Choisir")
      1 -> Text("Annuler")
      // Emits icon, spacer and text as sibling nodes with no Row of their own. How they are
      // arranged depends on the caller's layout, for example side by side inside a RowScope host.
      2 -> {
        Icon(imageVector = Icons.Filled.DoneAll, contentDescription = null, modifier = Modifier.size(15.dp))
        Spacer(Modifier.width(4.dp))
        // The fixed 10.5sp size overrides any inherited text size, matching the compact 15dp icon
        // and 4dp gap.
        Text("Tout", fontSize = 10.5.sp)
      }
      3 -> {
        Icon(imageVector = Icons.Filled.RemoveDone, contentDescription = null, modifier = Modifier.size(15.dp))
        Spacer(Modifier.width(4.dp))
        Text("Vider", fontSize = 10.5.sp)
      }
      // Unlike the other icons here, this one sets an explicit tint; without it, Icon would fall
      // back to the current content color.
      4 -> Icon(imageVector = jf.d_2.s0(), contentDescription = null, modifier = Modifier.size(14.dp), tint = MaterialTheme.colorScheme.primary)
      5 -> Text("Compris", fontWeight = FontWeight.Bold)
      // Renders exactly like index 1, but is reached through a separate instance,
      // cancelTextButton.
      6 -> Text("Annuler")
      // Delegates the whole layout for this entry to AppUiHelpers.EmptyState with a fixed message.
      7 -> AppUiHelpers.EmptyState("Aucune catégorie Adult disponible")
      8 -> Text("Fermer / plus tard", fontWeight = FontWeight.Bold)
      9 -> Text("Continuer avec cette version", fontWeight = FontWeight.Bold)
      10 -> {
        Icon(imageVector = jf.l_2.K(), contentDescription = null, modifier = Modifier.size(18.dp))
        // The semicolon puts two calls on one line; emission order (icon, spacer, text) is the
        // order they appear.
        Spacer(Modifier.width(8.dp)); Text("J’ai 18 ans ou plus", fontWeight = FontWeight.SemiBold)
      }
      11 -> {
        Icon(imageVector = k7.q_2.u0(), contentDescription = null)
        Spacer(Modifier.width(8.dp)); Text("Autoriser maintenant", fontWeight = FontWeight.SemiBold)
      }
      12 -> Text("Ouvrir les paramètres de l'application")
      13 -> Text("J'ai autorisé, vérifier")
      14 -> {
        Icon(imageVector = s1.c_2.t0(), contentDescription = null, modifier = Modifier.size(17.dp))
        Spacer(Modifier.width(8.dp)); Text("Créer un compte / demander un accès", fontWeight = FontWeight.SemiBold, fontSize = 12.5.sp)
      }
      15 -> Text("Réessayer", fontWeight = FontWeight.Bold)
      16 -> InfoCard(s7.f.H(), "Suite de la demande", "Après l’envoi, Assistant Cinevo ou votre futur administrateur vous répondra directement dans la messagerie Cinevo pour la création du compte.")
      17 -> Text("Réessayer")
      // Index 18 nests a second shared content object inside a full-width Surface. Its color is a
      // literal ARGB value, so it does not change with the MaterialTheme color scheme.
      18 -> Surface(modifier = Modifier.fillMaxWidth(1f), shape = RoundedCornerShape(18.dp), color = Color(0xFF0F1524), content = ItemContentLambda.surfaceContent)
      19 -> {
        Icon(imageVector = k7.q_2.w0(), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp)); Text("Handefa vola", fontWeight = FontWeight.Bold)
      }
      20 -> {
        // Uses the same icon call as index 4, but at 18dp and with the default tint instead of the
        // primary color.
        Icon(imageVector = jf.d_2.s0(), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp)); Text("Lasa ny vola", fontWeight = FontWeight.Bold)
      }
      21 -> Text("Hiverina", fontWeight = FontWeight.SemiBold)
      22 -> {
        Icon(imageVector = jb.t1_2.I(), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp)); Text("Hiresaka mivantana", fontWeight = FontWeight.Bold)
      }
      23 -> {
        Icon(imageVector = y9.f.y(), contentDescription = null, modifier = Modifier.size(17.dp))
        Spacer(Modifier.width(6.dp)); Text("Déplacer vers Download/Cinevo", fontWeight = FontWeight.SemiBold)
      }
      24 -> {
        Icon(imageVector = ke.t_2.J(), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(5.dp)); Text("Ouvrir les paramètres")
      }
      25 -> Text("Fermer")
      26 -> {
        Icon(imageVector = va.b_2.n(), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp)); Text("Copier le chemin / Handika ny chemin", fontWeight = FontWeight.SemiBold)
      }
      // Indices 27 and 28 move their content into private helpers, passing the scope through
      // unchanged.
      27 -> this.moveNoticeContent(scope)
      28 -> this.retryContent(scope)
      else -> {
        // Loading placeholder: thumbnail, three text lines and a round badge
        Row(
            modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The thumbnail block has a fixed 112 by 66 dp size, so it keeps its shape whatever
            // the row width is.
            AppUiHelpers.SkeletonBox(Modifier.size(112.dp, 66.dp).clip(RoundedCornerShape(14.dp)))
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives this column whatever width is left after the fixed parts: 112
            // thumbnail, 10 and 8 spacers and a 38 badge, 168dp in total. On a 360dp-wide row with
            // 10dp padding on each side, that leaves 340 − 168 = 172dp.
            Column(modifier = Modifier.weight(1f)) {
                // The line widths fall from 0.82 to 0.58 to 0.46 of the column width, while the
                // heights drop from 18 to 12 to 11dp. With a 172dp column the bars come out at
                // about 141, 100 and 79dp wide.
                AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.82f).height(18.dp).clip(RoundedCornerShape(8.dp)))
                Spacer(Modifier.height(8.dp))
                AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.58f).height(12.dp).clip(RoundedCornerShape(8.dp)))
                Spacer(Modifier.height(8.dp))
                AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.46f).height(11.dp).clip(RoundedCornerShape(8.dp)))
            }
            Spacer(Modifier.width(8.dp))
            // The trailing 38dp block is clipped to a circle, so it shows as a round badge beside
            // the text bars.
            AppUiHelpers.SkeletonBox(Modifier.size(38.dp).clip(CircleShape))
        }
      }
    }
  }

  /**
   * Content for index 27: a single static line of text ending in an ellipsis character.
   */
  @Composable
  private fun moveNoticeContent(scope: Any?) {
    Text("Déplacement…")
  }

  @Composable
  private fun retryContent(scope: Any?) {
    // Uses the same 17dp icon size and 6dp gap as index 23, followed by SemiBold retry text.
    Icon(imageVector = s1.c_2.u0(), contentDescription = null, modifier = Modifier.size(17.dp))
    Spacer(Modifier.width(6.dp))
    Text("Réessayer", fontWeight = FontWeight.SemiBold)
  }
}
