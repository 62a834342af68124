package ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.KingChoices
import app.support2.KingField
import app.support2.KingTargetChecklist
import app.support2.RecipientsSummaryContent
import app.support2.SupportSendTask
import com.dorletia.madaflixapp.data.KingAnnouncementTargetsData
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.launch
import p0.run

// The king's private-message list (MovieBoxScreenLambda kind 2): its header, the placeholders while
// the recipients load and the form. Written from that caller's values (inferred: the states are the
// ones KingScreens' private-message form keeps, in the order SupportSendTask's kind 0 takes them).

/** The header item: « Retour » (onBack) and the screen's title. */
class ScreenHeaderContent(private val onBack: () -> Unit, private val kind: Int) : ee.f {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Retour") }
            Text("Messages privés", fontWeight = FontWeight.Bold, fontSize = 20.sp)
        }
    }
}

object LoadingPlaceholders {
    /** One skeleton row a placeholder item, while the recipients load. */
    @JvmField val placeholderItem: (Any?, Any?, Any?, Any?) -> Any? = { _, _, composer, _ ->
        (composer as p0.q_2).run { app.support.FormReset.row() }
    }
}

/**
 * The form: the audience ([targetType] over the [targets] counts), the chosen admins and users (a
 * name opens its thread in [route]), the [message], the image picked through [picker] into
 * [attachment], and « Envoyer » (SupportSendTask kind 0: [sending], its [response]).
 */
class MessageListContent(
    private val targets: MutableState<Any?>,
    private val targetType: MutableState<Any?>,
    private val adminIds: MutableState<Any?>,
    private val picker: e.i_2,
    private val onMessage: (Any?) -> Any?,
    private val scope: ue.e_2,
    private val context: Context,
    private val userIds: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val attachment: MutableState<Any?>,
    private val sending: MutableState<Any?>,
    private val route: Any?,
    private val error: MutableState<Any?>,
    private val response: MutableState<Any?>,
) : ee.f {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        val data = targets.value as? KingAnnouncementTargetsData ?: KingAnnouncementTargetsData()
        val type = targetType.value as? String ?: "all_admins"
        val openThread: (com.dorletia.madaflixapp.data.KingTargetOption) -> Unit = { option ->
            scope.launch {
                runCatching { ZentetiaApi().startKingPrivateThread(option.id) }
                    .onSuccess { (route as MutableState<Any?>).value = "support_thread:" + it.id }.onFailure { error.value = it.message }
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            KingChoices(listOf("all_admins" to "Tous les admins (${data.totalAdmins})", "all_users" to "Tous les utilisateurs (${data.totalUsers})",
                "admins" to "Admins choisis", "users" to "Utilisateurs choisis"), targetType as MutableState<String>)
            when (type) {
                "admins" -> KingTargetChecklist(data.admins, adminIds as MutableState<Set<String>>, openThread)
                "users" -> KingTargetChecklist(data.users, userIds as MutableState<Set<String>>, openThread)
            }
            val count = when (type) {
                "all_admins" -> data.totalAdmins
                "all_users" -> data.totalUsers
                "admins" -> (adminIds.value as Set<*>).size
                else -> (userIds.value as Set<*>).size
            }
            RecipientsSummaryContent(count, type)
            KingField("Message", message as MutableState<String>, singleLine = false)
            val image = attachment.value as SupportImagePayload?
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { picker.v("image/*") }) { Text(if (image == null) "Joindre une image" else "Changer l’image") }
                if (image != null) {
                    Text(image.name, Modifier.weight(1f))
                    TextButton(onClick = { attachment.value = null }) { Text("Retirer") }
                }
            }
            (error.value as String?)?.let { Text(it) }
            Button(enabled = sending.value != true, onClick = {
                val notify = object : kotlin.jvm.functions.Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = onMessage(p1) }
                SupportSendTask(notify, scope, message, attachment, targetType, adminIds, userIds, sending, context, response).invoke()
            }) { Text("Envoyer") }
        }
    }
}
