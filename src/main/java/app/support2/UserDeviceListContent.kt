/*
 * Fills a lazy list with five items in fixed order: profile, movie box, a catalog of names, device
 * info, then pagination controls. The constructor values pass straight into those item
 * composables. The isSubscribed entries go to the movie box unchanged and are turned into display
 * strings for the catalog.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.dorletia.madaflixapp.data.LinkedDevice
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.moviebox.MovieBoxContent2
import kotlin.Function0
import kotlin.Function1

internal class UserDeviceListContent(
    private val device: LinkedDevice,
    private val user: ZentetiaUser,
    private val movies: Function0<Unit>,
    private val title: Function0<Unit>,
    private val onLinkDevice: Function0<Unit>,
    private val onRefresh: String,
    private val isSubscribed: List<Any?>,
    private val isInstalling: Boolean,
    private val isEnabled: Boolean,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { ProfileContent(0, user, onRefresh, isInstalling).invoke(null, p0.q_2(currentComposer), 0) }
        lazyListScope.item { MovieBoxContent2(user, 6, isSubscribed).invoke(null, p0.q_2(currentComposer), 0) }
        // Each LinkedDevice shows its deviceName, else its model, else its deviceId or an empty
        // string; any other entry shows toString(), which gives "null" for a null entry.
        lazyListScope.item { CatalogListItems(0, isSubscribed.map { d -> (d as? LinkedDevice)?.let { it.deviceName ?: it.model ?: it.deviceId.orEmpty() } ?: d.toString() }) }
        lazyListScope.item { DeviceInfoLambda(device, 0).invoke(null, p0.q_2(currentComposer), 0) }
        // The flags go in as isEnabled then isInstalling, and the callbacks as movies, title,
        // onLinkDevice, matching PaginationItemContent's parameter order.
        lazyListScope.item { PaginationItemContent(isEnabled, isInstalling, movies, title, onLinkDevice) }
    }
}
