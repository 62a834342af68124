/*
 * Packs the inputs for one support action into a no-argument callback that, when invoked, checks
 * or prepares state and launches a coroutine job in the stored scope. Four constructors fill the
 * same untyped fields in different orders and set kind, and invoke() casts each field back to the
 * type its constructor stored. Kind 0 checks the draft before launching SupportTicketJob, kind 1
 * resets selection state and launches SyncJob, kind 2 launches MovieBoxJob unconditionally, and
 * kind 3 launches SupportThreadCoroutine only when a bitmap is present.
 */
package app.support2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.download.SyncJob
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import ui.UiHelpers

/**
 * The fields first, second, third, text and text1 mean different things per kind, so check the
 * constructor that sets the kind before changing any of them.
 */
class SupportSendTask : Function0<Any?> {
    // Selects which of the four actions invoke() performs
    val kind: Int
    /**
     * Holds the SupportMessage for kind 1, a String for kind 2 and the message callback for kinds
     * 0 and 3.
     */
    val first: Any?
    val imageFlow: MutableState<Any?>
    /**
     * Holds the CoroutineScope for kinds 0, 2 and 3, and the z0.o_2 list for kind 1.
     */
    val second: Any?
    val text: Any?
    val text1: Any?
    val third: Any?
    val threadFlow: MutableState<Any?>
    /**
     * Kind 0 reads this as a nullable SupportImagePayload, kind 1 writes the selected message into
     * it, and kind 3 treats it as a Boolean state.
     */
    val messageFlow: MutableState<Any?>
    val adminFlow: MutableState<Any?>
    /**
     * Every kind passes the context on to the job it launches.
     */
    val context: Context

    /**
     * Kind 1 constructor: third holds the scope and text and text1 hold Strings.
     */
    constructor(
        message: SupportMessage,
        list: z0.o_2,
        scope: CoroutineScope,
        threadFlow: MutableState<Any?>,
        messageFlow: MutableState<Any?>,
        adminFlow: MutableState<Any?>,
        str: String,
        str2: String,
        imageFlow: MutableState<Any?>,
        context: Context
    ) {
        this.kind = 1
        this.first = message
        this.second = list
        this.third = scope
        this.threadFlow = threadFlow
        this.messageFlow = messageFlow
        this.adminFlow = adminFlow
        this.text = str
        this.text1 = str2
        this.imageFlow = imageFlow
        this.context = context
    }

    /**
     * Kind 0 constructor: third, text and text1 hold MutableStates here, whereas other kinds store
     * a String, a scope or p0.y0_2 values in them.
     */
    constructor(
        onMessage: Function1<Any?, Any?>,
        scope: CoroutineScope,
        threadFlow: MutableState<Any?>,
        messageFlow: MutableState<Any?>,
        adminFlow: MutableState<Any?>,
        imageFlow: MutableState<Any?>,
        usersFlow: MutableState<Any?>,
        textFlow: MutableState<Any?>,
        context: Context,
        text1Flow: MutableState<Any?>
    ) {
        this.kind = 0
        this.first = onMessage
        this.second = scope
        this.threadFlow = threadFlow
        this.messageFlow = messageFlow
        this.adminFlow = adminFlow
        this.imageFlow = imageFlow
        this.third = usersFlow
        this.text = textFlow
        this.context = context
        this.text1 = text1Flow
    }

    /**
     * Kind 3 constructor: threadFlow must hold a Bitmap or null and messageFlow a Boolean, per the
     * casts in invoke().
     */
    constructor(
        scope: CoroutineScope,
        threadFlow: MutableState<Any?>,
        onMessage: Function1<Any?, Any?>,
        messageFlow: MutableState<Any?>,
        context: Context,
        str: String,
        y0Var: p0.y0_2,
        adminFlow: MutableState<Any?>,
        y0Var2: p0.y0_2,
        imageFlow: MutableState<Any?>
    ) {
        this.kind = 3
        this.second = scope
        this.threadFlow = threadFlow
        this.first = onMessage
        this.messageFlow = messageFlow
        this.context = context
        this.third = str
        this.text = y0Var
        this.adminFlow = adminFlow
        this.text1 = y0Var2
        this.imageFlow = imageFlow
    }

