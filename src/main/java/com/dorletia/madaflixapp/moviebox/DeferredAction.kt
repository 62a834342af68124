/*
 * Packs eight deferred UI actions into one no-argument callback. A constructor stores a case
 * number and four untyped values, and invoke casts them back and runs the matching branch. The
 * typed constructors set the case number from their parameter types, while the five-argument one
 * takes it as given. Each branch writes Compose state, the clipboard, a player or an activity, and
 * invoke returns Unit in every case. Because the values are held as Any?, a case number paired
 * with values of other types fails with a ClassCastException inside invoke, not at construction.
 */
package com.dorletia.madaflixapp.moviebox

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.exoplayer.ExoPlayer
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.DownloadDiagnosticReport
import com.dorletia.madaflixapp.data.SupportThread
import playback.enterPictureInPictureMode
import player.notifyPlayerAction

/**
 * caseIndex picks the branch in invoke; first to fourth keep the captured values in the order each
 * branch casts them.
 */
class DeferredAction private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : ee.a_2 {
    /**
     * Copy-log action, case 1: fourth is the text copied when the report's full log is blank.
     */
    constructor(first: ClipboardManager, second: DownloadDiagnosticReport, third: Context, fourth: String) : this(1, first, second, third, fourth)
    /**
     * Play-resource action, case 0; a null resource makes invoke do nothing.
     */
    constructor(first: MovieBoxResource?, second: String, third: MovieBoxItem, fourth: MutableState<Any?>) : this(0, first, second, third, fourth)
    /**
     * Takes the case number directly. Cases 4 and 5, and any number outside 0–6, have no typed
     * constructor and are built through this one.
     */
    constructor(first: Any?, second: Any?, third: MutableState<Any?>, fourth: Any?, index: Int) : this(index, first, second, third, fourth)
    /**
     * Section-exit action, case 3; with a null activity both finishing paths do nothing.
     */
    constructor(first: String, second: Activity?, third: MutableState<Any?>, fourth: MutableState<Any?>) : this(3, first, second, third, fourth)
    constructor(first: ExoPlayer, second: MutableState<Any?>, third: MutableState<Any?>, fourth: MutableLongState) : this(6, first, second, third, fourth)
    /**
     * Saved-account removal, case 2: the account list, the current username, a second text state
     * and a Boolean flag.
     */
    constructor(first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>, fourth: MutableState<Any?>) : this(2, first, second, third, fourth)
    override fun invoke(): Any? {
            when (caseIndex) {
                0 -> {
                    val source = first as MovieBoxResource?
                    val link = second as String
                    val it = third as MovieBoxItem
                    val playTarget = fourth as MutableState<Any?>
                    if (source != null) {
                        // The play target combines the link and resource captured at construction
                        // with the item's title and cover.
                        playTarget.value = SingleSubjectItem(link, it.title, it.coverUrl, source)
                    }
                }
                1 -> {
                    val clipboard = first as ClipboardManager
                    val log = second as DownloadDiagnosticReport
                    val context = third as Context
                    val task = fourth as String
                    // Example: a report whose fullLog holds only spaces falls back to task, and
                    // either text is trimmed before copying.
                    val shareableLog = (if (!log.fullLog.isBlank()) log.fullLog else task).trim()
                    clipboard.setText(AnnotatedString(shareableLog))
                    Toast.makeText(context, "Log complet copié", Toast.LENGTH_SHORT).show()
                }
                2 -> {
                    val removeTarget = first as MutableState<Any?>
                    val backStack = second as MutableState<Any?>
                    val reason = third as MutableState<Any?>
                    val history = fourth as MutableState<Any?>
                    // Removes the account matching the current username, ignoring case; if none
                    // matches, no account is removed.
                    val target = (removeTarget.value as List<AppPreferences.SavedLoginAccount>)
                        .firstOrNull { it.username.equals(backStack.value as String, ignoreCase = true) }
                    if (target != null) {
                        AppPreferences.removeSavedLoginAccount(target.username)
                        removeTarget.value = AppPreferences.savedLoginAccounts()
                        if ((backStack.value as String).equals(target.username, ignoreCase = true)) {
                            backStack.value = ""
                            reason.value = ""
                        }
                    }
                    // The flag is reset whether or not a matching account was found.
                    history.value = false
                }
                3 -> {
                    val sectionTarget = first as String
                    val activity = second as Activity?
                    val selected = third as MutableState<Any?>
                    val from = fourth as MutableState<Any?>
                    // An external target or the finish marker closes the activity.
                    if (sectionTarget == "external") {
                        activity?.finish()
                    } else if (selected.value as String == "__finish__") {
                        activity?.finish()
                    } else {
                        // Otherwise the selected section string is copied into from, and the
                        // activity stays open.
                        from.value = selected.value as String
                    }
                }
                4 -> {
                    val onOpen = first as (SupportThread, Boolean) -> Unit
                    val preview = second as SupportThread
                    val initialConsumed = third as MutableState<Any?>
                    val consumed = fourth as MutableState<Any?>
                    // Runs only while initialConsumed is false. consumed is cleared before onOpen
                    // runs, so any read of it inside onOpen already sees null.
                    if (!(initialConsumed.value as Boolean)) {
                        consumed.value = null
                        onOpen(preview, false)
                    }
                }
                5 -> (first as Activity).enterPictureInPictureMode(
                    second as String,
                    third as MutableState<Any?>,
                    fourth as MutableLongState,
                )
                6 -> {
                    val player = first as ExoPlayer
                    val isPlaying = second as MutableState<Any?>
                    val actionToast = third as MutableState<Any?>
                    val action = fourth as MutableLongState
                    // Toggles from the player's current state, then copies player.isPlaying back
                    // so the UI state follows what the player reports.
                    if (player.isPlaying) player.pause() else player.play()
                    isPlaying.value = player.isPlaying
                    notifyPlayerAction(actionToast, action)
                }
                else -> {
                    val player = first as ExoPlayer
                    val duration = second as MutableLongState
                    val actionToast2 = third as MutableState<Any?>
                    val action2 = fourth as MutableLongState
                    // Skips ahead 10 seconds without passing the end.
                    val target = player.currentPosition + 10_000L
                    val totalDuration = duration.longValue
                    // Example: a position of 95_000 ms with a duration of 100_000 ms gives a
                    // target of 105_000, so the seek lands on 100_000.
                    player.seekTo(if (target > totalDuration) totalDuration else target)
                    notifyPlayerAction(actionToast2, action2)
                }
            }
        return Unit
    }
}
