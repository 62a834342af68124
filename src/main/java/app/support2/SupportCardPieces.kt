package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import p0.run

// The pieces the king's « Nouveauté » card editor (SupportCardsContent) names. Rule 1: its save and
// delete action is PublishAction (the same 17 values in the same two orders), its image button's
// content is AdminEditSlotLambda (the same picked image, saved image URL and removal flag, kind 0).

typealias SupportCardAction = PublishAction
typealias ImagePickerContent = AdminEditSlotLambda

/** The editor's text fields' labels, as lowered contents (the field's stand-in calls them with its composer). */
object SupportCardLabels {
    @JvmField val titleLabel = x0.a_2(SeriesAccessText("Titre"), false, 0)
    @JvmField val bodyLabel = x0.a_2(SeriesAccessText("Message"), false, 0)
    @JvmField val captionLabel = x0.a_2(SeriesAccessText("Badge"), false, 0)
    @JvmField val messagingLabel = x0.a_2(SeriesAccessText("Texte du bouton"), false, 0)
    @JvmField val linkLabel = x0.a_2(SeriesAccessText("Texte du lien"), false, 0)
    @JvmField val linkUrlLabel = x0.a_2(SeriesAccessText("Adresse du lien"), false, 0)
}

/** Kind 21: the picked image's « Retirer »: the state emptied. */
class StateClearAction(private val kind: Int, private val state: p0.v0_2) : ee.a_2 {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}

/** Kind 7: the card's saved image ([imageUrl]) with « Supprimer l’image », which marks it for removal. */
class StatePairContent(private val kind: Int, private val removal: p0.v0_2, private val imageUrl: p0.v0_2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Column(Modifier.padding(8.dp)) {
            AsyncImage(imageUrl.value as String, "Image de la carte", Modifier.fillMaxWidth().heightIn(max = 160.dp), contentScale = ContentScale.Crop)
            TextButton({ removal.value = true }) { Text("Supprimer l’image") }
        }
    }
}

/** Kind 14: the notice that the saved image goes at the next save, with « Annuler », which keeps it. */
class SingleStateContent(private val kind: Int, private val removal: p0.v0_2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("L’image sera supprimée à l’enregistrement.", Modifier.weight(1f))
            TextButton({ removal.value = false }) { Text("Annuler") }
        }
    }
}
