package app.support

import androidx.compose.material.icons.outlined.PersonAdd
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Label
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import app.ui2.AppUiHelpers
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import p0.run
import com.dorletia.madaflixapp.data.ZentetiaDateTime

/**
 * Shared helpers the screens call as LabeledText.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object LabeledText {
    /** A flag state's value. */
    @JvmStatic fun getFlag(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** Sets a flag state. */
    @JvmStatic fun setFlag(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** value kept within min..max. */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** A label. */
    @JvmStatic
    fun labelIcon(): ImageVector = Icons.AutoMirrored.Outlined.Label

    /** Two ticks: the message was read. */
    @JvmStatic
    fun readReceiptIcon(): ImageVector = Icons.Outlined.DoneAll

    /**
     * A grey row standing for a labelled text while it loads: a long bar, under a short label bar
     * when [withLabel].
     */
    @Composable
    fun PlaceholderRow(withLabel: Boolean) {
        val shade = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.12f)
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (withLabel) Box(Modifier.fillMaxWidth(0.4f).height(10.dp).background(shade, RoundedCornerShape(5.dp)))
            Box(Modifier.fillMaxWidth().height(14.dp).background(shade, RoundedCornerShape(7.dp)))
        }
    }

    /** The icon of a "retry loading" button. */
    @JvmStatic
    fun retryIcon(): ImageVector = Icons.Filled.Refresh

    /** The Boolean a flag state holds (a state of the form's switches and dialogs). */
    @JvmStatic
    fun readFlag(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** A label and its value while they load: a short bar on the left, a shorter one on the right. */
    @Composable
    operator fun invoke() {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            AppUiHelpers.SkeletonBox(Modifier.size(96.dp, 12.dp).clip(RoundedCornerShape(6.dp)))
            Spacer(Modifier.weight(1f))
            AppUiHelpers.SkeletonBox(Modifier.size(64.dp, 12.dp).clip(RoundedCornerShape(6.dp)))
        }
    }

    /** [value] kept within [min]..[max] (coerceIn; it throws when max is below min). */
    @JvmStatic
    fun Z(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** [value] kept within [min]..[max] (coerceIn on floats). */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The count over a list: "N éléments". */
    @Composable
    fun labelHeader(count: Int) {
        Text(
            if (count == 1) "1 élément" else "$count éléments",
            Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
        )
    }

    /** [labelHeader] for lowered callers. */
    @JvmStatic
    fun labelHeader(count: Int, changed: Int, composer: Any?) = (composer as p0.q_2).run { labelHeader(count) }

    /** A small grey [label] over its [value]. */
    @Composable
    fun labeledValue(label: String, value: String) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
            Text(value, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }

    /** [labeledValue] for lowered callers. */
    @JvmStatic
    fun labeledValue(label: String, value: String, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { labeledValue(label, value) }
    /** An expiry date as shown on the cards: "jj/mm/aaaa", the raw text when it does not parse, "Sans expiration" when blank. */
    @JvmStatic
    fun format(value: String?): String {
        if (value.isNullOrBlank()) return "Sans expiration"
        val millis = ZentetiaDateTime.parseMillis(value) ?: return value
        return ZentetiaDateTime.format(millis, "dd/MM/yyyy")
    }

    /** The created accounts counter of the admin statistics. */
    @JvmStatic
    fun createdIcon(): ImageVector = Icons.Outlined.PersonAdd
}
