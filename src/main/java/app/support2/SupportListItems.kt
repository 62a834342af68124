package app.support2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p0.run

/**
 * LazyListContent's item when its list could not load and holds nothing: the [error] message.
 * The other values are the list's, handed on with it.
 */
class ErrorItemContent(
    val tab: SupportTab, val showTicketList: Boolean, val tabs: MutableState<*>, val filter: AndroidIntegrationCallbacks,
    val portraitCard: Boolean, val role: SupportStrings, val scope: kotlinx.coroutines.CoroutineScope, val darkMode: MutableState<*>,
    val dark: MutableState<*>, val accent: MutableState<*>, val sectionBackground: MutableState<*>, val context: android.content.Context,
    val token: String, val sectionForeground: MutableState<*>, val selectMode: MutableState<*>, val selectedIds: MutableState<*>,
    val error: MutableState<String?>, val autoRefresh: MutableState<*>, val sectionRev: MutableState<*>, val realtimeConnected: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Text(error.value.orEmpty(), Modifier.fillMaxWidth().padding(16.dp), color = MaterialTheme.colorScheme.error)
    }
}

/** LazyListContent's trailing item while the next page may come or is loading: a small spinner. */
class AutoMoreItem(val items: java.util.ArrayList<*>, val flags: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp) }
    }
}
