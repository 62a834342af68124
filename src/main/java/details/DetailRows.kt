package details

import androidx.compose.material3.Text
import p0.run

/** A file's size row before the size is known (DispatchingFunction 16). */
object DetailRows {
    /** A label and its value on one line (MovieBoxDispatcher case 3): AppUiHelpers' row. */
    @JvmStatic fun LabelValueRow(label: String, value: String, composer: p0.q_2, changed: Int) =
        composer.run { app.ui2.AppUiHelpers.LabelValueRow(label, value) }
    @JvmStatic fun SizeRow(changed: Int, composer: p0.q_2) = composer.run { Text("Taille : inconnue") }
}
