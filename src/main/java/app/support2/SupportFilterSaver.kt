/*
 * Saves the user's support filters to preferences, pauses briefly, sets the loading and busy
 * flags, then starts at most one reload path through AccountStrings. The three preference writes
 * come first, so they are stored even if the reload never starts. Managed mode with sendOnStart
 * runs start and then restart on the shared scope and states. Otherwise supportOnly triggers load.
 * When neither case holds, only the two flags change.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.AccountStrings
import com.dorletia.madaflixapp.data.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SupportFilterSaver(
    private val userId: String,
    private val accessMode: ManagementMode,
    private val sendOnStart: Boolean,
    private val supportOnly: Boolean,
    private val statusFilter: MutableState<String>,
    private val audienceFilter: MutableState<String>,
    private val inboxMode: MutableState<String>,
    private val stage: MutableState<String>,
    private val isLoading: MutableState<Int>,
    private val busy: MutableState<Int>,
    private val flag: ManagedState,
    private val filterState: Boolean,
    private val listState: UserRoleFilter,
    private val scope: CoroutineScope,
    private val selectedIds: MutableState<String>,
    private val currentPage: MutableState<String>,
    private val pageSize: MutableState<String>,
    private val context: Context,
    private val sessionToken: String,
    private val sortOrder: MutableState<String>,
    private val sortDirection: MutableState<String>,
    private val sortField: MutableState<String>,
    private val filterText: MutableState<String>,
    private val lastUpdate: MutableState<String>,
    private val lastSync: MutableState<String>
) {
    suspend operator fun invoke()  {
        AppPreferences.setSupportStatusFilter(userId, statusFilter.value)
        AppPreferences.setSupportAudienceFilter(userId, audienceFilter.value)
        AppPreferences.setSupportInboxMode(userId, inboxMode.value)
        // Shorter pause when the stage text is blank
        delay(stage.value.isBlank().takeUnless { it }?.let { 320L } ?: 70L)
        // Both flags are set before the branch, so they read 1 even when neither reload path runs.
        isLoading.value = 1
        busy.value = 1
        // Both conditions must hold. Managed mode with sendOnStart false falls through to the
        // supportOnly check.
        if (accessMode == ManagementMode.Managed && sendOnStart) {
            // start runs before restart on purpose, and restart receives only a subset of these
            // states plus sortField.
            AccountStrings.start(sendOnStart, flag, filterState, listState, scope, stage, selectedIds, currentPage, pageSize, context, sessionToken, busy, sortOrder, sortDirection)
            AccountStrings.restart(sendOnStart, scope, stage, context, sortField)
        } else if (supportOnly) {
            AccountStrings.load(scope, stage, sortField, filterText, pageSize, context, isLoading, lastUpdate, lastSync)
        }
}
}
