package details

import androidx.compose.material3.Text
import p0.run

/** A file's size row before the size is known (DispatchingFunction 16). */
object DetailRows {
    @JvmStatic fun SizeRow(changed: Int, composer: p0.q_2) = composer.run { Text("Taille : inconnue") }
}
