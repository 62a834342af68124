/*
 * Builds the Compose screens for signing in, for asking for access by picking series, and for
 * chatting anonymously with support about that request, along with the helpers they share. A
 * request stored in AppPreferences as the anonymous support session ties them together.
 * RegistrationScreen reads it to block a second request for 48 hours, LoginScreen reads it to show
 * the chat button with a count of staff messages, and AnonymousMessagesScreen reloads its thread
 * through loadAnonymousSupportMessages whenever the thread id, the refresh key or SupportSync's
 * refresh signal changes. collectDeviceInfo gathers the device figures passed to the sign-in and
 * to the request. resolveSessionError turns a failed or expired profile check into a French
 * message and clears AppSession. Several non-Composable overloads take a composer object and call
 * the Composable versions inside it.
 */
@file:JvmName("RegistrationScreensKt")

package app.support2

import p0.run
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.zentetia.viewmodel.ZentetiaTaskCoroutine
import com.dorletia.madaflixapp.moviebox.DeferredAction
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.series.LoginViewModel
import app.sync.SupportSync
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.DeviceInfo
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaRepository
import com.dorletia.madaflixapp.data.SupportThreadDetail
import com.dorletia.madaflixapp.data.isExpired
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.sqrt
import kotlinx.coroutines.launch

/** [SupportMessageButton] for lowered callers (MovieBoxDispatcher case 2). */
fun SupportMessageButton(count: Int, onClick: ee.a_2, modifier: b1.q_2, composer: Any?, changed: Int) =
    (composer as p0.q_2).run { SupportMessageButton(count, { onClick() }, modifier) }

/**
 * A rounded dark pill that runs onClick when tapped and shows count as plain text, so zero reads
 * "0"; SupportChatScreen below forwards to it unchanged.
 */
@Composable
fun SupportMessageButton(count: Int, onClick: () -> Unit, modifier: Modifier) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        color = Color(0xFF151B2C),
        border = BorderStroke(1.dp, Color.White.copy(alpha = .10f)),
    ) {
        Text(
            text = count.toString(),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = Color.White,
        )
    }
}

/**
 * Shows the stored session's thread. While staff ask for payment it adds a payment panel, after a
 * payment is submitted it shows a waiting notice, and once staff have written something other than
 * payment requests it shows the message sheet. The session is reread from AppPreferences on every
 * load, so a request made or cleared elsewhere appears after the next refresh.
 */
