/*
 * Renders one of four card layouts chosen by the branch number, reading seven untyped positional
 * slots whose meaning changes with that number. Branch 0 wraps an AccountScreenContent in a
 * surface, branch 1 draws username and password fields, and branch 2 draws a gradient profile
 * header with avatar, handle, status and tag. Every other value draws a participants header. The
 * two secondary constructors place typed arguments into the slots for branches 1 and 3, and invoke
 * casts them back, so a slot holding the wrong type throws ClassCastException during composition.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.moviebox.AccountScreenContent
import app.avatar.UserAvatar
import app.status.StatusLabel
import app.support.LabeledText
import app.support.ProfileTag
import kotlinx.coroutines.CoroutineScope

/**
 * The slot fields have no fixed type; only branch decides how invoke reads them, and flag is the
 * one boolean input shared by every branch.
 */
class ScreenItemContent(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val branch: Int
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        val isCreating = flag
        when (branch) {
            0 -> {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(18.dp),
                    color = MaterialTheme.colorScheme.surface,
                    tonalElevation = 1.dp
                ) {
                    // Slots first to fifth are passed in order as one callback and four states,
                    // and the content is invoked directly with the current composer and 0 as its
                    // second argument.
                    AccountScreenContent(
                        first as () -> Unit,
                        second as MutableState<*>,
                        isCreating,
                        third as MutableState<*>,
                        fourth as MutableState<*>,
                        fifth as MutableState<*>
                    ).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
            1 -> {
                // The slots do not follow the secondary constructor's parameter order: it stores
                // passwordVisible in first, username in second and password in third, while fourth
                // and fifth feed the username trailing icon.
                val passwordVisible = first as MutableState<Boolean>
                val username = second as MutableState<String>
                val password = third as MutableState<String>
                // Wide screens put both fields side by side, narrow ones stack them
                if ((scope as BoxWithConstraintsScope).maxWidth >= 560.dp) {
                    // The test is >=, so at exactly 560.dp the row is used, and weight(1f) gives
                    // each field half of the width left after the 8.dp gap.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        LabeledText(
                            value = username.value,
                            onValueChange = { username.value = it },
                            label = "Nom d’utilisateur",
                            modifier = Modifier.weight(1f),
                            leadingIcon = SupportFieldIcons.usernameIcon,
                            trailingIcon = {
                                UsernameTrailingIcon(fourth as MutableState<*>, fifth as MutableState<*>)
                            }
                        )
                        LabeledText(
                            value = password.value,
                            onValueChange = { password.value = it },
                            label = if (isCreating) "Mot de passe" else "Nouveau mot de passe",
                            modifier = Modifier.weight(1f),
                            leadingIcon = SupportFieldIcons.passwordIcon,
                            trailingIcon = { PasswordVisibilityToggle(passwordVisible) },
                            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
                        )
                    }
                } else {
                    // The narrow layout stacks the fields with 5.dp gaps and uses the compact icon
                    // variants.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        LabeledText(
                            value = username.value,
                            onValueChange = { username.value = it },
                            label = "Nom d’utilisateur",
                            modifier = Modifier.fillMaxWidth(),
                            leadingIcon = SupportFieldIcons.usernameIconCompact,
                            trailingIcon = {
                                UsernameTrailingIcon(fourth as MutableState<*>, fifth as MutableState<*>)
                            }
                        )
                        LabeledText(
                            value = password.value,
                            onValueChange = { password.value = it },
                            label = if (isCreating) "Mot de passe" else "Nouveau mot de passe",
                            modifier = Modifier.fillMaxWidth(),
                            leadingIcon = SupportFieldIcons.passwordIconCompact,
                            trailingIcon = { PasswordVisibilityToggle(passwordVisible) },
                            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
                        )
                    }
                }
            }
            2 -> {
                // This 24.dp value is the corner radius of both the clip and the border shape, so
                // gradient and outline share one outline; the inner padding is a separate 16.dp.
                val padding = 24.dp
                val primary = MaterialTheme.colorScheme.primary
                val tint = primary.copy(alpha = 0.16f)
                // A fixed ARGB color at 8% alpha forms the gradient's second stop, after the
                // primary color at 16% alpha.
                val secondary = Color(4286336511L).copy(alpha = 0.08f)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(padding))
                        .background(Brush.linearGradient(listOf(tint, secondary)))
                        .border(1.dp, primary.copy(alpha = 0.14f), RoundedCornerShape(padding))
                        .padding(16.dp)
                ) {
                    // In this branch every slot is a plain string: first feeds the avatar, second
                    // the name, third the profile tag, fourth the handle and fifth the status
                    // text.
                    val name = second as String
                    val handle = fourth as String
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(13.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // flag is passed on as the boolean argument of UserAvatar and, below, of
                        // StatusLabel.
                        UserAvatar(first as String, name, primary, Modifier.size(68.dp), isCreating)
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = name,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // An em dash stands for a missing handle
                            if (handle != "\u2014") {
                                Text(
                                    text = "@$handle",
                                    color = primary,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                            Spacer(modifier = Modifier.height(7.dp))
                            StatusLabel(isCreating, fifth as String, true, null)
                        }
                        // The tag follows the weighted column, so the column takes only the width
                        // left over and long names ellipsize instead of pushing the tag out.
                        ProfileTag(third as String)
                    }
                }
            }
            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Here first is a CoroutineScope, second the thread state, third and fourth
                    // further states, and fifth a callback, as the second secondary constructor
                    // arranges them.
                    val thread = second as MutableState<SupportThread?>
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = "Participants", fontSize = 17.sp, fontWeight = FontWeight.Bold)
                        // A null thread or a null member list counts as zero, giving "0
                        // membre(s)"; a thread with 3 members gives "3 membre(s)".
                        val size = thread.value?.groupMembers?.size ?: 0
                        Text(
                            text = "$size membre(s)",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp
                        )
                    }
                    // The action button appears only when flag is true; otherwise the row holds
                    // just the title column.
                    if (isCreating) {
                        val coroutineScope = first as CoroutineScope
                        val onResult = fifth as Function1<*, *>
                        // The action is kept across recompositions and rebuilt only when the
                        // scope, thread state or callback changes; a new third or fourth state
                        // alone keeps the old instance bound to the earlier states.
                        val onAction = remember(coroutineScope, thread, onResult) {
                            ParticipantsAction(coroutineScope, third as MutableState<*>, thread, fourth as MutableState<*>, onResult)
                        }
                        IconButton(onClick = onAction, content = ParticipantsIcons.action)
                    }
                }
            }
        }
    }

    /**
     * Builds a branch 1 item: passwordVisible goes into first and password into third, not in
     * parameter order.
     */
    constructor(
        username: MutableState<String>,
        password: MutableState<String>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        passwordVisible: MutableState<Boolean>,
        flag: Boolean
    ) : this(passwordVisible, username, flag, password, fourth, fifth, 1)

    /**
     * Builds a branch 3 item, handled by the else case: onResult lands in fifth and the two extra
     * states in third and fourth.
     */
    constructor(
        flag: Boolean,
        coroutineScope: CoroutineScope,
        thread: MutableState<SupportThread?>,
        onResult: Function1<*, *>,
        third: MutableState<*>,
        fourth: MutableState<*>
    ) : this(coroutineScope, thread, flag, third, fourth, onResult, 3)
}
