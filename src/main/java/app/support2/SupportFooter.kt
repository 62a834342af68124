/*
 * Hosts the support screen's scrolling list: SupportScreenBody wraps the items built by
 * supportListItems in a LazyColumn and passes every screen state through to it untouched. The
 * item-building lambda is memoized with remember, so the LazyColumn receives the same content
 * lambda across recompositions until one of its keys changes.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun SupportScreenBody(
    innerPadding: PaddingValues,
    onBack: () -> Unit,
    onOpenThread: (String) -> Unit,
    threadState: MutableState<*>,
    draftState: MutableState<*>,
    errorState: MutableState<*>,
    sendingState: MutableState<*>,
    loadingState: MutableState<*>,
    sessionState: MutableState<*>,
    messagesState: MutableState<*>,
    refreshingState: MutableState<*>,
    attachmentState: MutableState<*>,
    ticketsState: MutableState<*>,
    selectedTicketState: MutableState<*>,
    ticketErrorState: MutableState<*>,
    ticketLoadingState: MutableState<*>,
    subjectState: MutableState<*>,
    categoryState: MutableState<*>,
    emailState: MutableState<*>,
    dialogState: MutableState<*>,
    confirmState: MutableState<*>,
    scope: CoroutineScope,
    isAnonymous: Boolean,
    showComposer: Boolean,
) {
    // Only these values rebuild the list content; the other states are read inside it.
    val listContent: LazyListScope.() -> Unit = remember(
        onBack,
        isAnonymous,
        threadState,
        scope,
        draftState,
        errorState,
        sendingState,
        loadingState,
        onOpenThread,
        sessionState,
        showComposer,
        messagesState,
        refreshingState,
        attachmentState,
    ) {
        {
            // remember compares the state holders, not their values, so writing .value never
            // rebuilds this lambda; a new holder, callback or flag in the key list does. Holders
            // outside the key list, such as ticketsState or confirmState, stay as captured when
            // the lambda was last built. Arguments are positional and mostly MutableState<*>, so
            // their order must match supportListItems' parameters, and a swap would still compile.
            supportListItems(
                onBack,
                onOpenThread,
                threadState,
                ticketsState,
                selectedTicketState,
                ticketErrorState,
                ticketLoadingState,
                errorState,
                loadingState,
                messagesState,
                draftState,
                sendingState,
                subjectState,
                categoryState,
                emailState,
                sessionState,
                refreshingState,
                attachmentState,
                dialogState,
                confirmState,
                scope,
                isAnonymous,
                showComposer,
            )
        }
    }
    // innerPadding insets the whole list, while contentPadding adds 10 dp at the sides and 9 dp at
    // the top and bottom inside the scroll area.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(innerPadding),
        contentPadding = PaddingValues(10.dp, 9.dp, 10.dp, 9.dp),
        verticalArrangement = Arrangement.spacedBy(9.dp),
        content = listContent,
    )
}