@Composable
fun AnonymousMessagesScreen(onBack: () -> Unit, refreshKey: Int) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val refreshSignal by SupportSync.refreshSignal.collectAsState()
    // Read once when first composed; later changes arrive only when loadAnonymousSupportMessages
    // writes the reread session back into it.
    val sessionState = remember { mutableStateOf(AppPreferences.anonymousSupportSession()) }
    val threadState = remember { mutableStateOf<SupportThreadDetail?>(null) }
    // The spinner starts only when there is a session to load; without one the empty card shows at
    // once instead of a spinner.
    val loadingState = remember { mutableStateOf(sessionState.value != null) }
    val sendingState = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf<String?>(null) }
    // The draft and the payment fields are saveable so they survive a rotation, while the fetched
    // thread and the flags are simply fetched again.
    val messageDraft = rememberSaveable { mutableStateOf("") }
    val payerPhone = rememberSaveable { mutableStateOf("") }
    val paymentReference = rememberSaveable { mutableStateOf("") }
    val payerName = rememberSaveable { mutableStateOf("") }
    val showPaymentDialog = rememberSaveable { mutableStateOf(false) }
    // With no thread loaded yet this list is empty, which is what lets the loading or error branch
    // below replace the list.
    val messages = threadState.value?.messages ?: emptyList()
    val thread = threadState.value?.thread
    val background = Brush.verticalGradient(listOf(Color(0xFF070B18), Color(0xFF111827)))
    // The stored total wins; otherwise 3 000 Ar per selected series.
    val amountAriary = sessionState.value?.totalAriary?.takeIf { it > 0 }
        ?: ((sessionState.value?.selectedCount ?: 0) * 3000)
    // Payment counts as requested when any message not sent by a "member" contains the literal
    // text "3.000Ar"; the member's own messages never trigger it.
    val paymentRequested = messages.any { it.senderRole != "member" && it.body.contains("3.000Ar") }
    val paymentSubmitted = sessionState.value?.paymentSubmitted == true
    // A staff message containing this phrase, matched case-insensitively, brings the payment panel
    // back even after the session is marked as submitted.
    val paymentRetryRequested = messages.any {
        it.senderRole != "member" && it.body.contains("hiverina hanao ilay paiement", ignoreCase = true)
    }
    // The chat opens to the visitor once staff have written in the thread something else than the payment
    // requests read above (nothing else sets the session's flag).
    val manualChatEnabled = sessionState.value?.manualChatEnabled == true || messages.any {
        it.senderRole != "member" && it.senderRole.isNotBlank() && !it.body.contains("3.000Ar") && !it.body.contains("hiverina hanao ilay paiement", ignoreCase = true)
    }
    val threadId = sessionState.value?.threadId

    // Runs on entry and again whenever the stored thread id, the caller's refreshKey or
    // SupportSync's signal changes, always through the same loader as the buttons.
    LaunchedEffect(threadId, refreshKey, refreshSignal) {
        loadAnonymousSupportMessages(sessionState, loadingState, errorState, threadState, context)
    }
    // Keyed on the message count only, so it scrolls to the newest message when one is added, not
    // when an existing one changes.
    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) listState.animateScrollToItem(messages.lastIndex)
    }

    // imePadding keeps the bottom panels above the keyboard, and the weighted middle area takes
    // whatever height the top bar and those panels leave.
    Column(Modifier.fillMaxSize().background(background).systemBarsPadding().imePadding()) {
        Surface(color = Color(0xFF0C1221), tonalElevation = 6.dp, shadowElevation = 10.dp) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                Text(
                    text = "Assistant Zentetia",
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                )
                // Enabled only with a session and while no first load shows its spinner;
                // loadingState goes true only when no thread is held, so refreshing an open thread
                // leaves this button enabled.
                IconButton(
                    onClick = {
                        scope.launch {
                            loadAnonymousSupportMessages(sessionState, loadingState, errorState, threadState, context)
                        }
                    },
                    enabled = sessionState.value != null && !loadingState.value,
                ) {
                    Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color.White)
                }
            }
        }
        when {
            // The branches are tried in order: no session wins over everything, and loading or an
            // error replaces the list only while no message is held, so a failed refresh keeps the
            // old messages on screen.
            sessionState.value == null -> Box(
                Modifier.weight(1f).fillMaxWidth().padding(18.dp),
                contentAlignment = Alignment.Center,
            ) {
                // When errorState is set its text replaces the default hint, for example the
                // closure notice written when the thread was not found.
                SupportInfoCard(
                    Icons.Outlined.Email,
                    "Aucune discussion",
                    errorState.value
                        ?: "Après l’envoi d’une demande d’accès, le bouton Message apparaîtra ici pour discuter avec Assistant Zentetia.",
                )
            }
            loadingState.value && messages.isEmpty() -> Box(
                Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
            errorState.value != null && messages.isEmpty() -> Box(
                Modifier.weight(1f).fillMaxWidth().padding(18.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = errorState.value ?: "Erreur",
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(10.dp))
                    // Retrying calls the same loader as the effect, which sets the spinner again
                    // because no thread is held in this branch.
                    Button(onClick = {
                        scope.launch {
                            loadAnonymousSupportMessages(sessionState, loadingState, errorState, threadState, context)
                        }
                    }) {
                        Text("Réessayer")
                    }
                }
            }
            else -> LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 14.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Bottom),
            ) {
                // The bubble, grouped with its neighbours; her own messages are the session's user's.
                itemsIndexed(messages) { index, message ->
                    val position = app.support3.bubblePosition(messages.getOrNull(index - 1), message, messages.getOrNull(index + 1))
                    app.support3.SupportMessageBubble(message, message.senderId == sessionState.value?.userId, position)
                }
            }
        }
        // The panel shows while payment is asked for and either nothing has been submitted yet, or
        // a submission was made and staff then asked for it again.
        if (sessionState.value != null && paymentRequested && (!paymentSubmitted || paymentRetryRequested)) {
            Surface(color = Color(0xFF101728), shadowElevation = 6.dp) {
                Column(
                    Modifier.fillMaxWidth().padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Example: with no stored total and two selected series the amount is 2 × 3000
                    // = 6000, shown as "Montant à payer : 6000 Ar".
                    Text("Montant à payer : $amountAriary Ar", color = Color.White, fontWeight = FontWeight.SemiBold)
                    // The MVola card (count, amount, number) and the guide that dials the payment; its « Confirmer »
                    // opens the reference dialog below.
                    @Suppress("UNCHECKED_CAST")
                    MvolaPaymentContent(amountAriary, p0.v0_2(sessionState as MutableState<Any?>)).invoke(p0.q_2(androidx.compose.runtime.currentComposer), 0)
                    // Started, confirmed, the step's input, the secret code, its error flag.
                    val guide = remember { listOf<Any?>(false, false, "", "", false).map { p0.v0_2(mutableStateOf(it)) } }
                    PinEntryLambda(guide[0], 1, guide[1], guide[2], context, guide[3], guide[4])
                        .invoke(p0.q_2(androidx.compose.runtime.currentComposer), 0)
                    // When the guide raises its confirmed flag, this effect lowers it again and
                    // opens the reference dialog, so a later confirmation can open the dialog once
                    // more.
                    LaunchedEffect(guide[1].value) { if (guide[1].value == true) { guide[1].value = false; showPaymentDialog.value = true } }
                    // A direct way into the same reference dialog, disabled while a submission is
                    // running.
                    Button(
                        onClick = { showPaymentDialog.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !sendingState.value,
                        colors = registrationButtonColors(),
                    ) {
                        Text("J’ai payé")
                    }
                }
            }
        }
        // The dialog cannot be closed while sending: both the dismiss request and the back press
        // are checked against sendingState, and taps outside never close it.
        if (showPaymentDialog.value) {
            Dialog(
                onDismissRequest = { if (!sendingState.value) showPaymentDialog.value = false },
                properties = DialogProperties(
                    dismissOnBackPress = !sendingState.value,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false,
                ),
            ) {
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(18.dp),
                    shape = RoundedCornerShape(20.dp),
                    color = Color(0xFF0F1524),
                ) {
                    Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text("Confirmer le paiement", color = Color.White, fontWeight = FontWeight.SemiBold)
                        // Name, number and reference are saveable so a rotation during entry keeps
                        // them; the send button requires only the reference.
                        OutlinedTextField(
                            value = payerName.value,
                            onValueChange = { payerName.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Nom") },
                            singleLine = true,
                            colors = registrationTextFieldColors(),
                        )
                        OutlinedTextField(
                            value = payerPhone.value,
                            onValueChange = { payerPhone.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Numéro") },
                            singleLine = true,
                            colors = registrationTextFieldColors(),
                        )
                        OutlinedTextField(
                            value = paymentReference.value,
                            onValueChange = { paymentReference.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Référence") },
                            singleLine = true,
                            colors = registrationTextFieldColors(),
                        )
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                            TextButton(
                                onClick = { showPaymentDialog.value = false },
                                enabled = !sendingState.value,
                            ) {
                                Text("Annuler")
                            }
                            Button(
                                onClick = {
                                    scope.launch {
                                        // The flag is raised before the dialog closes, so the
                                        // panel's buttons and the dialog's dismissal stay blocked
                                        // for the whole submit and reload.
                                        sendingState.value = true
                                        showPaymentDialog.value = false
                                        // The reference is submitted first; the session then
                                        // reads as paid-pending until staff validate it. The request's one
                                        // identifier is the payer's « Numéro mobile / Référence » (the staff card reads it so).
                                        val identifier = listOf(payerPhone.value.trim(), paymentReference.value.trim()).filter { it.isNotEmpty() }.joinToString(" / ")
                                        // Example: a blank number and the reference "R7" give
                                        // "R7", while filling both gives "number / R7". With no
                                        // session nothing is submitted, but the reload below still
                                        // runs.
                                        sessionState.value?.let { session ->
                                            submitPaymentReferenceCoroutine(
                                                session, identifier, payerName.value.trim(), context,
                                                sessionState, threadState, showPaymentDialog, paymentReference, payerPhone,
                                                sendingState, errorState, loadingState,
                                            )
                                        }
                                        // The reload rereads the stored session, so the
                                        // paid-pending state written by the submit is shown
                                        // without waiting for a refresh signal.
                                        loadAnonymousSupportMessages(
                                            sessionState, loadingState, errorState, threadState, context,
                                        )
                                        // Cleared only after both the submit and the reload have
                                        // returned, which is what re-enables the buttons.
                                        sendingState.value = false
                                    }
                                },
                                enabled = !sendingState.value && paymentReference.value.isNotBlank(),
                                colors = registrationButtonColors(),
                            ) {
                                Text("Envoyer")
                            }
                        }
                    }
                }
            }
        }
        // Shown after a submission until the chat opens; if staff ask for the payment again, the
        // payment panel above shows alongside it.
        if (sessionState.value != null && paymentSubmitted && !manualChatEnabled) {
            Surface(color = Color(0xFF101728), shadowElevation = 6.dp) {
                Text(
                    text = "Paiement envoyé, en attente de validation.",
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    color = Color(0xFFD6DAEA),
                    textAlign = TextAlign.Center,
                )
            }
        }
        if (manualChatEnabled) {
            Surface(color = Color(0xFF151B2C), shadowElevation = 10.dp) {
                // The input sheet (closed notice, field, send button, last error); its send is
                // SupportSubmitHandler mode 1 (sendSupportMessage clears the draft once sent).
                @Suppress("UNCHECKED_CAST")
                val sheet = remember(thread, messages) {
                    // The sheet is rebuilt only when the thread or the message list changes; its
                    // states go in as draft, sending flag, session, thread and error, in that
                    // order.
                    val held = listOf(messageDraft, sendingState, sessionState, threadState, errorState).map { p0.v0_2(it as MutableState<Any?>) }
                    support.MessageSheetContent(thread, messages, held[0], ue.e_2(scope.coroutineContext), context, held[1], held[2], held[3], held[4])
                }
                p0.slot(sheet)()
            }
        }
    }
}

