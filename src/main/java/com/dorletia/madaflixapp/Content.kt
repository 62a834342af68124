package com.dorletia.madaflixapp

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.core.content.ContextCompat
import app.screens.ThemeColors
import app.coroutine.tasks.AppCoroutineTask
import app.support2.BackNavigationHandler
import app.tasks.coroutines.FetchEpisodesAction
import app.support2.DefaultValueProvider
import app.support2.MainNavLambda
import app.support2.ObserveChanges
import app.support2.PreferenceLabelSupplier
import app.support2.ScreenContentFunction
import app.support2.StartupTasks
import app.support2.SupportChannel
import app.support2.VideoIntentHandler
import app.support2.collectDeviceInfo
import app.support2.routeByLoginState
import app.ui2.AppUiHelpers
import app.update.AuthViewModel
import app.update.UpdateGateState
import com.dorletia.madaflixapp.data.AccountRefreshSignal
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.moviebox.MovieBoxClient
import com.dorletia.madaflixapp.moviebox.MovieBoxResolver
import com.dorletia.madaflixapp.moviebox.handleNotificationOpen
import com.dorletia.madaflixapp.notifications.AnnouncementManager
import com.dorletia.madaflixapp.notifications.EpisodeNotificationIntents
import com.dorletia.madaflixapp.notifications.EpisodeNotificationOpenTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import runtime.MutableValue
import saveable.SaveableHolderImpl

/**
 * The app's root content, which [MainActivity] gives to setContent. It creates the app-level
 * states (the route starts at "splash", or at the external player route VideoIntentHandler set;
 * the other initial values come from PreferenceLabelSupplier and DefaultValueProvider), the update
 * view model and the update flow's launcher; it runs the splash router (1850 ms, then "main" or
 * "login", an external player route kept), the update check against the server's policy, the
 * network check of the status strip, the profile photo reminder and, once signed in, the startup
 * sync (StartupTasks kind 1) and the watch on account refreshes (a cleared session goes to "login");
 * it checks the runtime permissions (RouteContent keeps its permissions screen up until they are
 * granted), installs the system back handler and hands all of it to ScreenContentFunction, which
 * picks the dark or light colours and draws RouteContent.
 */
