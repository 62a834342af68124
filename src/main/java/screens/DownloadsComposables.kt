package screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.ContentSlots
import p0.run

// The fixed items of the Downloads list (DownloadScreenLambda kind 1), as lowered item contents:
// (item scope, composer, changed).

/** The main screen's tabs under the name the Downloads list reads (only `Downloads`). */
typealias Screen = app.support2.SupportChannel

private fun item(content: @androidx.compose.runtime.Composable () -> Unit) =
    object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run(content)
    }

object DownloadsComposables {
    /** The list's title, « Téléchargements ». */
    @JvmField val header: Function3<Any?, Any?, Any?, Any?> = item { Text("Téléchargements", fontSize = 20.sp, fontWeight = FontWeight.Bold) }

    /** Shown when there is no download at all (ContentSlots 17). */
    @JvmField val emptyState: Function3<Any?, Any?, Any?, Any?> = item { ContentSlots.NoDownloadsItem() }
}

/** A group's title in the Downloads list (kind 2). */
class SectionHeader(private val title: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Text(title, Modifier.padding(top = 6.dp), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
    }
}