/**
 * Prefills the e-mail from the first saved account and keeps the anonymous session and its
 * staff-message count current on every SupportSync signal. It then passes each state to
 * ResponsiveSupportLayout inside a BoxWithConstraints.
 */
@Composable
fun LoginScreen(
    onLoggedIn: () -> Unit,
    onOpenRegister: () -> Unit,
    onOpenAnonymousMessages: () -> Unit,
    viewModel: LoginViewModel = viewModel(),
) {
    val uiState = viewModel.state.collectAsState()
    val context = LocalContext.current
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    // Read from preferences once, when the screen is first composed.
    val savedAccounts = remember { mutableStateOf(AppPreferences.savedLoginAccounts()) }
    val showSavedAccounts = remember { mutableStateOf(false) }
    val anonymousSession = remember { mutableStateOf(AppPreferences.anonymousSupportSession()) }
    val anonymousUnread = remember { mutableStateOf(0) }
    val refreshSignal by SupportSync.refreshSignal.collectAsState()
    val focusRequester = remember { FocusRequester() }
    val scrollState = rememberScrollState()

    // Keyed on the list's size, so it runs on entry and after an account is added or removed. It
    // fills the field only while it is blank and never overwrites typed text.
    LaunchedEffect(savedAccounts.value.size) {
        if (email.value.isBlank()) {
            savedAccounts.value.firstOrNull()?.let { email.value = it.username }
        }
    }
    // Rereads the stored session each time, so a request made or cleared elsewhere updates the
    // button; because the key reads this state's thread id, a new thread reruns the effect.
    LaunchedEffect(refreshSignal, anonymousSession.value?.threadId) {
        val session = AppPreferences.anonymousSupportSession()
        anonymousSession.value = session
        if (session == null) {
            anonymousUnread.value = 0
            return@LaunchedEffect
        }
        // The count covers every message whose senderRole is not "member", not only new ones; on
        // any failure other than cancellation the previous count is kept.
        anonymousUnread.value = try {
            ZentetiaApi().fetchAnonymousSupportMessages(session).messages.count { it.senderRole != "member" }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            anonymousUnread.value
        }
    }
    val background = Brush.verticalGradient(listOf(Color(0xFF070B18), Color(0xFF111827)))
    // The layout: the sign-in card, centred and scrolling, then the anonymous chat's
    // button while a request is stored.
    @Suppress("UNCHECKED_CAST")
    BoxWithConstraints(Modifier.fillMaxSize().background(background)) {
        // The states go in untyped, and RegistrationEntryScreen casts the e-mail, password,
        // visibility, saved-accounts and menu states back to their real types. A state of another
        // type would therefore fail there with a ClassCastException; the sixth state is a fresh
        // null one.
        ResponsiveSupportLayout(
            scrollState, onOpenAnonymousMessages, email as MutableState<Any?>, g1.o_2(focusRequester),
            password as MutableState<Any?>, passwordVisible as MutableState<Any?>, viewModel, context, onLoggedIn,
            onOpenRegister, savedAccounts as MutableState<Any?>, showSavedAccounts as MutableState<Any?>,
            remember { mutableStateOf<Any?>(null) }, anonymousSession as MutableState<Any?>, anonymousUnread as MutableState<Any?>,
        )
    }
}

