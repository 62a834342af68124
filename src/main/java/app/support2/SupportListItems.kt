/*
 * Two item bodies for a lazy list, each built as a Function3 whose arguments the list passes in
 * untyped. ErrorItemContent stores every value SeriesSectionItem needs and forwards them in order,
 * casting the untyped states on the way. AutoMoreItem draws only a small centred progress
 * indicator.
 */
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
 * LazyListContent's item when its list could not load and holds nothing:
 * SeriesSectionItem (the [error] message and « Réessayer »), the list's values handed on in order.
 */
class ErrorItemContent(
    val tab: SupportTab, val showTicketList: Boolean, val tabs: MutableState<*>, val filter: AndroidIntegrationCallbacks,
    val portraitCard: Boolean, val role: SupportStrings, val scope: kotlinx.coroutines.CoroutineScope, val darkMode: MutableState<*>,
    val dark: MutableState<*>, val accent: MutableState<*>, val sectionBackground: MutableState<*>, val context: android.content.Context,
    val token: String, val sectionForeground: MutableState<*>, val selectMode: MutableState<*>, val selectedIds: MutableState<*>,
    val error: MutableState<String?>, val autoRefresh: MutableState<*>, val sectionRev: MutableState<*>, val realtimeConnected: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        @Suppress("UNCHECKED_CAST")
        (scope as androidx.compose.foundation.lazy.LazyItemScope).SeriesSectionItem(tab, showTicketList, tabs as MutableState<String>, filter,
            portraitCard, role, this@ErrorItemContent.scope, darkMode as MutableState<String>, dark as MutableState<String>,
            accent as MutableState<String>, sectionBackground as MutableState<String>, context, token, sectionForeground as MutableState<String>,
            selectMode as MutableState<String>, selectedIds as MutableState<String>, error, autoRefresh as MutableState<String>,
            sectionRev as MutableState<String>, realtimeConnected as MutableState<String>)
    }
}

/** LazyListContent's trailing item while the next page may come or is loading: a small spinner. */
class AutoMoreItem(val items: java.util.ArrayList<*>, val flags: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The indicator is 22dp with a 2dp stroke, centred in a full-width box with 12dp padding. The
     * constructor values do not change what is drawn.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp) }
    }
}
