/*
 * Wraps one of several UI callbacks in a single no-argument function object: each secondary
 * constructor packs its inputs into the same seven untyped slots and sets a kind code, and invoke
 * casts the slots back according to that code and runs the matching branch. The branches copy a
 * support message to the clipboard, stage a draft for sending, launch a thread action in a
 * coroutine, confirm a pending player seek, apply a subtitle option, hand a chosen video quality
 * to a callback, and cap the player's video size. Each slot means something different per kind, so
 * a constructor and its branch in invoke must be changed together. A kind that does not match the
 * slot contents fails with ClassCastException only when invoke runs.
 */
package app.support2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.exoplayer.ExoPlayer
import app.player.ui.PlayerSubtitleOption
import app.player.ui.PlayerVideoQualityOption
import app.player.ui.VideoQualityOption
import app.support.AccountStrings
import app.support.ActionStrings
import com.dorletia.madaflixapp.data.SupportMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every constructor places a MutableState in target; the other six slots are typed Any? and are
 * only given meaning by the cast in the branch that matches kind.
 */
class SupportActionTask private constructor(
    val kind: Int,
    val target: MutableState<*>,
    val primary: Any?,
    val text: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val context: Any?
) : () -> Unit {
    /**
     * Kind 0: copying a message; menuMessage goes in target so invoke can close the message menu
     * after copying.
     */
    constructor(
        clipboard: ClipboardManager,
        message: SupportMessage,
        copied: SnapshotStateList<String>,
        scope: CoroutineScope,
        context: Context,
        menuMessage: MutableState<SupportMessage?>
    ) : this(
        kind = 0,
        target = menuMessage,
        primary = clipboard,
        text = message,
        secondary = copied,
        tertiary = scope,
        context = context
    )

    /**
     * Kind 1: staging the draft for sending; busy goes in target and gates the whole branch.
     */
    constructor(
        busy: MutableState<Boolean>,
        draft: MutableState<String>,
        outgoingText: MutableState<String>,
        replyTo: MutableState<SupportMessage?>,
        outgoingReplyTo: MutableState<SupportMessage?>,
        selectedMessage: MutableState<SupportMessage?>
    ) : this(
        kind = 1,
        target = busy,
        primary = draft,
        text = outgoingText,
        secondary = replyTo,
        tertiary = outgoingReplyTo,
        context = selectedMessage
    )

    /**
     * Kind 2: a thread action run in a coroutine; the error state, callbacks, thread id and
     * context are only forwarded to performThreadAction.
     */
    constructor(
        context: Context,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
        threadId: String,
        error: MutableState<String?>,
        scope: CoroutineScope
    ) : this(
        kind = 2,
        target = error,
        primary = scope,
        text = threadId,
        secondary = onSuccess,
        tertiary = onFailure,
        context = context
    )

    /**
     * Kind 3: confirming or dismissing a pending player action, with the pending action name in
     * target.
     */
    constructor(
        player: ExoPlayer,
        pendingAction: MutableState<String?>,
        seekTarget: MutableLongState,
        committedPosition: MutableLongState,
        confirmVisible: MutableState<Boolean>,
        counter: MutableLongState
    ) : this(
        kind = 3,
        target = pendingAction,
        primary = player,
        text = seekTarget,
        secondary = committedPosition,
        tertiary = confirmVisible,
        context = counter
    )

    /**
     * Shared by the subtitle branch (kind 4 with a PlayerSubtitleOption) and the quality branch
     * (any kind other than 0 to 5, with a VideoQualityOption); the caller chooses kind, so it must
     * match the option type. Unlike kinds 3 and 5, the player goes in the text slot here.
     */
    constructor(
        option: Any?,
        player: ExoPlayer,
        selection: MutableState<*>,
        menuVisible: MutableState<*>,
        panelVisible: MutableState<*>,
        counter: MutableLongState,
        kind: Int
    ) : this(
        kind = kind,
        target = selection,
        primary = option,
        text = player,
        secondary = menuVisible,
        tertiary = panelVisible,
        context = counter
    )

    /**
     * Kind 5: a quality choice that is reported through onSelect together with the current
     * playback position.
     */
    constructor(
        player: ExoPlayer,
        onSelect: (String, Long) -> Unit,
        option: PlayerVideoQualityOption,
        visible: MutableState<Boolean>,
        panelVisible: MutableState<Boolean>,
        counter: MutableLongState
    ) : this(
        kind = 5,
        target = visible,
        primary = player,
        text = onSelect,
        secondary = option,
        tertiary = panelVisible,
        context = counter
    )

    override fun invoke() {
        when (kind) {
            0 -> {
                val clipboard = primary as ClipboardManager
                val menuMessage = target as MutableState<SupportMessage?>
                val message = text as SupportMessage
                val copied = secondary as SnapshotStateList<String>
                val scope = tertiary as CoroutineScope
                val context = this.context as Context
                clipboard.setText(AnnotatedString(message.body))
                menuMessage.value = null
                // copied is used as a set of ids, so copying the same message twice keeps one
                // entry.
                if (!copied.contains(message.id)) {
                    copied.add(message.id)
                }
                // The save is launched without waiting for it, so the toast below shows at once;
                // saveCopiedMessage receives the list after the id has been added.
                scope.launch {
                    saveCopiedMessage(copied, message)
                }
                Toast.makeText(context, "Message copié", Toast.LENGTH_SHORT).show()
            }

            1 -> {
                val busy = target as MutableState<Boolean>
                val draft = primary as MutableState<String>
                val outgoingText = text as MutableState<String>
                val replyTo = secondary as MutableState<SupportMessage?>
                val outgoingReplyTo = tertiary as MutableState<SupportMessage?>
                val selectedMessage = this.context as MutableState<SupportMessage?>
                // While busy, nothing changes. Otherwise the draft and reply target are copied
                // into the outgoing states before being cleared, so that the outgoing text
                // survives the reset of draft.
                if (!ActionStrings.isBusy(busy)) {
                    outgoingText.value = draft.value
                    outgoingReplyTo.value = replyTo.value
                    selectedMessage.value = null
                    draft.value = ""
                    replyTo.value = null
                }
            }

            2 -> {
                val scope = primary as CoroutineScope
                val threadId = text as String
                val context = this.context as Context
                val onSuccess = secondary as () -> Unit
                val onFailure = tertiary as (Throwable) -> Unit
                val error = target as MutableState<String?>
                // The coroutine runs in the caller's scope, so invoke returns before
                // performThreadAction finishes.
                scope.launch {
                    performThreadAction(error, threadId, context, onSuccess, onFailure)
                }
            }

            3 -> {
                val player = primary as ExoPlayer
                val seekTarget = text as MutableLongState
                val committedPosition = secondary as MutableLongState
                val confirmVisible = tertiary as MutableState<Boolean>
                val counter = this.context as MutableLongState
                val pendingAction = target as MutableState<String?>
                // Only a pending seek moves the player on confirm
                if (pendingAction.value == "Seek") {
                    // Example: with seekTarget 90000 the player seeks to 90000 ms and
                    // committedPosition also becomes 90000.
                    val position = seekTarget.longValue
                    player.seekTo(position)
                    committedPosition.longValue = seekTarget.longValue
                }
                // These steps run for every pending action, including null or non-seek values, so
                // the dialog always closes and the counter always goes up by one, for example from
                // 4 to 5.
                confirmVisible.value = false
                pendingAction.value = null
                AccountStrings.setCounter(counter, counter.longValue + 1L)
            }

            4 -> {
                val option = primary as PlayerSubtitleOption
                val player = text as ExoPlayer
                val menuVisible = secondary as MutableState<Boolean>
                val panelVisible = tertiary as MutableState<Boolean>
                val counter = this.context as MutableLongState
                // Unlike the quality branch, target here is treated as a Boolean state and passed
                // through with the other states.
                AccountStrings.applySubtitleOption(
                    player,
                    target as MutableState<Boolean>,
                    menuVisible,
                    panelVisible,
                    counter,
                    option
                )
            }

            5 -> {
                val player = primary as ExoPlayer
                val onSelect = text as (String, Long) -> Unit
                val option = secondary as PlayerVideoQualityOption
                val panelVisible = tertiary as MutableState<Boolean>
                val counter = this.context as MutableLongState
                // The position is read before the menu closes and is clamped at zero, so a
                // negative value such as -1 is reported as 0.
                val position = player.currentPosition.coerceAtLeast(0L)
                (target as MutableState<Boolean>).value = false
                onSelect(option.key, position)
                AccountStrings.closeMenu(panelVisible, counter)
            }

            else -> {
                val option = primary as VideoQualityOption
                val player = text as ExoPlayer
                val menuVisible = secondary as MutableState<Boolean>
                val panelVisible = tertiary as MutableState<Boolean>
                val counter = this.context as MutableLongState
                (target as MutableState<String?>).value = option.label
                menuVisible.value = false
                // buildUpon starts from the player's current parameters, so only the maximum video
                // size changes and other track settings are kept.
                val parameters = player.trackSelectionParameters
                player.trackSelectionParameters = parameters.buildUpon().apply {
                    // Automatic quality lifts the video size cap
                    if (option.isAuto) {
                        setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
                    } else {
                        setMaxVideoSize(option.width, option.height)
                    }
                }.build()
                AccountStrings.closeMenu(panelVisible, counter)
            }
        }
    }
}