/**
 * The sign-in card ResponsiveSupportLayout draws: the e-mail (focused through [focus]) with the saved
 * accounts, the password, « Se connecter » ([onLoggedIn] once signed in) and « Demander un accès »
 * ([onOpenRegister]). [unused] is the card's sixth state, which nothing reads.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun RegistrationEntryScreen(
    compact: Boolean,
    emailState: MutableState<Any?>,
    focus: g1.o_2,
    passwordState: MutableState<Any?>,
    passwordVisible: MutableState<Any?>,
    viewModel: LoginViewModel,
    context: Context,
    onLoggedIn: () -> Unit,
    onOpenRegister: () -> Unit,
    savedAccountsState: MutableState<Any?>,
    showSavedAccountsState: MutableState<Any?>,
    unused: MutableState<Any?>,
) {
    val uiState = viewModel.state.collectAsState()
    // These casts are unchecked, so they hold only when the caller created each state with the
    // matching type, as LoginScreen does.
    val email = emailState as MutableState<String>
    val password = passwordState as MutableState<String>
    val visible = passwordVisible as MutableState<Boolean>
    val savedAccounts = savedAccountsState as MutableState<List<AppPreferences.SavedLoginAccount>>
    val showSavedAccounts = showSavedAccountsState as MutableState<Boolean>
    val focusRequester = focus.real
    // Compact mode tightens the padding from 22 to 16 dp and the spacing from 14 to 10 dp.
    Column(Modifier.padding(if (compact) 16.dp else 22.dp), verticalArrangement = Arrangement.spacedBy(if (compact) 10.dp else 14.dp)) {
        Text("Zentetia", color = Color.White, fontWeight = FontWeight.Bold)
        OutlinedTextField(
            value = email.value,
            onValueChange = { email.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = { Text("Email") },
            singleLine = true,
            colors = registrationTextFieldColors(),
        )
        // The toggle appears only when at least one account is stored; picking an account fills
        // the e-mail and closes the menu but leaves the password as it was.
        if (savedAccounts.value.isNotEmpty()) {
            TextButton(onClick = { showSavedAccounts.value = !showSavedAccounts.value }) {
                Text("Comptes enregistrés")
            }
            if (showSavedAccounts.value) {
                savedAccounts.value.forEach { account ->
                    TextButton(onClick = {
                        email.value = account.username
                        showSavedAccounts.value = false
                    }) {
                        Text(account.username)
                    }
                }
                // The removal (DeferredAction case 2): the account in the field, if saved;
                // the list is read again and the menu closed.
                val removeAccount = remember {
                    @Suppress("UNCHECKED_CAST")
                    DeferredAction(savedAccounts as MutableState<Any?>, email as MutableState<Any?>, password as MutableState<Any?>, showSavedAccounts as MutableState<Any?>)
                }
                // The action is remembered once with the same state objects, so it reads their
                // current values at the moment of the tap.
                TextButton(onClick = { removeAccount() }) {
                    Text("Retirer le compte sélectionné")
                }
            }
        }
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Mot de passe") },
            singleLine = true,
            visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                TextButton(onClick = { visible.value = !visible.value }) {
                    // The label names the next action: "Masquer" while the password is shown and
                    // "Afficher" while it is hidden.
                    Text(if (visible.value) "Masquer" else "Afficher")
                }
            },
            colors = registrationTextFieldColors(),
        )
        // The view model's last error, if any, appears under the password field.
        uiState.value.error?.let { Text(it, color = Color(0xFFFF8A9E)) }
        Button(
            onClick = {
                // The sign-in coroutine: it keeps the account for the next visit.
                viewModel.viewModelScope.launch {
                    // Launched on the view model's scope, so the sign-in keeps running if this
                    // card leaves composition. The device info is collected at tap time and the
                    // e-mail is trimmed, but the password is passed exactly as typed; the button
                    // stays disabled while the state reports loading.
                    ZentetiaTaskCoroutine().login(viewModel, email.value.trim(), password.value, collectDeviceInfo(context), onLoggedIn)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.value.loading,
            colors = registrationButtonColors(),
        ) {
            Text("Se connecter")
        }
        TextButton(onClick = onOpenRegister, modifier = Modifier.fillMaxWidth()) {
            Text("Demander un accès")
        }
    }
}

/** The anonymous chat's button under the card: [count] unread answers, [onClick] opens the discussion. */
@Composable
fun SupportChatScreen(count: Int, onClick: () -> Unit, modifier: Modifier) = SupportMessageButton(count, onClick, modifier)

/**
 * A card with an icon on the left and a title over a message, used both for the empty chat and for
 * the active-request notice.
 */
@Composable
fun SupportInfoCard(icon: ImageVector, title: String, message: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        color = Color(0xFF0F1524),
    ) {
        Row(Modifier.padding(18.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = Color(0xFFB9B6FF))
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, color = Color.White, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(4.dp))
                Text(message, color = Color(0xFFD6DAEA))
            }
        }
    }
}

/**
 * Loads the series to choose from, lets the user pick any number of them and sends the request
 * through SupportActionLambda; once submitted flips, it shows RegistrationSubmittedScreen instead.
 * A stored session younger than 48 hours disables the send button and shows how many hours remain.
 */
