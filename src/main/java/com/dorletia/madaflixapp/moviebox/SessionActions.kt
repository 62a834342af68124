/*
 * Packs one of several screen actions into a single no-argument function object. kind selects the
 * branch in invoke, and first, second and third hold that branch's inputs, which are cast back to
 * their types on each call. Inputs include callbacks, state holders changed through setValue, a
 * clipboard, a permission launcher and a player, and invoke runs the chosen action and returns
 * Unit. The kind-3 and kind-5 constructors fix kind and fill the slots in orders of their own,
 * while the four-argument constructor takes kind explicitly, so callers must fill the slots the
 * chosen branch reads.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import android.widget.Toast
import badges.UnreadBadge
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.DeviceInfo
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.notifications.NotificationHelper
import app.support2.AppNotice
import screens.DialogChoice
import app.support2.MovieBoxSection
import screens.ResetStateTask
import app.ui2.AppUiHelpers

/**
 * Kinds 0 to 11 have their own branches, and every other value reaches the final branch, which
 * reads the slots as a player and two state values.
 */
class SessionActions : () -> Any? {
    /** The root router's screen pieces (app/support2/SessionScreens.kt) hang off this companion. */
    companion object

    val kind: Int
    /**
     * The slots have no fixed meaning; each branch casts them differently, so a slot that doesn't
     * match kind fails with ClassCastException when invoke runs, not at construction.
     */
    val first: Any?
    val third: Any?
    val second: Any?

