package s1

import app.support2.toUserMessage
import com.dorletia.madaflixapp.data.AppSession
import p0.run
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Small helpers the catalogue view models share: the session key their stale-request checks
 * compare, and the user-facing text of a failure.
 */
object LabeledText {
    /** A titled choice (MultiActionLambda 3): [title] over [description]; a tap hands [title] to [onClick]. */
    @JvmStatic
    fun labeledButton(title: String, onClick: Function1<Any?, Any?>, description: String?, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            androidx.compose.material3.OutlinedCard({ onClick(title) }, androidx.compose.ui.Modifier.fillMaxWidth()) {
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(12.dp)) {
                    androidx.compose.material3.Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                    if (!description.isNullOrBlank()) androidx.compose.material3.Text(description,
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }

    /** The signed-in account and its token: a new login gives a new key. */
    @JvmStatic
    fun currentKey(): String {
        val user = AppSession.user()
        return "${user?.id.orEmpty()}|${AppSession.token()?.hashCode()?.toString().orEmpty()}"
    }

    /** The key a view model starts with. */
    @JvmStatic
    fun initialCategoryId(): String = currentKey()

    @JvmStatic
    fun fromMessage(message: String?): String = toUserMessage(message.orEmpty())

    @JvmStatic
    fun errorText(message: String?): String = toUserMessage(message.orEmpty())

    /** [value] kept between [min] and [max]. */
    @JvmStatic
    fun clampFraction(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** A field's label, small and in the secondary colour (ActionDispatchLambda case 3). */
    @androidx.compose.runtime.Composable
    fun drawLabel(text: String) {
        androidx.compose.material3.Text(text, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant, fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp))
    }

    @JvmStatic
    fun drawLabel(text: String, composer: p0.Composer, changed: Int) = (composer as p0.q_2).run { drawLabel(text) }
}
