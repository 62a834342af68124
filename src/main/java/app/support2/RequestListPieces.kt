package app.support2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The access request list's pieces that AnnouncementListContent3 names. */

/** The ticked series' ids, as RequestContent keeps them. */
typealias MessageIdSet = SnapshotStateList<String>

/** The list's head row: kind 1 carries the back arrow that runs [onBack]. */
fun SectionHeaderContent(onBack: Function0<Any?>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (kind == 1) IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
    }
}

object MediaItem {
    /** The lists' shared last item: room under the last card. */
    @JvmField val footerContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}

/** A lowered item content (scope, composer, changed) as one lazy item, given the real composer. */
fun LazyListScope.item(content: Function3<Any?, Any?, Any?, Any>, key: Any? = null) =
    item(key) { content.invoke(this, currentComposer, 0) }