@Composable
fun RegistrationScreen(onBack: () -> Unit, onOpenAnonymousMessages: () -> Unit) {
    val categories = remember { mutableStateOf<List<AppCategory>>(emptyList()) }
    val loadingCategories = remember { mutableStateOf(true) }
    val categoriesError = remember { mutableStateOf<String?>(null) }
    // A snapshot list, so adding or removing an id recomposes the cards and the button; it is not
    // saveable, so a rotation clears the picks.
    val selectedIds = remember { mutableStateListOf<String>() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Collected once per context rather than on every recomposition.
    val deviceInfo = remember(context) { collectDeviceInfo(context) }
    val submitting = remember { mutableStateOf(false) }
    val submitted = rememberSaveable { mutableStateOf(false) }
    val language = rememberSaveable { mutableStateOf("fr") }
    val seriesText = rememberSaveable { mutableStateOf("") }
    // Not remembered, so the session is read again on every recomposition and the remaining time
    // is recomputed whenever the screen redraws.
    val session = AppPreferences.anonymousSupportSession()
    // A saved request counts as active for 48 hours.
    val remainingMillis = ((session?.savedAt ?: 0L) + 172800000L - System.currentTimeMillis()).coerceAtLeast(0L)
    // A missing session gives savedAt 0, so the remaining time clamps to 0 and no request counts
    // as active.
    val hasActiveRequest = session != null && remainingMillis > 0L
    // Hours round up: 1 ms left gives (1 + 3599999) / 3600000 = 1, 3 600 001 ms gives 2, and a
    // full 172 800 000 ms gives 48; the floor of 1 applies only when nothing remains.
    val hoursLeft = ((remainingMillis + 3599999L) / 3600000L).coerceAtLeast(1L)
    val background = Brush.verticalGradient(listOf(Color(0xFF070B18), Color(0xFF111827)))
    // Keyed on a copy of the ids, because the state list object stays the same when its contents
    // change; the result follows the server's category order, not the order of the picks.
    val selectedCategories = remember(categories.value, selectedIds.toList()) {
        categories.value.filter { selectedIds.contains(it.id) }
    }
    // Runs on entry and again each time the retry button sets loadingCategories back to true; when
    // the key is false the effect returns at once.
    LaunchedEffect(loadingCategories.value) {
        if (!loadingCategories.value) return@LaunchedEffect
        try {
            // The whole category list is replaced, and an earlier error is cleared only on
            // success.
            categories.value = ZentetiaApi().fetchRegistrationSeriesOptions().categories
            categoriesError.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failure without a message shows the default text instead.
            categoriesError.value = e.message ?: "Impossible de charger les séries"
        }
        // Lowered after both success and failure, so the skeleton gives way to either the list or
        // the error.
        loadingCategories.value = false
    }
    // After a successful request the form is replaced entirely; submitted is saveable, so a
    // rotation stays on the confirmation.
    if (submitted.value) {
        RegistrationSubmittedScreen(
            language.value,
            { language.value = it },
            seriesText.value,
            onOpenAnonymousMessages,
            onBack,
        )
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(background),
        contentPadding = PaddingValues(start = 18.dp, top = 22.dp, end = 18.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                Text("Demande d’accès", color = Color.White, fontWeight = FontWeight.SemiBold)
            }
        }
        if (hasActiveRequest) {
            item {
                // Shown above the list while the 48-hour window is still running.
                SupportInfoCard(
                    Icons.Outlined.Email,
                    "Demande en cours",
                    "Votre demande reste active encore $hoursLeft h.",
                )
            }
        }
        when {
            // The order of checks matters: a single skeleton row while loading, then the error
            // with its retry, and the cards only after a successful load.
            loadingCategories.value -> item { RegistrationSeriesSkeleton(Modifier.fillMaxWidth()) }
            categoriesError.value != null -> item {
                Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                    Text(categoriesError.value.orEmpty(), color = Color.White, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(10.dp))
                    Button(onClick = {
                        categoriesError.value = null
                        loadingCategories.value = true
                    }) {
                        Text("Réessayer")
                    }
                }
            }
            else -> items(categories.value) { category ->
                val selected = selectedIds.contains(category.id)
                // Tapping a card toggles its id in the selection, so a second tap removes it.
                RegistrationSeriesCard(
                    category,
                    selected,
                    { if (selected) selectedIds.remove(category.id) else selectedIds.add(category.id) },
                    Modifier.fillMaxWidth(),
                )
            }
        }
        item {
            // Shares seriesText with the confirmation screen, which lists each non-blank line of
            // it as a bullet.
            OutlinedTextField(
                value = seriesText.value,
                onValueChange = { seriesText.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Séries") },
                colors = registrationTextFieldColors(),
            )
        }
        item {
            // Sending needs at least one series picked, no active request and no send already
            // running.
            Button(
                onClick = {
                    // The request (SupportActionLambda kind 2): the greeting and the chosen series go out
                    // once the push token is known (its TokenListener, PushTokenListener: registerDevice), the token then
                    // reaches the new session; the series' summary comes back in seriesText.
                    @Suppress("UNCHECKED_CAST")
                    SupportActionLambda(selectedCategories, p0.v0_2(submitting as MutableState<Any?>), ue.e_2(scope.coroutineContext), deviceInfo,
                        context, p0.v0_2(seriesText as MutableState<Any?>), p0.v0_2(submitted as MutableState<Any?>)).invoke()
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !submitting.value && !hasActiveRequest && selectedCategories.isNotEmpty(),
                colors = registrationButtonColors(),
            ) {
                Text("Envoyer la demande")
            }
        }
    }
}

/**
 * A selectable series row that grows to 102% and gains a gold border and check icon when selected;
 * the scale animates over 160 ms.
 */
@Composable
fun RegistrationSeriesCard(category: AppCategory, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val scale by animateFloatAsState(
        targetValue = if (selected) 1.02f else 1f,
        animationSpec = tween(160),
        label = "registrationSeriesScale",
    )
    val borderColor = if (selected) Color(0xFFFFD54F) else Color.White.copy(alpha = 0.08f)
    Surface(
        onClick = onClick,
        modifier = modifier.graphicsLayer(scaleX = scale, scaleY = scale),
        shape = RoundedCornerShape(16.dp),
        color = if (selected) Color(0xFF242A44) else Color(0xFF0F1524),
        border = BorderStroke(if (selected) 1.5.dp else 1.dp, borderColor),
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(category.name, modifier = Modifier.weight(1f), color = Color.White)
            if (selected) {
                Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = Color(0xFFFFD54F))
            }
        }
    }
}

/**
 * A pulsing placeholder bar whose alpha swings between 0.3 and 0.82 over 720 ms each way.
 * Multiplied by 0.08, the bar's white runs from 0.024 to about 0.066 opacity.
 */
@Composable
fun RegistrationSeriesSkeleton(modifier: Modifier) {
    val transition = rememberInfiniteTransition("registrationSeriesSkeleton")
    val alpha by transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.82f,
        animationSpec = infiniteRepeatable(tween(720), RepeatMode.Reverse),
        label = "registrationSeriesSkeletonAlpha",
    )
    val shimmer = Color.White.copy(alpha = alpha * 0.08f)
    Surface(
        modifier = modifier.heightIn(min = 48.dp),
        shape = RoundedCornerShape(14.dp),
        color = Color(0xFF0F1524),
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(12.dp)
                .background(shimmer, RoundedCornerShape(8.dp)),
        )
    }
}

/**
 * Shows a pulsing check, a title and subtitle in French or Malagasy, one bullet per non-blank line
 * of seriesText and a button that opens the chat. The language is held by the caller and switched
 * by the toggle at the top right.
 */
