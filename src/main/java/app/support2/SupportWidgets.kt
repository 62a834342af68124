package app.support2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.avatar.UserAvatar
import b1.mod
import p0.run

/**
 * SupportContentLambda's pieces: a requested series' mark
 * ([itemIcon]), a person's photo ([avatar], the app's UserAvatar), and the contents of its buttons:
 * the edit banner's « Annuler la modification » and the image's « Retirer l’image » (a close icon),
 * the saving bar, and the two buttons « Annuler » / « Enregistrer » (ButtonTextStyles and FlagContent
 * hold them as composable lambdas).
 */
object SupportWidgets {
    @JvmStatic fun itemIcon(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic
    fun avatar(url: String, name: String, color: Long, modifier: Any?, online: Boolean, composer: Any?, changed: Int, default: Int) =
        (p0.wrap(composer) as p0.q_2).run { UserAvatar(url, name, i1.v_2.of(color), modifier.mod(), online) }

    @JvmField val editButtonContent: Function2<Any?, Any?, Any?> = { composer, _ ->
        (composer as p0.q_2).run { Icon(Icons.Filled.Close, contentDescription = "Annuler la modification") }
    }
    @JvmField val imageButtonContent: Function2<Any?, Any?, Any?> = { composer, _ ->
        (composer as p0.q_2).run { Icon(Icons.Filled.Close, contentDescription = "Retirer l’image") }
    }
    @JvmField val savingIndicatorContent: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        (composer as p0.q_2).run { LinearProgressIndicator(Modifier.fillMaxWidth()) }
    }
    @JvmField val cancelButtonContent: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        (composer as p0.q_2).run { Text("Annuler") }
    }
    @JvmField val saveButtonContent: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        (composer as p0.q_2).run { Text("Enregistrer") }
    }
}
