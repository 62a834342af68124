package app.support2

import androidx.compose.material3.Text
import p0.run

/** The group edit card's (SupportThreadContent2) texts: the photo's remove button and the two fields' labels. */
object GroupEditLambdas {
    @JvmField val removePhotoButton: (Any?, p0.q_2, Int) -> Unit = { _, composer, _ -> composer.run { Text("Supprimer la photo") } }
    @JvmField val nameLabel: (p0.q_2, Int) -> Unit = { composer, _ -> composer.run { Text("Nom du groupe") } }
    @JvmField val descriptionLabel: (p0.q_2, Int) -> Unit = { composer, _ -> composer.run { Text("Description") } }
}
