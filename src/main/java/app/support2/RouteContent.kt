/*
 * Chooses the app's top-level screen from the text held in route.value, then draws a fixed set of
 * dialogs, a status indicator and a message banner over it. The route is tested in a fixed order:
 * splash, then a mandatory update, then the welcome notice while navigator is false, then exact
 * names and prefixes. Any route that matches none of these ends in the main content built from
 * moviesState. Screen callbacks are small action objects that capture the shared holders passed
 * in, such as route, moviesState and bannerState, so these holders link the screens, the dialogs
 * and the banner. Each callback is taken from composer.L() and is rebuilt and handed to f0 only
 * when its change check returns true or L() gives back the empty marker.
 */
package app.support2

import android.app.Activity
import android.content.Context
import b1.q_2 as FillElement
import app.common.ContextAction
import app.contacts.ContactIcons
import app.groups.ActionStrings
import app.groups.SupportGroupScreens
import app.player.EpisodeSubtitleSource
import app.update.AuthViewModel
import app.update.UpdateInfo
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.moviebox.GroupSettingsAction
import com.dorletia.madaflixapp.moviebox.PlayerCloseAction
import com.dorletia.madaflixapp.moviebox.RouteSection
import com.dorletia.madaflixapp.moviebox.SessionActions
import com.dorletia.madaflixapp.moviebox.TabRouteAction
import com.dorletia.madaflixapp.moviebox.TabRouteCallback
import com.dorletia.madaflixapp.moviebox.VideosContent
import com.dorletia.madaflixapp.notifications.AppAnnouncement
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import work.state.DiagnosticStrings

/**
 * Root content of the app. With [updateCode] 0 it shows the screen of the current route
 * and the overlay dialogs; any other value wraps that content in a surface.
 */