    /**
     * Kind 2 constructor: first is a String and text1 the list, the reverse of kind 1's slots.
     */
    constructor(
        scope: CoroutineScope,
        threadFlow: MutableState<Any?>,
        messageFlow: MutableState<Any?>,
        adminFlow: MutableState<Any?>,
        str: String,
        list: z0.o_2,
        context: Context,
        imageFlow: MutableState<Any?>,
        thirdFlow: MutableState<Any?>,
        textFlow: MutableState<Any?>
    ) {
        this.kind = 2
        this.second = scope
        this.threadFlow = threadFlow
        this.messageFlow = messageFlow
        this.adminFlow = adminFlow
        this.first = str
        this.text1 = list
        this.context = context
        this.imageFlow = imageFlow
        this.third = thirdFlow
        this.text = textFlow
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val onMessage = first as Function1<Any?, Any?>
                val scope = second as CoroutineScope
                val usersFlow = third as MutableState<Any?>
                val textFlow = text as MutableState<Any?>
                val text1Flow = text1 as MutableState<Any?>
                // threadFlow must hold a non-null String here, or the cast throws.
                val trim = (threadFlow.value as String).trim()
                // A message needs text or an image. Example: "   " with no payload shows the error
                // and launches nothing, while blank text with a payload passes.
                if (trim.isBlank() && (messageFlow.value as SupportImagePayload?) == null) {
                    UiHelpers.showStatus("Message ou image requis.", "error", onMessage)
                } else {
                    // The audience is checked against three literal values. Any other value, null
                    // included, skips all three checks and goes straight to launch.
                    if ((adminFlow.value as String?) == "admins" && (imageFlow.value as Set<*>).isEmpty()) {
                        UiHelpers.showStatus("Choisissez au moins un admin.", "error", onMessage)
                    } else if ((adminFlow.value as String?) == "users" && (usersFlow.value as Set<*>).isEmpty()) {
                        UiHelpers.showStatus("Choisissez au moins un utilisateur.", "error", onMessage)
                    } else if ((adminFlow.value as String?) == "admin_users" && (imageFlow.value as Set<*>).isEmpty()) {
                        UiHelpers.showStatus("Choisissez l’admin spécifique.", "error", onMessage)
                    } else {
                        // Passes the trimmed text to the job, not the raw threadFlow value.
                        scope.launch(block = SupportTicketJob(textFlow, trim, adminFlow, usersFlow, imageFlow, messageFlow, onMessage, context, text1Flow, threadFlow))
                    }
                }
                return Unit
            }
            1 -> {
                val supportMessage = first as SupportMessage
                val list = second as z0.o_2
                val scope = third as CoroutineScope
                val str = text as String
                val str2 = text1 as String
                // Clears threadFlow and sets messageFlow to the chosen message before the list is
                // emptied and the sync is launched.
                threadFlow.value = null
                messageFlow.value = supportMessage
                list.clear()
                scope.launch(block = SyncJob(adminFlow, str, str2, imageFlow, context))
                return Unit
            }
            2 -> {
                val scope = second as CoroutineScope
                val str3 = first as String
                val list = text1 as z0.o_2
                val v = third as MutableState<Any?>
                val v2 = text as MutableState<Any?>
                // Launches with no checks, leaving all validation to the job.
                scope.launch(block = com.dorletia.madaflixapp.moviebox.MovieBoxJob(threadFlow, messageFlow, adminFlow, str3, list, context, imageFlow, v, v2))
                return Unit
            }
            else -> {
                val scope = second as CoroutineScope
                val onMessage = first as Function1<Any?, Any?>
                val str4 = third as String
                val y0Var2 = text as p0.y0_2
                val y0Var3 = text1 as p0.y0_2
                // A null bitmap makes this action a no-op, and Unit is returned either way.
                val bitmap = threadFlow.value as Bitmap?
                if (bitmap != null) {
                    // onMessage and messageFlow are recast to narrower types, so the callback must
                    // accept a SupportImagePayload.
                    scope.launch(block = SupportThreadCoroutine(onMessage as (SupportImagePayload) -> Unit, messageFlow as MutableState<Boolean>, context, bitmap, str4, y0Var2, adminFlow, y0Var3, imageFlow))
                }
                return Unit
            }
        }
    }
}
