/*
 * Fills a lazy list with exactly three items in a fixed order: a section header built from
 * sectionsState, the request area built by RequestContent from the other constructor values, and
 * the shared footer from MediaItem.footerContent.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.DeviceInfo
import kotlinx.coroutines.CoroutineScope

class AnnouncementListContent3(
    val sectionsState: Function0<Any?>,
    val isLoading: Boolean,
    val items: List<com.dorletia.madaflixapp.data.AppCategory>,
    val header: CoroutineScope,
    val deviceInfo: DeviceInfo,
    val selectedItem: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val context: Context,
    val onItemClick: MutableState<Boolean>,
    val onDismiss: MutableState<String?>,
    val scrollState: MutableState<List<com.dorletia.madaflixapp.data.AppCategory>>,
    val colors: MessageIdSet,
    val itemHeight: Long,
    val visibleState: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(
            content = SectionHeaderContent(sectionsState, 1)
        )
        // Every constructor value except sectionsState goes to RequestContent in declaration
        // order, followed by the constant 1; key is null, so this item is identified by position
        // only.
        lazyListScope.item(
            content = RequestContent(
                isLoading,
                items,
                header,
                deviceInfo,
                selectedItem,
                expandedState,
                context,
                onItemClick,
                onDismiss,
                scrollState,
                colors,
                itemHeight,
                visibleState,
                1
            ),
            key = null
        )
        lazyListScope.item(
            content = MediaItem.footerContent
        )
    }
}
