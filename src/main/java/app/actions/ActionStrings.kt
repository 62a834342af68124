package app.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.support2.PendingSupportSend
import app.support3.flushPendingSupportSends
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThreadPage
import com.dorletia.madaflixapp.data.SupportUser
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import p0.run
import widgets.ChatWidgets

/** The tappable action rows as ConfigLambda's second form calls them. */
object ActionStrings {
    /** [ChatWidgets.ActionItem] with an "open" icon: [title] and [subtitle]; a tap runs [onClick]; lowered. */
    @JvmStatic
    fun ActionItem(title: String, subtitle: String, onClick: Function0<*>, composer: Any?, changed: Int) =
        ChatWidgets.ActionItem(title, subtitle, Icons.AutoMirrored.Outlined.OpenInNew, onClick, composer, changed)

    /** [app.support3.SupportUserHeader] (the user's action sheet) under the name SupportUserScreenLambda calls; lowered. */
    @JvmStatic
    fun showActions(user: SupportUser?, detailsUser: ZentetiaUser?, isGroup: Boolean, email: String?, isActive: Boolean, lastSeenAt: String,
                    onDismiss: Function0<*>, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { app.support3.SupportUserHeader(user, detailsUser, isGroup, email, isActive, lastSeenAt) { onDismiss.invoke() } }

    /** The member's support inbox, page [page] at least 1 (SupportApiContinuation re-enters it): none while [isLoading] (a load already runs); through [api], or the app's. */
    @JvmStatic
    suspend fun fetchSupport(isLoading: Boolean, api: ZentetiaApi?, page: Int): SupportThreadPage? =
        if (isLoading) null else (api ?: ZentetiaApi()).fetchSupportThreadPage(page.coerceAtLeast(1), 20)

    /** [flushPendingSupportSends] (the queued sends) under the name its saved frame, IterateDownloadsContinuation, re-enters. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun iterateDownloads(pendingSends: z0.o_2, context: Context, isFlushing: p0.v0_2, threadId: String, threadState: p0.v0_2,
                                 detailState: p0.v0_2, statusState: p0.v0_2, messages: p0.v0_2, draftState: p0.v0_2, uploadState: p0.v0_2,
                                 errorMessage: p0.v0_2) =
        flushPendingSupportSends(pendingSends.real as SnapshotStateList<PendingSupportSend>, context, isFlushing as MutableState<Boolean>, threadId,
            threadState, detailState, statusState, messages as MutableState<List<SupportMessage>>, draftState, uploadState,
            errorMessage as MutableState<String?>)

    /** showDialog(changed, composer, visible): while [visible], a dialog showing that the work is under way (SupportDialogLambda mode 1); lowered. */
    @JvmStatic
    fun showDialog(changed: Int, composer: androidx.compose.runtime.Composer, visible: Boolean) = p0.q_2(composer).run {
        if (visible) androidx.compose.ui.window.Dialog(onDismissRequest = {}) { androidx.compose.material3.CircularProgressIndicator() }
    }

    /** showConfirm(changed, composer, visible): while [visible], a dialog confirming that it is done (SupportDialogLambda's other modes); lowered. */
    @JvmStatic
    fun showConfirm(changed: Int, composer: androidx.compose.runtime.Composer, visible: Boolean) = p0.q_2(composer).run {
        if (visible) androidx.compose.ui.window.Dialog(onDismissRequest = {}) { androidx.compose.material3.Text("Termin\u00e9") }
    }

    /**
     * The sign-in's last step, under the name its saved frame, LoginFlowContinuation, re-enters (the
     * frame holds a context, a token, nine states, three flags). The account [ZentetiaApi.me] answers is kept as the
     * session's with [token]; [loading] is set while it runs, the user goes into [user], a refusal's message into
     * [error] (null on success); [signedIn] tells whether the session now holds a user. The other states are
     * the screen's, carried in the frame and not read here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    suspend fun t(context: Context?, token: String?, loading: p0.MutableState?, remember: Boolean, user: p0.MutableState?,
                  error: p0.MutableState?, signedIn: p0.MutableState?, stateFive: p0.MutableState?, stateSix: p0.MutableState?,
                  stateSeven: p0.MutableState?, stateEight: p0.MutableState?, stateNine: p0.MutableState?,
                  replace: Boolean, quiet: Boolean): Any? {
        if (context != null) com.dorletia.madaflixapp.data.AppSession.init(context)
        loading?.value = true
        try {
            val account = ZentetiaApi().me()
            if (!token.isNullOrBlank()) com.dorletia.madaflixapp.data.AppSession.save(token, account)
            user?.value = account
            error?.value = null
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            error?.value = e.message ?: "Connexion impossible."
        } finally {
            loading?.value = false
        }
        signedIn?.value = com.dorletia.madaflixapp.data.AppSession.user() != null
        return Unit
    }

    /**
     * E(message, fromMe, options, busy, onSelect, onDismiss, composer, changed, default): a message's options sheet
     * (SupportDialogLambda2 case 0 restarts it): the message's author and text, then one
     * row per [options] label, disabled while [busy]; a tap hands the label to [onSelect] and closes the sheet
     * through [onDismiss]. [fromMe] names the author « Vous ». Lowered.
     */
    @JvmStatic
    fun E(message: SupportMessage, fromMe: Boolean, options: app.support2.SupportMessageOptions, busy: Boolean, onSelect: kotlin.Function1<Any?, Any?>,
          onDismiss: kotlin.Function0<Any?>, composer: Any?, changed: Int, default: Int) = (p0.wrap(composer) as p0.q_2).run {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(if (fromMe) "Vous" else message.senderName)
            androidx.compose.material3.Text(message.body, maxLines = 2)
            for (label in options.labels) {
                app.support.AccountStrings.SheetActionRow(Icons.AutoMirrored.Outlined.OpenInNew, label, "", !busy, false) { onSelect.invoke(label); onDismiss.invoke() }
            }
        }
    }
}