class RouteContent(
    val kind: AuthViewModel,
    val viewModel: e.i_2,
    val navigator: Boolean,
    val context: Context,
    val route: p0.v0_2,
    val playerRoute: p0.v0_2,
    val activity: Activity,
    val external: (Any?) -> Unit,
    val reminderCountState: p0.v0_2,
    val lastRouteState: p0.v0_2,
    val uiState: p0.v0_2,
    val noticeState: p0.v0_2,
    val modeState: p0.v0_2,
    val categoryState: p0.v0_2,
    val moviesState: p0.v0_2,
    val bannerState: p0.v0_2,
    val adminState: p0.v0_2,
    val stateHolder: y0.e_2,
    val isAdmin: Boolean,
    val threadState: p0.v0_2,
    val groupState: p0.v0_2,
    val sessionState: p0.v0_2,
    val userState: p0.v0_2,
    val supportState: p0.v0_2,
    val currentUser: p0.v0_2,
    val adminUser: p0.v0_2,
    val announcement: p0.d2_2,
    val showSettings: p0.v0_2,
    val updateCode: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * The suppression covers the casts of cached values to function types such as () -> Unit,
     * which erasure keeps from being checked at run time. composerArg must be a p0.q_2 and n a
     * Number, or the casts at the top of each path throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composerArg: Any?,
        n: Any?,
    ) {
        val composer = composerArg as p0.q_2
        // Only 0 lays out content. Every other code builds a new RouteContent with the same fields
        // and code 0 as the body of the surface, so this nesting goes one level deep.
        when (updateCode) {
            0 -> {
                // When the low two bits of n equal 2 and C() returns true, only P() runs and
                // nothing below is emitted. For example, n = 6 has low bits 2, while n = 7 has low
                // bits 3 and always lays out.
                if (((n as Number).toInt() and 3) == 2 &&
                    composer.C()
                ) {
                    composer.P()
                } else {
                    // Box layout node filling the whole screen
                    val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = w.o_2.e(b1.b_2.u, false)
                    // keyHash is read before the node starts so that it can be compared with the
                    // stored value once the node is open.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = b1.a_2.c(modifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    // O picks between passing nodeFactory to l() and calling i0(). After that, the
                    // measure policy, local map, key hash and modifier are written in the order
                    // shown.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setKeyHash = a2.j_2.f
                    // The key hash is written again only when O is set or L() returns a value
                    // other than keyHash, so an unchanged hash costs no write.
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materializedModifier, composer)
                    // route must hold a non-null String. A null value makes this cast throw, and
                    // every branch below depends on this one value.
                    val targetScreen = this.route.value as String
                    // Every cache check below compares with this marker by identity (===). A
                    // matching cache slot means no callback has been stored there yet.
                    val empty = p0.l_2.a
                    // splash is tested before everything else, so Connecting shows even when a
                    // mandatory update is pending. The overlays further down are still drawn.
                    if (targetScreen == "splash") {
                        composer.V(1996983891)
                        SessionActions.Connecting(0, composer)
                        composer.p(false)
                    } else if ((
                            this.uiState.value as
                                UpdateInfo
                        ).mandatory
                    ) {
                        // A mandatory update replaces every screen except splash. For example,
                        // with route "login" and mandatory true, only UpdateDialog is shown, and
                        // uiState must hold a non-null UpdateInfo.
                        composer.V(1996986313)
                        val info = this.uiState.value as UpdateInfo
                        composer.V(1996989240)
                        // `or` on Booleans evaluates both sides, so h() runs for kind and for
                        // viewModel even when the first check is already true.
                        val changed = composer.h(this.kind) or composer.h(this.viewModel)
                        var onUpdate = composer.L()
                        if (changed || onUpdate === empty) {
                            // The same UpdateAction class is built for the reminder dialog with
                            // final argument 1. This copy uses 0.
                            onUpdate = UpdateAction(this.kind, this.viewModel, this.uiState, 0)
                            composer.f0(onUpdate)
                        }
                        composer.p(false)
                        DiagnosticStrings.UpdateDialog(
                            info,
                            onUpdate as () -> Unit,
                            composer,
                            0,
                        )
                        composer.p(false)
                    } else if (!this.navigator && !targetScreen.startsWith("player:external:", false)) {
                        // While navigator is false, WelcomeNotice replaces every route except
                        // those starting with "player:external:". For example, "login" shows the
                        // notice, while "player:external:x" goes on to the player branch because
                        // it also starts with "player:".
                        composer.V(1996995227)
                        composer.V(1996996404)
                        var onDismiss = composer.L()
                        // No change check is made here, so this DismissAction over noticeState is
                        // built the first time and then reused.
                        if (onDismiss === empty) {
                            onDismiss = DismissAction(28, this.noticeState)
                            composer.f0(onDismiss)
                        }
                        composer.p(false)
                        SessionActions.WelcomeNotice(onDismiss as () -> Unit, composer, 6)
                        composer.p(false)
                    } else if (targetScreen == "login") {
                        // A banner of the last account (« Tous les participants ont été ajoutés », ...) goes with its session.
                        this.bannerState.value = null
                        // The banner is cleared on every composition of this branch, before the
                        // group opens, so any message set while on login is dropped on the next
                        // pass.
                        composer.V(1996998707)
                        composer.V(1996999321)
                        // The login action captures both context and route, so a change to either
                        // one rebuilds it.
                        val changed = composer.h(this.context) or composer.f(this.route)
                        var onLogin = composer.L()
                        if (changed || onLogin === empty) {
                            onLogin = LoginAction(this.context, this.route, 1)
                            composer.f0(onLogin)
                        }
                        // The second and third callbacks depend only on route. They are two
                        // NavigateAction objects that differ only in their code, 1 and 2.
                        val changed2 = j0.a_2.K(composer, false, 1997005839, this.route)
                        var onSecond = composer.L()
                        if (changed2 || onSecond === empty) {
                            onSecond = NavigateAction(1, this.route)
                            composer.f0(onSecond)
                        }
                        val changed3 = j0.a_2.K(composer, false, 1997009308, this.route)
                        var onThird = composer.L()
                        if (changed3 || onThird === empty) {
                            onThird = NavigateAction(2, this.route)
                            composer.f0(onThird)
                        }
                        composer.p(false)
                        // The fourth argument is passed as null. The remaining ones are the three
                        // actions in the order login, then codes 1 and 2.
                        LoginScreen(
                            onLogin as () -> Unit,
                            onSecond as () -> Unit,
                            onThird as () -> Unit,
                            null,
                            composer,
                            0,
                        )
                        composer.p(false)
                    } else if (targetScreen == "register") {
                        // This branch opens three groups and closes all three with p(false) before
                        // it ends. Adding or removing one side alone would leave the counts
                        // unequal, unlike the other branches, which use two each.
                        composer.V(1777827812)
                        composer.V(1777903142)
                        composer.V(1997016080)
                        val changed = composer.f(this.route)
                        var onFirst = composer.L()
                        if (changed || onFirst === empty) {
                            onFirst = NavigateAction(3, this.route)
                            composer.f0(onFirst)
                        }
                        val changed2 = j0.a_2.K(composer, false, 1997017596, this.route)
                        var onSecond = composer.L()
                        if (changed2 || onSecond === empty) {
                            onSecond = NavigateAction(4, this.route)
                            composer.f0(onSecond)
                        }
                        composer.p(false)
                        SupportAccessScreen(
                            onFirst as () -> Unit,
                            onSecond as () -> Unit,
                            composer,
                            0,
                        )
                        composer.p(false)
                        composer.p(false)
                    } else if (targetScreen == "anonymous_support") {
                        composer.V(1997024554)
                        composer.V(1997025872)
                        // The back action is NavigateAction code 5 over route. TermsScreens also
                        // receives the value b_2.d derives from modeState.
                        val changed = composer.f(this.route)
                        var onBack = composer.L()
                        if (changed || onBack === empty) {
                            onBack = NavigateAction(5, this.route)
                            composer.f0(onBack)
                        }
                        composer.p(false)
                        TermsScreens(
                            onBack as () -> Unit,
                            android.support.v4.media.session.b_2.d(this.modeState),
                            composer,
                            0,
                        )
                        composer.p(false)
                    } else if (targetScreen.startsWith("player:", false)) {
                        // The text after "player:" is split on ':' by O0 with limit argument 2,
                        // and the fields are read by index with w0. A field missing at index 0, 1
                        // or 2 becomes the empty string. A missing index 3 leaves opt2 empty.
                        composer.V(1778406148)
                        val list = me.p_2.O0(me.p_2.J0(targetScreen, "player:"), arrayOf(":"), 2)
                        var opt = sd.n_2.w0(0, list) as String?
                        var opt2 = ""
                        if (opt == null) {
                            opt = ""
                        }
                        val str = (sd.n_2.w0(1, list) as String?) ?: ""
                        var str2 = sd.n_2.w0(2, list) as String?
                        if (str2 == null) {
                            str2 = ""
                        }
                        val lastPart = sd.n_2.w0(3, list) as String?
                        if (lastPart != null) {
                            opt2 = lastPart
                        }
                        // URLDecoder turns %XX escapes and '+' into characters, so "a%20b" arrives
                        // as "a b". A malformed escape such as "%zz" makes decode throw
                        // IllegalArgumentException. Field 0 (opt) is never decoded.
                        val defaultCharset = StandardCharsets.UTF_8
                        val decode = URLDecoder.decode(str, defaultCharset.name())
                        val decodedStr2 = URLDecoder.decode(str2, defaultCharset.name())
                        // Fields 2 and 3 and the raw field 0 become null when B0 reports them
                        // blank, so the player receives null rather than "". Field 1 is passed
                        // even when it is empty.
                        val str3 = if (me.p_2.B0(decodedStr2)) null else decodedStr2
                        val decode2 = URLDecoder.decode(opt2, defaultCharset.name())
                        val str4 = if (me.p_2.B0(decode2)) null else decode2
                        val str5 = if (me.p_2.B0(opt)) null else opt
                        composer.V(1997060434)
                        // opt is part of the check because PlayerCloseAction captures it. A route
                        // with a different first field therefore gets a new close action, along
                        // with any change of activity, playerRoute or route.
                        val changed = composer.f(opt) or composer.f(this.playerRoute) or
                            composer.h(this.activity) or composer.f(this.route)
                        var onClose = composer.L()
                        if (changed || onClose === empty) {
                            onClose = PlayerCloseAction(opt, this.activity, this.playerRoute, this.route)
                            composer.f0(onClose)
                        }
                        composer.p(false)
                        // The argument order is: field 0 or null, decoded field 1, decoded field 2
                        // or null, decoded field 3 or null, then the close action.
                        EpisodeSubtitleSource.Play(
                            str5,
                            decode,
                            str3,
                            str4,
                            onClose as () -> Unit,
                            composer,
                            0,
                        )
                        composer.p(false)
                    } else if (targetScreen == "videos" &&
                        (this.categoryState.value as AppCategory?) != null
                    ) {
                        // This branch needs a non-null category. With route "videos" and a null
                        // category, the route falls through every test below to the main-content
                        // branch.
                        composer.V(1997069430)
                        // moviesState must hold a non-null SupportChannel, which selects the
                        // section Screen shows around the wrapped VideosContent.
                        val page = this.moviesState.value as SupportChannel
                        val content = VideosContent(
                            this.route,
                            this.context,
                            this.playerRoute,
                            this.categoryState,
                            this.modeState,
                            this.bannerState,
                            5,
                        )
                        SessionActions.Screen(
                            page,
                            this.external,
                            x0.f.c(2001415215, content, composer),
                            composer,
                            384,
                        )
                        composer.p(false)
                    } else if (targetScreen == "adult_categories") {
                        // Unlike the admin routes, this screen keeps the section held in
                        // moviesState. Its content is RouteScreenContent with code 1 over route,
                        // playerRoute and modeState.
                        composer.V(1997133338)
                        SessionActions.Screen(
                            this.moviesState.value as SupportChannel,
                            this.external,
                            x0.f.c(
                                -197716530,
                                RouteScreenContent(this.route, this.playerRoute, this.modeState, 1),
                                composer,
                            ),
                            composer,
                            384,
                        )
                        composer.p(false)
                    } else if (targetScreen == "support_directory") {
                        // The directory, group and thread screens are drawn directly, without
                        // SessionActions.Screen around them, and all three get the root fill
                        // modifier.
                        composer.V(1782704205)
                        val mode = android.support.v4.media.session.b_2.d(this.modeState)
                        composer.V(1997173318)
                        val changed = composer.f(this.route)
                        var onBack = composer.L()
                        if (changed || onBack === empty) {
                            // Back and open capture moviesState together with route. Only the
                            // route check guards them, so a different moviesState object alone
                            // does not rebuild them.
                            onBack = TabRouteAction(15, this.moviesState, this.route)
                            composer.f0(onBack)
                        }
                        val changed2 = j0.a_2.K(composer, false, 1997176213, this.route)
                        var onOpen = composer.L()
                        if (changed2 || onOpen === empty) {
                            onOpen = TabRouteCallback(6, this.moviesState, this.route)
                            composer.f0(onOpen)
                        }
                        // The message callback is built once as StateSetter code 2 over
                        // bannerState. The create and settings screens use codes 3 and 4 over the
                        // same holder.
                        var onMessage = j0.a_2.q(1997187087, composer, false)
                        if (onMessage === empty) {
                            onMessage = StateSetter(2, this.bannerState)
                            composer.f0(onMessage)
                        }
                        composer.p(false)
                        ContactIcons.Directory(
                            mode,
                            onBack as () -> Unit,
                            onOpen as (Any?) -> Unit,
                            onMessage as (Any?) -> Unit,
                            modifier,
                            composer,
                            27648,
                        )
                        composer.p(false)
                    } else if (targetScreen == "support_group_create") {
                        // The group-create screen gets back as TabRouteAction 16 and, on creation,
                        // TabRouteCallback 7, both over moviesState and route.
                        composer.V(1783439246)
                        composer.V(1997195110)
                        val changed = composer.f(this.route)
                        var onBack = composer.L()
                        if (changed || onBack === empty) {
                            onBack = TabRouteAction(16, this.moviesState, this.route)
                            composer.f0(onBack)
                        }
                        val changed2 = j0.a_2.K(composer, false, 1997197754, this.route)
                        var onCreated = composer.L()
                        if (changed2 || onCreated === empty) {
                            onCreated = TabRouteCallback(7, this.moviesState, this.route)
                            composer.f0(onCreated)
                        }
                        var onMessage = j0.a_2.q(1997203823, composer, false)
                        if (onMessage === empty) {
                            onMessage = StateSetter(3, this.bannerState)
                            composer.f0(onMessage)
                        }
                        composer.p(false)
                        SupportGroupScreens.Create(
                            onBack as () -> Unit,
                            onCreated as (Any?) -> Unit,
                            onMessage as (Any?) -> Unit,
                            modifier,
                            composer,
                            3456,
                        )
                        composer.p(false)
                    } else if (targetScreen.startsWith("support_group_settings:", false)) {
                        composer.V(1783971082)
                        // Everything after the prefix is taken as groupId, including any further
                        // ':' characters. For example, "support_group_settings:g:1" gives the text
                        // passed to J0 with that prefix.
                        val groupId = me.p_2.J0(targetScreen, "support_group_settings:")
                        composer.V(1997216350)
                        // groupId is part of the check because GroupSettingsAction captures it, so
                        // opening a different group rebuilds the back action.
                        val changed = composer.f(this.route) or composer.f(groupId)
                        var onBack = composer.L()
                        if (changed || onBack === empty) {
                            onBack = GroupSettingsAction(groupId, this.moviesState, this.route)
                            composer.f0(onBack)
                        }
                        val changed2 = j0.a_2.K(composer, false, 1997219622, this.route)
                        var onDeleted = composer.L()
                        if (changed2 || onDeleted === empty) {
                            onDeleted = TabRouteAction(17, this.moviesState, this.route)
                            composer.f0(onDeleted)
                        }
                        var onMessage = j0.a_2.q(1997222095, composer, false)
                        if (onMessage === empty) {
                            onMessage = StateSetter(4, this.bannerState)
                            composer.f0(onMessage)
                        }
                        composer.p(false)
                        SupportGroupScreens.Settings(
                            groupId,
                            onBack as () -> Unit,
                            onDeleted as () -> Unit,
                            onMessage as (Any?) -> Unit,
                            modifier,
                            composer,
                            27648,
                        )
                        composer.p(false)
                    } else if (targetScreen.startsWith("support_thread:", false)) {
                        // The payload's marker sets thread: "managed:42" gives true, "own:42"
                        // gives false, and "42" gives null.
                        composer.V(1784576264)
                        var stringPayload = me.p_2.J0(targetScreen, "support_thread:")
                        val thread =
                            if (stringPayload.startsWith("managed:", false)) {
                                true
                            } else {
                                if (stringPayload.startsWith("own:", false)) {
                                    false
                                } else {
                                    null
                                }
                            }
                        // The same prefix tests then pass the payload through J0 with its marker.
                        // Only one marker is handled, so "own:managed:1" keeps its inner
                        // "managed:".
                        if (stringPayload.startsWith("managed:", false)) {
                            stringPayload = me.p_2.J0(stringPayload, "managed:")
                        } else if (stringPayload.startsWith("own:", false)) {
                            stringPayload = me.p_2.J0(stringPayload, "own:")
                        }
                        val mode = android.support.v4.media.session.b_2.d(this.modeState)
                        composer.V(1997254438)
                        val changed = composer.f(this.route)
                        var onBack = composer.L()
                        if (changed || onBack === empty) {
                            onBack = TabRouteAction(18, this.moviesState, this.route)
                            composer.f0(onBack)
                        }
                        val changed2 = j0.a_2.K(composer, false, 1997257314, this.route)
                        var onOpen = composer.L()
                        if (changed2 || onOpen === empty) {
                            onOpen = TabRouteCallback(5, this.moviesState, this.route)
                            composer.f0(onOpen)
                        }
                        composer.p(false)
                        // The play action is cached in its own group. It is rebuilt when context,
                        // playerRoute or route changes and captures all three through
                        // ThreadOpenAction code 1.
                        composer.V(1997261612)
                        val changed3 = composer.h(this.context) or composer.f(this.playerRoute) or
                            composer.f(this.route)
                        var onPlay = composer.L()
                        if (changed3 || onPlay === empty) {
                            onPlay = ThreadOpenAction(this.context, this.route, this.playerRoute, 1)
                            composer.f0(onPlay)
                        }
                        composer.p(false)
                        // Thread receives the payload after marker handling, the three-state
                        // thread flag and the mode, followed by back, open, play and the fill
                        // modifier.
                        ActionStrings.Thread(
                            stringPayload,
                            thread,
                            mode,
                            onBack as () -> Unit,
                            onOpen as (Any?) -> Unit,
                            onPlay as (Any?) -> Unit,
                            modifier,
                            composer,
                            1572864,
                        )
                        composer.p(false)
                    } else if (targetScreen == "device_info") {
                        // Only this route pins the section to SupportChannel.Settings. Its body is
                        // RouteSection code 21 over route.
                        composer.V(1997293605)
                        SessionActions.Screen(
                            SupportChannel.Settings,
                            this.external,
                            x0.f.c(-1099788590, RouteSection(21, this.route), composer),
                            composer,
                            390,
                        )
                        composer.p(false)
                    } else if (targetScreen == "admin_dashboard") {
                        // Six admin routes share this shape: section SupportChannel.Accueil and
                        // AdminScreenContent over the same four holders. Only the final code
                        // differs, from 0 for the dashboard to 5 for registration series.
                        composer.V(1997302644)
                        SessionActions.Screen(
                            SupportChannel.Accueil,
                            this.external,
                            x0.f.c(
                                996046961,
                                AdminScreenContent(this.adminState, this.route, this.moviesState, this.bannerState, 0),
                                composer,
                            ),
                            composer,
                            390,
                        )
                        composer.p(false)
                    } else if (targetScreen == "king_announcements") {
                        composer.V(1997346039)
                        SessionActions.Screen(
                            SupportChannel.Accueil,
                            this.external,
                            x0.f.c(
                                -1203084784,
                                AdminScreenContent(this.adminState, this.route, this.moviesState, this.bannerState, 1),
                                composer,
                            ),
                            composer,
                            390,
                        )
                        composer.p(false)
                    } else if (targetScreen == "king_series_notices") {
                        composer.V(1997360791)
                        SessionActions.Screen(
                            SupportChannel.Accueil,
                            this.external,
                            x0.f.c(
                                892750767,
                                AdminScreenContent(this.adminState, this.route, this.moviesState, this.bannerState, 2),
                                composer,
                            ),
                            composer,
                            390,
                        )
                        composer.p(false)
                    } else if (targetScreen == "king_category_highlights") {
                        composer.V(1997375709)
                        SessionActions.Screen(
                            SupportChannel.Accueil,
                            this.external,
                            x0.f.c(
                                -1306380978,
                                AdminScreenContent(this.adminState, this.route, this.moviesState, this.bannerState, 3),
                                composer,
                            ),
                            composer,
                            390,
                        )
                        composer.p(false)
                    } else if (targetScreen == "king_private_messages") {
                        composer.V(1997390713)
                        SessionActions.Screen(
                            SupportChannel.Accueil,
                            this.external,
                            x0.f.c(
                                789454573,
                                AdminScreenContent(this.adminState, this.route, this.moviesState, this.bannerState, 4),
                                composer,
                            ),
                            composer,
                            390,
                        )
                        composer.p(false)
                    } else if (targetScreen == "king_registration_series") {
                        composer.V(1997405693)
                        SessionActions.Screen(
                            SupportChannel.Accueil,
                            this.external,
                            x0.f.c(
                                -1409677172,
                                AdminScreenContent(this.adminState, this.route, this.moviesState, this.bannerState, 5),
                                composer,
                            ),
                            composer,
                            390,
                        )
                        composer.p(false)
                    } else if (targetScreen == "admin_user_create") {
                        // Creating and editing users both use RouteScreenContent over route,
                        // moviesState and bannerState, with codes 2 and 3.
                        composer.V(1997420818)
                        SessionActions.Screen(
                            SupportChannel.Accueil,
                            this.external,
                            x0.f.c(
                                1749031990,
                                RouteScreenContent(this.route, this.moviesState, this.bannerState, 2),
                                composer,
                            ),
                            composer,
                            390,
                        )
                        composer.p(false)
                    } else if (!targetScreen.startsWith("admin_user_edit:", false)) {
                        // This is the fallback for every route not matched above, such as "videos"
                        // with no category or any unknown name. Only routes starting with
                        // "admin_user_edit:" skip it and go to the last branch.
                        composer.V(1997473659)
                        val page = this.moviesState.value as SupportChannel
                        // MainContent gets the widest set of holders here, fifteen values, and is
                        // wrapped in Screen with the section read from moviesState.
                        val content = MainContent(
                            this.stateHolder,
                            this.isAdmin,
                            this.moviesState,
                            this.route,
                            this.adminState,
                            this.lastRouteState,
                            this.context,
                            this.playerRoute,
                            this.threadState,
                            this.modeState,
                            this.bannerState,
                            this.groupState,
                            this.categoryState,
                            this.sessionState,
                            this.userState,
                        )
                        SessionActions.Screen(page, this.external, x0.f.c(-191318507, content, composer), composer, 384)
                        composer.p(false)
                    } else {
                        // No id is parsed from the edit route in this branch. The screen content
                        // receives the route holder itself.
                        composer.V(1997443822)
                        SessionActions.Screen(
                            SupportChannel.Accueil,
                            this.external,
                            x0.f.c(
                                -450099755,
                                RouteScreenContent(this.route, this.moviesState, this.bannerState, 3),
                                composer,
                            ),
                            composer,
                            390,
                        )
                        composer.p(false)
                    }

                    // Dialogs drawn above the current screen
                    val supportVisible = this.supportState.value as Boolean
                    // supportState must hold a non-null Boolean. The prompt's dismiss action is
                    // DismissAction 29, and its confirm action is TabRouteAction 13 over
                    // supportState and route.
                    composer.V(1997715513)
                    var onSupportDismiss = composer.L()
                    if (onSupportDismiss === empty) {
                        onSupportDismiss = DismissAction(29, this.supportState)
                        composer.f0(onSupportDismiss)
                    }
                    val supportChanged = j0.a_2.K(composer, false, 1997717518, this.route)
                    var onSupportConfirm = composer.L()
                    if (supportChanged || onSupportConfirm === empty) {
                        onSupportConfirm = TabRouteAction(13, this.supportState, this.route)
                        composer.f0(onSupportConfirm)
                    }
                    composer.p(false)
                    DiagnosticStrings.SupportPrompt(
                        supportVisible,
                        onSupportDismiss as () -> Unit,
                        onSupportConfirm as () -> Unit,
                        composer,
                        48,
                    )
                    // The reminder needs all four conditions. For example, available true,
                    // mandatory false and reminderCount 0 show it only if AppPreferences agrees
                    // for that version, while reminderCount -1 hides it whatever the other
                    // conditions say.
                    val reminderCount = (this.reminderCountState.value as Number).toInt()
                    val showReminder = (this.uiState.value as UpdateInfo).available &&
                        !(this.uiState.value as UpdateInfo).mandatory &&
                        reminderCount >= 0 &&
                        AppPreferences.shouldShowUpdateReminder((this.uiState.value as UpdateInfo).version)
                    val info = this.uiState.value as UpdateInfo
                    composer.V(1997738201)
                    val updateChanged = composer.h(this.kind) or composer.h(this.viewModel)
                    var onUpdate = composer.L()
                    if (updateChanged || onUpdate === empty) {
                        // This is the reminder's copy of UpdateAction, with code 1, guarded by the
                        // same kind and viewModel checks as the mandatory dialog.
                        onUpdate = UpdateAction(this.kind, this.viewModel, this.uiState, 1)
                        composer.f0(onUpdate)
                    }
                    val reminderChanged = j0.a_2.K(composer, false, 1997742109, this.reminderCountState)
                    var onLater = composer.L()
                    if (reminderChanged || onLater === empty) {
                        // The later action captures uiState and reminderCountState. The check
                        // after K covers only reminderCountState.
                        onLater = TabRouteAction(14, this.uiState, this.reminderCountState)
                        composer.f0(onLater)
                    }
                    composer.p(false)
                    DiagnosticStrings.UpdateReminder(
                        showReminder,
                        info,
                        onUpdate as () -> Unit,
                        onLater as () -> Unit,
                        composer,
                        0,
                    )
                    // currentUser may hold null. UserDialog always receives the value, and the
                    // dismiss action is StateSetter code 0 over this holder, built once.
                    val user = this.currentUser.value as ZentetiaUser?
                    composer.V(1997751470)
                    var onUserDismiss = composer.L()
                    if (onUserDismiss === empty) {
                        onUserDismiss = StateSetter(0, this.currentUser)
                        composer.f0(onUserDismiss)
                    }
                    // The save action also captures lastRouteState, so it is included in the check
                    // alongside the route check from K.
                    val userChanged = j0.a_2.K(composer, false, 1997757278, this.route) or
                        composer.f(this.lastRouteState)
                    var onUserSave = composer.L()
                    if (userChanged || onUserSave === empty) {
                        onUserSave = UserSaveAction(this.currentUser, this.moviesState, this.route, this.lastRouteState, 0)
                        composer.f0(onUserSave)
                    }
                    composer.p(false)
                    DiagnosticStrings.UserDialog(
                        user,
                        onUserDismiss as (Any?) -> Unit,
                        onUserSave as (Any?) -> Unit,
                        composer,
                        48,
                    )
                    // The admin dialog mirrors the user dialog: StateSetter code 1 over adminUser,
                    // and UserAction code 0 over adminUser, moviesState and route.
                    val admin = this.adminUser.value as ZentetiaUser?
                    composer.V(1997772595)
                    var onAdminDismiss = composer.L()
                    if (onAdminDismiss === empty) {
                        onAdminDismiss = StateSetter(1, this.adminUser)
                        composer.f0(onAdminDismiss)
                    }
                    val adminChanged = j0.a_2.K(composer, false, 1997778465, this.route)
                    var onAdminAction = composer.L()
                    if (adminChanged || onAdminAction === empty) {
                        onAdminAction = UserAction(this.adminUser, this.moviesState, this.route, 0)
                        composer.f0(onAdminAction)
                    }
                    composer.p(false)
                    DiagnosticStrings.AdminUserDialog(
                        admin,
                        onAdminDismiss as (Any?) -> Unit,
                        onAdminAction as (Any?) -> Unit,
                        composer,
                        48,
                    )
                    // announcement is the only holder here of type p0.d2_2. A null value still
                    // reaches AnnouncementDialog as null.
                    val currentAnnouncement = this.announcement.value as AppAnnouncement?
                    composer.V(1997789619)
                    var onAnnouncementDismiss = composer.L()
                    if (onAnnouncementDismiss === empty) {
                        // IgnoreAction 4 captures no state, so it needs no change check and is
                        // built once.
                        onAnnouncementDismiss = IgnoreAction(4)
                        composer.f0(onAnnouncementDismiss)
                    }
                    composer.p(false)
                    composer.V(1997792636)
                    val contextChanged = composer.h(this.context)
                    var onAnnouncementLink = composer.L()
                    if (contextChanged || onAnnouncementLink === empty) {
                        // The link action depends only on context and is rebuilt when h reports
                        // context changed.
                        onAnnouncementLink = ContextAction(9, this.context)
                        composer.f0(onAnnouncementLink)
                    }
                    val announcementChanged = j0.a_2.K(composer, false, 1997806902, this.route) or
                        composer.f(this.lastRouteState)
                    var onAnnouncementOpen = composer.L()
                    if (announcementChanged || onAnnouncementOpen === empty) {
                        // UserAction is reused here with code 1 over moviesState, route and
                        // lastRouteState, a different set of holders from the admin dialog's code
                        // 0.
                        onAnnouncementOpen = UserAction(this.moviesState, this.route, this.lastRouteState, 1)
                        composer.f0(onAnnouncementOpen)
                    }
                    composer.p(false)
                    DiagnosticStrings.AnnouncementDialog(
                        currentAnnouncement,
                        onAnnouncementDismiss as (Any?) -> Unit,
                        onAnnouncementLink as (Any?) -> Unit,
                        onAnnouncementOpen as (Any?) -> Unit,
                        composer,
                        48,
                    )
                    // showSettings must hold a non-null Boolean. It is read here for the indicator
                    // and again for the banner's padding.
                    val settingsVisible = this.showSettings.value as Boolean
                    val mode = android.support.v4.media.session.b_2.d(this.modeState)
                    val alignment = b1.b_2.v
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val baseModifier = b1.n_2.a
                    // The indicator and the banner are both placed with the same box alignment on
                    // the base modifier.
                    SessionActions.StatusIndicator(settingsVisible, mode, boxScope.a(baseModifier, alignment), composer, 0)
                    val message = this.bannerState.value as BannerMessage?
                    composer.V(1997820465)
                    var onMessageDismiss = composer.L()
                    if (onMessageDismiss === empty) {
                        // Dismissing the banner runs NavigateAction code 0 over bannerState. It is
                        // built once, with no change check.
                        onMessageDismiss = NavigateAction(0, this.bannerState)
                        composer.f0(onMessageDismiss)
                    }
                    composer.p(false)
                    // The banner's only non-zero padding value is 54 while showSettings is true
                    // and 0 otherwise, so its offset from the shared alignment follows that flag.
                    SessionActions.MessageBanner(
                        message,
                        onMessageDismiss as () -> Unit,
                        androidx.compose.foundation.layout.a_2.n(
                            boxScope.a(baseModifier, alignment),
                            0.0f,
                            if (this.showSettings.value as Boolean) 54f else 0f,
                            0.0f,
                            0.0f,
                            13,
                        ),
                        composer,
                        48,
                    )
                    // This is the only p(true) call. The screen and all the overlays above must be
                    // emitted before it.
                    composer.p(true)
                }
            }
            else -> {
                // This is the same skip test as the other path: low bits 2 with C() true run only
                // P().
                if (((n as Number).toInt() and 3) == 2 &&
                    composer.C()
                ) {
                    composer.P()
                } else {
                    val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    // The surface background is field n of the value composer.k returns for
                    // m0.o1_2.a, cast to m0.m1_2. Any other type throws.
                    val background = (composer.k(m0.o1_2.a) as m0.m1_2).n
                    // The body is a RouteContent with every field forwarded in order and code 0,
                    // so the inner call takes the layout path. When a field is added, it must be
                    // passed here too.
                    m0.p7_2.a(
                        modifier,
                        null,
                        background,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        x0.f.c(
                            67642349,
                            RouteContent(
                                this.kind,
                                this.viewModel,
                                this.navigator,
                                this.context,
                                this.route,
                                this.playerRoute,
                                this.activity,
                                this.external,
                                this.reminderCountState,
                                this.lastRouteState,
                                this.uiState,
                                this.noticeState,
                                this.modeState,
                                this.categoryState,
                                this.moviesState,
                                this.bannerState,
                                this.adminState,
                                this.stateHolder,
                                this.isAdmin,
                                this.threadState,
                                this.groupState,
                                this.sessionState,
                                this.userState,
                                this.supportState,
                                this.currentUser,
                                this.adminUser,
                                this.announcement,
                                this.showSettings,
                                0,
                            ),
                            composer,
                        ),
                        composer,
                        12582918,
                        122,
                    )
                }
            }
        }
    }
}
