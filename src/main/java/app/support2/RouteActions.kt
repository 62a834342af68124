package app.support2

import androidx.compose.runtime.MutableState

/*
 * The actions RouteContent builds, under the names it gives them: each is a class
 * whose constructor takes the same arguments in the same order (R8 gave one class to lambdas of
 * the same shape, told apart by their kind).
 */

/** The update button (mode 0: the blocking dialog, 1: the reminder). */
typealias UpdateAction = DownloadAction

/** Route changes of the sign-in screens (1 "register", 2 and 4 "anonymous_support", 3 and 5 "login") and kind 0, the banner's dismissal. */
typealias NavigateAction = ResetStateLambda

/** After a sign-in (kind 1): crash reporter and notifications reset for the account, unread counts refreshed, then "main". */
typealias LoginAction = ResetAction

/** A video tapped in a support thread (mode 1): the player route, the current route kept to come back to. */
typealias ThreadOpenAction = ActionHandler

/** The expiry reminder's « Communiquer… » (case 0): recorded as shown, then the Support tab. */
typealias UserSaveAction = AdminCallbackLambda

/** The profile photo reminder's action (mode 0) and the announcement's second action (mode 1). */
typealias UserAction = SupportActionCallback

/** The message banner's content. */
typealias BannerMessage = AppNotice

/**
 * The reminders' dismissals (kinds 0 and 1) and the screens' messages into the banner (2 to 4),
 * as RouteContent names MutableStateUpdater (StateSetter is another class).
 */
@Suppress("UNCHECKED_CAST")
fun StateSetter(kind: Int, state: MutableState<*>) = MutableStateUpdater(kind, state as MutableState<Any?>)

/** An action that ignores its argument (the announcement's dismissal: AnnouncementDialog records it itself). */
class IgnoreAction(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

/** The permissions screen's new check (kind 28: a counter bumped) and the adult warning's dismissal (29: the flag turned off). */
typealias DismissAction = com.dorletia.madaflixapp.moviebox.StateUpdateAction