@Composable
fun RegistrationSubmittedScreen(
    language: String,
    onLanguageChange: (String) -> Unit,
    seriesText: String,
    onOpenMessages: () -> Unit,
    onBack: () -> Unit,
) {
    val background = Brush.verticalGradient(listOf(Color(0xFF070B18), Color(0xFF111827)))
    val pulse = rememberInfiniteTransition("registrationSubmittedPulse")
    // The check icon's scale swings between 0.92 and 1.08 over 900 ms each way.
    val iconScale = pulse.animateFloat(
        initialValue = 0.92f,
        targetValue = 1.08f,
        animationSpec = infiniteRepeatable(tween(900), RepeatMode.Reverse),
        label = "registrationSubmittedIconScale",
    )
    // Example: "A\n\n  B " gives the two bullets "A" and "B".
    val seriesLines = seriesText.lines().map { it.trim() }.filter { !it.isBlank() }
    // Only the exact code "mg" selects Malagasy; any other value, including "MG", falls back to
    // French.
    val isMalagasy = language.equals("mg")
    val title = if (isMalagasy) {
        "Nalefa soa aman-tsara ny fangatahanao"
    } else {
        "Votre demande a bien été envoyée"
    }
    val subtitle = if (isMalagasy) {
        "Efa voaray ao amin’ny hafatra Zentetia ny fangatahanao. Sokafy eto ambany ny resaka amin’ny administrateur."
    } else {
        "Votre demande est disponible dans la messagerie Zentetia. Ouvrez la discussion pour communiquer avec l’administrateur."
    }
    val hint = if (isMalagasy) {
        "Raha mbola tsy mamaly avy hatrany ny Assistant Zentetia dia miandrasa kely azafady. Ny valiny dia ho hita eto amin’ny Message."
    } else {
        "Si Assistant Zentetia ne répond pas immédiatement, patientez un peu. Sa réponse apparaîtra directement dans Message."
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(background).systemBarsPadding(),
        contentPadding = PaddingValues(horizontal = 18.dp, vertical = 22.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                Spacer(Modifier.weight(1f))
                // The button shows the other language's code and switches to that language when
                // tapped.
                TextButton(onClick = { onLanguageChange(if (isMalagasy) "fr" else "mg") }) {
                    Text(if (isMalagasy) "FR" else "MG")
                }
            }
        }
        item {
            Icon(
                Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(72.dp).graphicsLayer(scaleX = iconScale.value, scaleY = iconScale.value),
                tint = Color(0xFF8B5CF6),
            )
        }
        item { Text(title, color = Color.White, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center) }
        item { Text(subtitle, color = Color(0xFFD6DAEA), textAlign = TextAlign.Center) }
        items(seriesLines) { line -> Text("• $line", color = Color.White) }
        item {
            Button(onClick = onOpenMessages, modifier = Modifier.fillMaxWidth(), colors = registrationButtonColors()) {
                Text("Message")
            }
        }
        item { Text(hint, color = Color(0xFF8E93A8), textAlign = TextAlign.Center) }
    }
}

/**
 * Refreshes the anonymous thread into the given states. It always rereads the stored session
 * first; with none it ends with an error text and makes no request. A failure whose humanized
 * message contains "introuvable" is treated as a closed thread: the stored session is removed, the
 * states are emptied and SupportSync is disabled.
 */
