package labels

import androidx.compose.material3.Text
import p0.run

/** A labelled value with nothing given yet (DispatchingFunction 10): the app's « Non renseigné ». */
object LabeledTexts {
    @JvmStatic fun LabeledText(changed: Int, composer: p0.q_2) = composer.run { Text("Non renseigné") }
}
