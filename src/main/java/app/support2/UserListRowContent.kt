/*
 * Adds items to a lazy list according to an exact, case-sensitive role string. "admin" gets three
 * role options (indices 0-2) followed by a MovieBoxContent2 item. "king" gets four status toggles
 * (indices 0-3). Any other role gets none of these. Separately from the role, two managed options
 * are appended when canManage is true and the mode is Managed. Each item's content is supplied
 * lazily inside an item block, so it renders only when the list composes that position.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyListScope
import com.dorletia.madaflixapp.moviebox.MovieBoxContent2

internal class UserListRowContent(
    private val role: String,
    private val canManage: Boolean,
    private val accessMode: ManagementMode,
    private val listState: UserRoleFilter,
    private val headerContent: (ManagementMode) -> Unit,
    private val bodyContent: (UserRoleFilter) -> Unit,
    private val managedState: ManagedState,
    private val managedContent: (ManagedState) -> Unit
): (LazyListScope) -> Unit {
        override operator fun invoke(lazyListScope: LazyListScope) {
            if (role == "admin") {
                lazyListScope.item { renderRoleOption(accessMode, listState, headerContent, bodyContent, 0) }
                lazyListScope.item { renderRoleOption(accessMode, listState, headerContent, bodyContent, 1) }
                lazyListScope.item { renderRoleOption(accessMode, listState, headerContent, bodyContent, 2) }
                lazyListScope.item { MovieBoxContent2(accessMode, 18, headerContent).invoke(this, p0.q_2(androidx.compose.runtime.currentComposer), 0) }
            } else if (role == "king") {
                lazyListScope.item {
                    renderStatusToggle(listState, bodyContent, 0)
                }
                lazyListScope.item {
                    renderStatusToggle(listState, bodyContent, 1)
                }
                lazyListScope.item {
                    renderStatusToggle(listState, bodyContent, 2)
                }
                lazyListScope.item {
                    renderStatusToggle(listState, bodyContent, 3)
                }
            }
            // This check follows the role branches, so the managed items come last, even for roles
            // that got nothing above.
            if (canManage && accessMode == ManagementMode.Managed) {
                // Index 1 is added before index 0, so option 1 appears above option 0 in the list.
                lazyListScope.item { renderManagedOption(managedState, managedContent, 1) }
                lazyListScope.item { renderManagedOption(managedState, managedContent, 0) }
            }
        }
    }