@Composable
fun MainActivity.Content() {
    val activity = this
    // The preferences and the session are read from the first frame on (StartupRunnable, posted
    // after it, sets them up again).
    remember(activity) {
        AppPreferences.init(activity)
        AppSession.init(activity)
    }
    val externalRoute = VideoIntentHandler.externalPlayerUri.value
    // RouteContent's states, in the order ScreenContentFunction takes them.
    val route = remember { shared(PreferenceLabelSupplier(externalRoute, 0).invoke()) }
    // The route a player goes back to: "__finish__" (the activity closes) for an external video.
    val playerRoute = remember { shared(PreferenceLabelSupplier(externalRoute, 1).invoke()) }
    // Bumped by the update reminder's « Plus tard ».
    val reminderCount = remember { shared(DefaultValueProvider(0).invoke()) }
    // Bumped at each visit to the Support tab.
    val supportVisits = remember { shared(DefaultValueProvider(0).invoke()) }
    val update = remember { value(UpdateGateState()) }
    // Bumped by the permissions screen to check the runtime permissions again.
    val permissionCheck = remember { shared(DefaultValueProvider(0).invoke()) }
    // The refresh key the anonymous support chat and the threads are given.
    val refreshKey = remember { shared(DefaultValueProvider(3).invoke()) }
    val category = remember { value(null) }
    val tab = remember { value(SupportChannel.Accueil) }
    val banner = remember { value(null) }
    // The route an administrator's Accueil tab returns to.
    val adminRoute = remember { shared(DefaultValueProvider(2).invoke()) }
    val stateHolder = rememberSaveableStateHolder()
    val holder = remember(stateHolder) { SaveableHolderImpl(stateHolder) }
    val device = remember { value(collectDeviceInfo(activity)) }
    // Bumped to start the Accueil tab again (a re-tap on Accueil).
    val homeRefresh = remember { shared(DefaultValueProvider(0).invoke()) }
    // Handed on to the tab host, which reads nothing from it.
    val sessionState = remember { shared(DefaultValueProvider(0).invoke()) }
    val dark = remember { value(AppPreferences.isDarkTheme()) }
    val supportPrompt = remember { shared(DefaultValueProvider(5).invoke()) }
    // The account whose expiry reminder shows, and the one asked for a profile photo.
    val expiringUser = remember { value(null) }
    val photoReminderUser = remember { value(null) }
    val remindedUserId = remember { mutableStateOf<String?>(null) }
    val announcement = remember { value(null) }
    // The status strip: shown while the device is offline.
    val statusVisible = remember { shared(DefaultValueProvider(5).invoke()) }
    val lastBackPressedAt = remember { mutableStateOf(0L) }

    val authViewModel = remember(activity) { AuthViewModel(activity) }
    val updateLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }
    // Read here, so that every route change recomposes the root with the signed-in account's role.
    val currentRoute = route.value as String
    val user = AppSession.user()
    val signedIn = AppSession.isLoggedIn()
    val isAdmin = user?.role == "admin" || user?.role == "king"
    // RouteContent keeps the permissions screen over the routes until these are granted.
    permissionCheck.value
    val permissionsGranted = AppUiHelpers.requiredPermissions(activity)
        .all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit) {
        routeByLoginState(route as MutableState<String>)
    }
    // A video opened from another app while running (onNewIntent) takes over the route.
    LaunchedEffect(externalRoute) {
        if (externalRoute != null && currentRoute != externalRoute) route.value = externalRoute
    }
    // The update gate (AppCoroutineTask kind 22): a downloaded update's notice shows in the banner.
    LaunchedEffect(authViewModel) {
        AppCoroutineTask(authViewModel, update, banner, null, 22)(this)
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(signedIn) {
        if (signedIn) (StartupTasks(activity, device, null, 1) as suspend CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(Unit) {
        AnnouncementManager.current.collect { announcement.value = it }
    }
    // An account refresh (the account-updated push, AccountSyncJob) that cleared the session goes to
    // "login" with its message, as the device page's session check does.
    LaunchedEffect(signedIn) {
        if (signedIn) AccountRefreshSignal.version.drop(1).collect {
            if (!AppSession.isLoggedIn()) {
                Toast.makeText(activity, AccountRefreshSignal.failure, Toast.LENGTH_LONG).show()
                route.value = "login"
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(currentRoute, user?.id) {
        MovieBoxResolver.checkProfileReminder(
            user, route as MutableState<String>, remindedUserId, photoReminderUser as MutableState<ZentetiaUser?>,
        )
    }
    // The expiry reminder: in the last four days, once a day.
    val reminders = remember(activity) { FetchEpisodesAction(MovieBoxClient(activity)) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(currentRoute, user?.id) {
        reminders.checkExpirationReminder(route as MutableState<String>, user, expiringUser as MutableState<ZentetiaUser?>)
    }
    // The series opened by an account is not the next one's.
    LaunchedEffect(user == null) { if (user == null) category.value = null }
    // An episode notification's target opens its series once signed in.
    val openTarget = remember { mutableStateOf<EpisodeNotificationOpenTarget?>(null) }
    LaunchedEffect(Unit) { EpisodeNotificationIntents.pendingOpenTarget.collect { openTarget.value = it } }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(openTarget.value, currentRoute) {
        handleNotificationOpen(openTarget, route as MutableState<String>, category as MutableState<AppCategory?>, tab as MutableState<SupportChannel>)
    }
    ObserveChanges { available -> statusVisible.value = !available }
    @Suppress("UNCHECKED_CAST")
    BackHandler {
        BackNavigationHandler(
            activity, activity, route as MutableState<String>, playerRoute as MutableState<String>,
            tab as MutableState<SupportChannel>, adminRoute as MutableState<String>,
            category as MutableState<String?>, lastBackPressedAt,
        ).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    val onTab = MainNavLambda(
        tab as MutableState<SupportChannel>, route as MutableState<String>, adminRoute as MutableState<String>,
        homeRefresh as MutableState<Int>, category as MutableState<com.dorletia.madaflixapp.data.AppCategory?>, isAdmin,
    )
    val root = ScreenContentFunction(
        ThemeColors(darkColorScheme()), ThemeColors(lightColorScheme()), dark,
        authViewModel, updateLauncher, permissionsGranted, activity,
        route, playerRoute, activity, onTab,
        reminderCount, supportVisits, update, permissionCheck,
        refreshKey, category, tab, banner, adminRoute,
        holder, isAdmin, device, homeRefresh, sessionState,
        supportPrompt, expiringUser, photoReminderUser, announcement, statusVisible,
    )
    p0.slot(root)()
}

/** A state as the root hands it on: the same snapshot state under ScreenContentFunction's type. */
@Suppress("UNCHECKED_CAST")
private fun shared(state: Any?): MutableValue = MutableValue(state as MutableState<Any?>)

private fun value(initial: Any?): MutableValue = MutableValue(mutableStateOf(initial))