suspend fun loadAnonymousSupportMessages(
    sessionState: MutableState<AppPreferences.AnonymousSupportSession?>,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    threadState: MutableState<SupportThreadDetail?>,
    context: Context,
) {
    val session = AppPreferences.anonymousSupportSession()
    sessionState.value = session
    if (session == null) {
        loadingState.value = false
        errorState.value = "Aucune demande en cours. Créez d’abord une demande d’accès."
        return
    }
    // The spinner flag goes up only when no thread is held yet, so refreshing an open thread keeps
    // its messages visible without a loading state.
    loadingState.value = threadState.value == null
    val result = try {
        // Wrapping the call in a Result keeps the error handling outside the try, while
        // cancellation is still rethrown so a departing screen stops the load.
        Result.success(ZentetiaApi().fetchAnonymousSupportMessages(session))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // A success also clears any earlier error, which hides the error branch.
    result.onSuccess { threadState.value = it; errorState.value = null }
    result.exceptionOrNull()?.let { failure ->
        val message = humanizeSupportError(failure.message ?: "Impossible de charger les messages")
        errorState.value = message
        if (message.contains("introuvable", ignoreCase = true)) {
            AppPreferences.clearAnonymousSupportSession()
            sessionState.value = null
            threadState.value = null
            errorState.value =
                "Cette discussion anonyme a fermée après 72h d’inactivité. Vous pouvez créer une nouvelle demande."
            SupportSync.setEnabled(context.applicationContext, false)
        }
    }
    // Reached on both success and failure, so the spinner never stays on after a load that
    // returns.
    loadingState.value = false
}

/**
 * Gathers identity, version, memory, storage, battery and screen figures into a DeviceInfo. The
 * version, memory, battery and screen-size lookups each fall back on failure: "Inconnue" for the
 * version, 0 bytes, -1 for the battery and empty text for the screen size. Sizes are given both in
 * bytes and as "Go" text.
 */
fun collectDeviceInfo(context: Context): DeviceInfo {
    val appContext = context.applicationContext
    // A null Android id becomes "unknown-device".
    val androidId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
        ?: "unknown-device"
    val versionName = try {
        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
    // A missing or blank version name both end up as "Inconnue".
    val appVersion = versionName.orEmpty().ifBlank { "Inconnue" }
    val memory = ActivityManager.MemoryInfo()
    try {
        val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        activityManager?.getMemoryInfo(memory)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Memory figures stay at their defaults.
    }
    // Negative readings become 0, which formatTotalGo prints as "" and formatGo as "0.00 Go".
    val ramTotal = memory.totalMem.takeIf { it >= 0 } ?: 0L
    val ramFree = memory.availMem.takeIf { it >= 0 } ?: 0L
    // The total is measured on the data directory, while the free space uses the external storage
    // path, falling back to the data directory when that path is missing or blank.
    val internal = StatFs(Environment.getDataDirectory().absolutePath)
    val storageTotal = (internal.blockCountLong * internal.blockSizeLong).takeIf { it >= 0 } ?: 0L
    val external = Environment.getExternalStorageDirectory()?.absolutePath?.takeIf { it.isNotBlank() }
        ?: Environment.getDataDirectory().absolutePath
    val stats = StatFs(external)
    val storageFree = (stats.availableBlocksLong * stats.blockSizeLong).takeIf { it >= 0 } ?: 0L
    val batteryIntent: Intent? = try {
        // A null receiver for the sticky battery broadcast returns its last intent without
        // subscribing, so nothing needs unregistering.
        appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
    val level = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
    val scale = batteryIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
    // Example: level 45 of scale 100 gives 45, and level 3 of scale 5 gives 60; a missing intent
    // or a scale of 0 or less gives -1.
    val batteryPercent = if (level >= 0 && scale > 0) ((level / scale.toDouble()) * 100.0).toInt().coerceIn(0, 100) else -1
    val metrics = appContext.resources.displayMetrics
    val screenWidth = metrics.widthPixels.takeIf { it >= 0 } ?: 0
    val screenHeight = metrics.heightPixels.takeIf { it >= 0 } ?: 0
    // Example: 1080 × 2400 px at 400 dpi on both axes gives x = 2.7 and y = 6.0, so the diagonal
    // is √43.29 ≈ 6.58, shown as "6.6 pouces". A dpi of 0 makes that axis count as 0.
    val screenInches = try {
        val x = if (metrics.xdpi > 0) screenWidth / metrics.xdpi else 0f
        val y = if (metrics.ydpi > 0) screenHeight / metrics.ydpi else 0f
        sqrt((y * y + x * x).toDouble())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        0.0
    }
    // Locale.US keeps a decimal point whatever the device's locale.
    val screenSize = if (screenInches > 0.0) String.format(Locale.US, "%.1f pouces", screenInches) else ""
    val brand = Build.BRAND.orEmpty()
    val manufacturer = Build.MANUFACTURER.orEmpty().ifBlank { "Android" }
    val model = Build.MODEL.orEmpty().ifBlank { "Android" }
    // A null release string falls back to the API level number.
    val osVersion = "Android ${Build.VERSION.RELEASE ?: Build.VERSION.SDK_INT.toString()}"
    // deviceName joins the non-blank manufacturer and model, or reads "Android" if both are blank;
    // the resolution stays empty unless both sides are positive.
    return DeviceInfo(
        deviceId = androidId,
        deviceName = listOf(Build.MANUFACTURER, Build.MODEL).filter { !it.isNullOrBlank() }.joinToString(" ")
            .ifBlank { "Android" },
        manufacturer = manufacturer,
        model = model,
        osVersion = osVersion,
        appVersion = appVersion,
        brand = brand,
        apiLevel = Build.VERSION.SDK_INT,
        totalRam = formatTotalGo(ramTotal),
        totalRamBytes = ramTotal,
        availableRam = formatGo(ramFree),
        availableRamBytes = ramFree,
        internalStorage = formatTotalGo(storageTotal),
        internalStorageBytes = storageTotal,
        availableStorage = formatGo(storageFree),
        availableStorageBytes = storageFree,
        batteryLevel = batteryPercent,
        screenSize = screenSize,
        screenResolution = if (screenWidth > 0 && screenHeight > 0) "$screenWidth x $screenHeight" else "",
    )
}

/**
 * Converts bytes to gibibytes with two decimals, so 4 294 967 296 gives "4.00 Go"; a negative
 * value gives "" and zero gives "0.00 Go".
 */
fun formatGo(bytes: Long): String =
    if (bytes < 0L) "" else String.format(Locale.US, "%.2f Go", bytes.toDouble() / (1024.0 * 1024.0 * 1024.0))

/**
 * The same conversion, but zero also gives "", so an unknown total shows as blank rather than as
 * "0.00 Go".
 */
fun formatTotalGo(bytes: Long): String =
    if (bytes <= 0L) "" else String.format(Locale.US, "%.2f Go", bytes.toDouble() / (1024.0 * 1024.0 * 1024.0))

/**
 * Violet with white text when enabled and slate when disabled, shared by the primary buttons of
 * these screens.
 */
@Composable
fun registrationButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = Color(0xFF7C3AED),
    contentColor = Color.White,
    disabledContainerColor = Color(0xFF2D3448),
    disabledContentColor = Color(0xFFD6DAEA).copy(alpha = 0.78f),
)

/** The registration form's field colours, for a lowered caller (SupportScreenContent 10). */
fun textFieldColors(composer: p0.q_2): TextFieldColors = composer.run { registrationTextFieldColors() }

/**
 * Dark containers with white text, a violet focus and pink error tones, applied to each
 * OutlinedTextField in these screens.
 */
@Composable
fun registrationTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = Color.White,
    unfocusedTextColor = Color.White,
    disabledTextColor = Color.White.copy(alpha = 0.42f),
    errorTextColor = Color.White,
    focusedContainerColor = Color(0xFF0F1524),
    unfocusedContainerColor = Color(0xFF0F1524),
    disabledContainerColor = Color(0xFF0F1524).copy(alpha = 0.72f),
    errorContainerColor = Color(0xFF1B1022),
    cursorColor = Color(0xFFB9B6FF),
    errorCursorColor = Color(0xFFFF8A9E),
    focusedBorderColor = Color(0xFF8B5CF6),
    unfocusedBorderColor = Color.White.copy(alpha = 0.18f),
    disabledBorderColor = Color.White.copy(alpha = 0.1f),
    errorBorderColor = Color(0xFFFF6B81),
    focusedLeadingIconColor = Color(0xFFB9B6FF),
    unfocusedLeadingIconColor = Color(0xFFD6DAEA),
    disabledLeadingIconColor = Color(0xFF8E93A8),
    errorLeadingIconColor = Color(0xFFFFB3C0),
    focusedTrailingIconColor = Color(0xFFB9B6FF),
    unfocusedTrailingIconColor = Color(0xFFD6DAEA),
    disabledTrailingIconColor = Color(0xFF8E93A8),
    errorTrailingIconColor = Color(0xFFFFB3C0),
    focusedLabelColor = Color(0xFFB9B6FF),
    unfocusedLabelColor = Color(0xFFD6DAEA),
    disabledLabelColor = Color(0xFF8E93A8),
    errorLabelColor = Color(0xFFFFB3C0),
    focusedPlaceholderColor = Color(0xFF8E93A8),
    unfocusedPlaceholderColor = Color(0xFF8E93A8),
    disabledPlaceholderColor = Color(0xFF6F7487),
    errorPlaceholderColor = Color(0xFFFFB3C0).copy(alpha = 0.78f),
)

/**
 * Returns null when the signed-in session still stands; otherwise it clears AppSession and returns
 * a French message. A locally expired user is rejected before any network call, and otherwise
 * repository.me is asked and its user checked again. A failure clears the session only when its
 * message looks like an authentication problem; any other failure returns null and keeps the
 * session.
 */
suspend fun resolveSessionError(repository: ZentetiaRepository, deviceInfo: DeviceInfo): String? {
    AppSession.user()?.takeIf { it.isExpired() }?.let {
        AppSession.clear()
        return "Votre abonnement a expiré. Veuillez renouveler votre compte."
    }
    val attempt = try {
        Result.success(repository.me(deviceInfo))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val failure = attempt.exceptionOrNull()
    attempt.getOrNull()?.let {
        if (it.isExpired()) {
            AppSession.clear()
            return "Votre abonnement a expiré. Veuillez renouveler votre compte."
        }
        return null
    }
    // A failure without a message gives "", which matches no keyword, so the session is kept.
    val message = failure?.message.orEmpty()
    val normalized = message.lowercase(Locale.US)
    // Keywords match as substrings of the lowercased message: "HTTP 401 Unauthorized" matches
    // through "unauthorized", while "timeout" matches none and keeps the session.
    val looksLikeSessionProblem = listOf(
        "expir", "expired", "libér", "liber", "device", "appareil",
        "unauthorized", "forbidden", "token", "authentification", "authentifié", "authentifie", "session",
    ).any { normalized.contains(it) }
    if (!looksLikeSessionProblem) return null
    AppSession.clear()
    // The first match wins. "Admin account expired" contains both "admin" and "expired", so it
    // gets the administrator message rather than the plain expiry one. "Token expired" misses the
    // admin tests and gets the subscription message, "Device limit" gets the released-device
    // message, and a message that only matched "session" falls to the last.
    return when {
        "admin_expired" in normalized ||
            ("administrateur" in normalized && "expir" in normalized) ||
            ("admin" in normalized && "expired" in normalized) ->
            "Le compte de votre administrateur est expiré. Votre accès Zentetia est suspendu jusqu’au renouvellement de son compte."
        "expir" in normalized || "expired" in normalized -> "Votre abonnement a expiré. Veuillez renouveler votre compte."
        "libér" in normalized || "liber" in normalized || "device" in normalized || "appareil" in normalized ->
            "Cet appareil a été libéré par l’administrateur. Veuillez vous reconnecter."
        else -> "Votre session n’est plus valide. Veuillez vous reconnecter."
    }
}

/** Sets a flag state of the screens (a switch, a dialog shown or hidden). */
fun assignBoolState(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) {
    // Accepts any state whose type takes a Boolean, so the same setter serves states typed more
    // loosely.
    state.value = value
}

/** Reads a flag state of the screens. */
fun readBoolState(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

/** An empty state (DispatchAction kind 0): the icon over the title and its explanation, centred. */
fun EmptyStateMessage(changed: Int, title: String, message: String, icon: o1.e_2, composer: Any?) = (composer as p0.q_2).run {
    // Takes its colours from MaterialTheme rather than from the fixed palette the other screens
    // here use.
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(icon.vector, null, androidx.compose.ui.Modifier.padding(4.dp), androidx.compose.material3.MaterialTheme.colorScheme.primary)
        Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        Text(message, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The registration list's placeholder for lowered callers (NavigationContent mode 1): [RegistrationSkeleton]. */
fun RegistrationSkeleton(modifier: Any?, composer: runtime.UiComposer, changed: Int) =
    (composer as p0.q_2).run { RegistrationSkeleton(modifier as Modifier? ?: Modifier) }

/** A registration step's chip: « Étape [step] »; a tap goes there. */
@Composable
fun RegistrationStep(onClick: () -> Unit, step: Int) {
    androidx.compose.material3.AssistChip(onClick = onClick, label = { Text("Étape $step") })
}

/** [RegistrationSubmittedScreen] for lowered callers (DispatchContent mode 2): the same arguments in the same order. */
fun RegistrationSubmittedContent(language: String, onLanguageChange: callbacks.ValueAction, seriesText: String, onOpenMessages: callbacks.Action,
    onBack: callbacks.Action, composer: runtime.UiComposer, changed: Int) =
    (composer as p0.q_2).run { RegistrationSubmittedScreen(language, { onLanguageChange(it) }, seriesText, { onOpenMessages() }, { onBack() }) }

/**
 * The sign-in's way in for lowered callers (CategoryActionLambda 5): « Demander un accès » runs
 * [onRegister], « Mot de passe oublié » [onRecover] and « Plus tard » [onSkip]; [viewModel]'s last
 * error shows above them.
 */
fun RegistrationEntryScreen(onRegister: Function0<*>, onRecover: Function0<*>, onSkip: Function0<*>, viewModel: LoginViewModel,
    composer: Any?, changed: Int) = (composer as p0.q_2).run {
    // Collected inside the composer, so a new error from the view model recomposes this block.
    val uiState = viewModel.state.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Uses the theme's error colour, not the fixed pink of the other sign-in card.
        uiState.value.error?.let { Text(it, color = androidx.compose.material3.MaterialTheme.colorScheme.error) }
        Button(onClick = { onRegister() }, Modifier.fillMaxWidth()) { Text("Demander un accès") }
        TextButton(onClick = { onRecover() }) { Text("Mot de passe oublié") }
        TextButton(onClick = { onSkip() }) { Text("Plus tard") }
    }
}
