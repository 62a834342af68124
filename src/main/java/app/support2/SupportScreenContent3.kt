/*
 * Lays out the support chat's message list. When invoked with scaffold padding, it fills the
 * screen with a LazyColumn whose items are built by SupportGroupLazyContent. It passes on the same
 * context, session id, state holders, coroutine scope and admin flag it was given and keeps no
 * state of its own, so whatever the content reads and writes is the caller's state.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportMessage
import kotlinx.coroutines.CoroutineScope

private class SupportScreenContent3(
    private val context: Context,
    private val navController: FilePicker,
    private val sessionId: String,
    private val inputState: MutableState<String>,
    private val replyState: MutableState<SupportMessage?>,
    private val sendingState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val messagesState: MutableState<List<SupportMessage>>,
    private val errorState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val pickerState: MutableState<Boolean>,
    private val uploadState: MutableState<Boolean>,
    private val menuState: MutableState<Boolean>,
    private val focusState: MutableState<Boolean>,
    private val scrollState: p0.z0_2,
    private val listener: CoroutineScope,
    private val listState: SnapshotStateList<SupportMessage>,
    private val isAdmin: Boolean
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The padding modifier applies the outer scaffold insets. The contentPadding adds 14 dp on
        // the sides, 10 dp at the top and 18 dp at the bottom inside the scrolling area.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(start = 14.dp, top = 10.dp, end = 14.dp, bottom = 18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = SupportGroupLazyContent(context, navController, sessionId, inputState, replyState, messagesState, sendingState, loadingState, errorState, dialogState, titleState, pickerState, uploadState, menuState, focusState, scrollState, listener, listState, isAdmin)
        )
    }
}