    constructor(clipboard: b2.t1_2, text: String?, onNotice: (Any?) -> Any?) {
        // The kind-3 branch reads onNotice from second and text from third, matching this
        // assignment.
        kind = 3
        first = clipboard
        third = text
        second = onNotice
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val details = first as MovieBoxDetails?
                val callback = second as (Any?, Any?) -> Any?
                val key = third as String?
                if (details != null) {
                    // The callback gets key first and details second; when details is null,
                    // nothing is called.
                    callback(key, details)
                }
                return Unit
            }
            1 -> {
                val callback = first as (Any?) -> Any?
                val choice = second as DialogChoice?
                val visible = third as p0.v0_2
                // callback runs before visible is set to false.
                callback(choice)
                visible.setValue(false)
            }
            2 -> {
                val callback = first as (Any?) -> Any?
                val user = second as ZentetiaUser?
                (third as p0.v0_2).setValue(null)
                callback(user)
            }
            3 -> {
                val clipboard = first as b2.t1_2
                val text = third as String?
                val onNotice = second as (Any?) -> Any?
                val clip = j2.f(6, text, null)
                (clipboard as b2.h_2).a(clip)
                // The fixed notice with type "success" is sent only after the clip has been handed
                // to the clipboard.
                onNotice(AppNotice("Identifiants copiés dans le presse-papier.", "success"))
            }
            4 -> {
                val permissions = first as ArrayList<String>
                val launcher = second as e.i_2
                val context = third as Context
                // A non-empty list goes to launcher.v as an array; an empty list calls
                // AppUiHelpers.openAppSettings(context) instead.
                if (!permissions.isEmpty()) {
                    launcher.v(permissions.toTypedArray())
                } else {
                    AppUiHelpers.openAppSettings(context)
                }
                return Unit
            }
            5 -> {
                val ownerId = third as String?
                val section = first as p0.v0_2
                val threadId = second as p0.v0_2
                section.setValue(MovieBoxSection.Support)
                // section is set before the thread id. Example: ownerId "42" gives
                // "support_thread:own:42", and a null ownerId gives "support_thread:own:null"
                // because the string template prints null.
                threadId.setValue("support_thread:own:$ownerId")
            }
            6 -> {
                val context = first as Context
                val deviceState: p0.d2_2 = second as p0.v0_2
                val route = third as p0.v0_2
                val deviceInfo = deviceState.getValue() as DeviceInfo?
                val preferences = AppPreferences
                // The stored token is set to an empty string and the instant-episode flag to false
                // before any other cleanup.
                preferences.setRegisteredFcmToken("")
                preferences.setInstantEpisodeNotificationsAvailable(false)
                // Cancel the periodic episode notification check
                val workManager = k7.o_2.g0(context.getApplicationContext())
                val cancelWork = t7.c_2(workManager, "zentetia_episode_notification_check", true)
                workManager.n.b(cancelWork)
                NotificationHelper.shared.setOwnerId(null)
                val unreadCount = UnreadBadge.count
                unreadCount.k(null, 0)
                AppSession.clear()
                // Crash reporting keys are reset only when CrashReporter.enabled is true. Any
                // Throwable there is passed to va.b_2.j and the branch carries on.
                if (CrashReporter.enabled) {
                    try {
                        val crashlytics = cb.c_2.a()
                        val core = crashlytics.a
                        core.p.a.a(a5.r0_2(core, 15, ""))
                        crashlytics.e("username", "")
                        crashlytics.e("role", "")
                        crashlytics.c(0, "allowed_series_count")
                        crashlytics.e("account_expires_at", "")
                    } catch (error: Throwable) {
                        va.b_2.j(error)
                    }
                }
                // route becomes "login" last, after all other state is cleared, and this line is
                // reached even when the crash reporting block throws.
                route.setValue("login")
            }
            7 -> {
                val scope = first as ue.e_2
                val onDone = second as () -> Any?
                val state = third as p0.v0_2
                // onDone is called as soon as pe.b0_2.v returns, within the same invoke.
                pe.b0_2.v(scope, null, null, ResetStateTask(2, state, null), 3)
                onDone()
            }
            8 -> {
                val clipboard = first as b2.t1_2
                val context = second as Context
                val user = (third as p0.v0_2).getValue() as ZentetiaUser?
                val username: String?
                if (user != null) {
                    username = user.username
                } else {
                    username = null
                }
                // A null user and a null username both become an empty string. Example: "  neo "
                // becomes "neo" and is copied as "@neo"; a blank result copies nothing and shows
                // no toast.
                val trimmed = (if (username == null) "" else username).trim()
                if (!trimmed.isBlank()) {
                    val clip = j2.f(6, "@$trimmed", null)
                    (clipboard as b2.h_2).a(clip)
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, "Identifiant copi\u00e9", 0).show()
                }
                return Unit
            }
            9 -> {
                val callback = first as (Any?) -> Any?
                val option = second as rd.k_2
                val visible = third as p0.v0_2
                // Only option.u reaches the callback, and visible is set to false after it.
                callback(option.u)
                visible.setValue(false)
            }
            10 -> {
                val scope = first as pe.z_2
                val listState = second as x.s_2
                val state = third as p0.v0_2
                pe.b0_2.v(scope, null, null, a0.g_2(listState, state, null, 29), 3)
            }
            11 -> {
                val message = first as SupportMessage?
                val selected = second as p0.v0_2
                val pending = third as p0.v0_2
                // The chosen message is stored and the pending value is cleared, in that order.
                selected.setValue(message)
                pending.setValue(null)
            }
            else -> {
                val player = first as o4.l_2
                val positionState = second as p0.v0_2
                val tickState = third as p0.a1_2
                val playerImpl = player as o4.y_2
                // Seek back ten seconds, not before the start
                val target = playerImpl.N() - 10000
                // The target is floored at zero. Example: N() of 4000 gives -6000, so 0 is passed;
                // 25000 gives 15000. k7.q_2.Z then runs with both state values.
                playerImpl.v(5, if (target < 0L) 0L else target)
                k7.q_2.Z(positionState, tickState)
            }
        }
        // Kinds 0, 4 and 8 return early and all other branches fall through to here, so the result
        // is Unit in every case.
        return Unit
    }

    /**
     * General form: the caller chooses kind and must place each value in the slot that branch
     * reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * ownerId goes to third, section to first and threadId to second, matching the reads in the
     * kind-5 branch.
     */
    constructor(ownerId: String?, section: p0.v0_2, threadId: p0.v0_2) {
        kind = 5
        third = ownerId
        first = section
        second = threadId
    }
}
