package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import p0.run
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures

/**
 * Shared helpers the screens call as AccountStrings.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object AccountStrings {
    /** A role tab of the managed inbox (RoleFilterTabs): [label] with its [icon], marked when [selected]; a tap runs [onClick]. */
    @JvmStatic
    fun RoleFilterChip(label: String, selected: Boolean, icon: Any, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        p0.q_2(composer).run {
            androidx.compose.material3.FilterChip(selected, { onClick() }, { Text(label) },
                leadingIcon = { Icon(o1.e_2.of(icon), null, Modifier.size(18.dp)) })
        }

    /** A directory person to pick (SupportActionHandler kind 4): DirectoryUserRow. */
    @JvmStatic
    fun SupportDirectoryUserItem(user: com.dorletia.madaflixapp.data.SupportDirectoryUser, selected: Boolean, onClick: () -> Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { DirectoryUserRow(user, selected, true, onClick) }

    /** [SupportActionCard] for lowered callers. */
    @JvmStatic
    fun drawCard(name: String, enabled: Boolean, icon: o1.e_2, onClick: () -> Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { SupportActionCard(name, enabled, icon, onClick) }

    /** The playback status line: a play or pause sign and the title, shown while [visible] (PlaybackContent). */
    @androidx.compose.runtime.Composable
    fun StatusRow(playing: Boolean, title: String?, visible: Boolean, modifier: Modifier) {
        if (!visible) return
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(if (playing) Icons.Filled.PlayArrow else Icons.Filled.Pause, if (playing) "Lecture" else "Pause")
            Spacer(Modifier.width(8.dp))
            Text(title.orEmpty(), fontSize = 14.sp, maxLines = 1)
        }
    }

    @JvmStatic
    fun StatusRow(playing: Boolean, title: String?, visible: Boolean, modifier: b1.q_2?, composer: p0.q_2, changed: Int) =
        composer.run { StatusRow(playing, title, visible, modifier ?: Modifier) }

    /**
     * One action row of a bottom sheet (thread options, message actions): icon, title and hint,
     * tappable while [enabled], in the error colour when [destructive].
     */
    @Composable
    fun SheetActionRow(icon: ImageVector, title: String, subtitle: String, enabled: Boolean, destructive: Boolean, onClick: () -> Unit) {
        val tint = (if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
            .copy(alpha = if (enabled) 1f else 0.4f)
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).clickable(enabled, onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, tint = tint)
            Spacer(Modifier.width(12.dp))
            androidx.compose.foundation.layout.Column {
                Text(title, color = tint, fontWeight = FontWeight.SemiBold)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /** A user account. */
    @JvmStatic
    fun accountIcon(): ImageVector = Icons.Outlined.AccountCircle

    /** The device's storage. */
    @JvmStatic
    fun storageIcon(): ImageVector = Icons.Outlined.Storage

    // The player screen's helpers.

    /** A boolean state's value (the player's zoom flag). */
    @JvmStatic
    fun readFlag(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** The zoom flag the player saves on leaving. */
    @JvmStatic
    fun currentZoom(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun setControlsVisible(state: androidx.compose.runtime.MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }

    @JvmStatic
    fun setCounter(state: androidx.compose.runtime.MutableLongState, value: Long) {
        state.longValue = value
    }

    /** Shows the player controls again and moves their tick, which restarts the hide timer. */
    @JvmStatic
    fun resetControlsTimer(controlsVisible: androidx.compose.runtime.MutableState<Any?>, tick: androidx.compose.runtime.MutableLongState) {
        controlsVisible.value = true
        tick.longValue = tick.longValue + 1L
    }

    /** [resetControlsTimer] under the name the menu toggles call it by. */
    @JvmStatic
    fun restartHideTimer(controlsVisible: androidx.compose.runtime.MutableState<Any?>, tick: androidx.compose.runtime.MutableLongState) =
        resetControlsTimer(controlsVisible, tick)

    /**
     * The player's immersive mode: true hides the status and navigation bars over the video, false
     * gives them back (as the player's callers use it: on while a fullscreen toggle or reset keeps
     * the player up, off when it is left).
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setSystemUiVisible(activity: android.app.Activity?, immersive: Boolean) {
        val decor = activity?.window?.decorView ?: return
        activity.runOnUiThread {
            decor.systemUiVisibility = if (!immersive) android.view.View.SYSTEM_UI_FLAG_VISIBLE else
                android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /** The player's window mode: fullscreen hides the system bars, leaving it gives them back. */
    @JvmStatic
    fun updateWindowMode(activity: android.app.Activity?, fullscreen: Boolean) = setSystemUiVisible(activity, fullscreen)

    /**
     * The player's seek bar: the position over the duration; dragging or tapping it hands the new
     * position (ms) to onSeek (a tap through SeekPositionCallback).
     */
    @JvmStatic
    fun PlayerSeekBar(modifier: Modifier, positionMs: Long, durationMs: Long, onSeek: Function1<Any?, Any?>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { PlayerSeekBar(modifier, positionMs, durationMs, onSeek) }

    @Composable
    private fun PlayerSeekBar(modifier: Modifier, positionMs: Long, durationMs: Long, onSeek: Function1<Any?, Any?>) {
        val duration = durationMs.coerceAtLeast(0L)
        androidx.compose.material3.Slider(
            value = if (duration > 0L) positionMs.coerceIn(0L, duration).toFloat() else 0f,
            onValueChange = { onSeek.invoke(it.toLong()) },
            modifier = modifier.pointerInput(duration, onSeek) {
                detectTapGestures { offset ->
                    app.player.ui.SeekPositionCallback(node.ScopeHolder(this), duration, onSeek)
                        .invoke(geometry.DpValue(h1.c_2.pack(offset)))
                }
            },
            enabled = duration > 0L,
            valueRange = 0f..duration.coerceAtLeast(1L).toFloat(),
            colors = androidx.compose.material3.SliderDefaults.colors(
                thumbColor = androidx.compose.ui.graphics.Color.White,
                activeTrackColor = androidx.compose.ui.graphics.Color.White,
            ),
        )
    }

    /** Closes a player menu's panel: the controls show again and their hide timer restarts. */
    @JvmStatic
    fun closeMenu(controlsVisible: androidx.compose.runtime.MutableState<*>, tick: androidx.compose.runtime.MutableLongState) {
        @Suppress("UNCHECKED_CAST")
        resetControlsTimer(controlsVisible as androidx.compose.runtime.MutableState<Any?>, tick)
    }

    /**
     * Turns on a subtitle track: the player's text tracks are enabled with the option's language
     * preferred (null turns them off), the subtitles flag follows, the menu closes.
     */
    @JvmStatic
    fun applySubtitleOption(
        player: androidx.media3.common.Player,
        enabled: androidx.compose.runtime.MutableState<Boolean>,
        menuVisible: androidx.compose.runtime.MutableState<Boolean>,
        controlsVisible: androidx.compose.runtime.MutableState<Boolean>,
        tick: androidx.compose.runtime.MutableLongState,
        option: app.player.ui.PlayerSubtitleOption?,
    ) {
        val text = androidx.media3.common.C.TRACK_TYPE_TEXT
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(text, option == null)
            .setPreferredTextLanguage(option?.language)
            .build()
        enabled.value = option != null
        menuVisible.value = false
        closeMenu(controlsVisible, tick)
    }

    /**
     * The player embedded in the external catalogue's lecture panel: the video with its episodes,
     * subtitle tracks and stream qualities; the caller may hand in its player (controller) and takes
     * the back, rotate and fullscreen buttons (onFirst, onSecond, onThird).
     */
    @Composable
    fun videoPlayerPanel(
        videoId: String?, url: String, title: String?, thumb: String?, tracksTitle: String?, selectedEpisode: String?,
        episodes: List<*>, tracks: List<*>, selectedTrack: String?, onEpisodeSelected: (Any?) -> Unit, options: List<*>,
        selectedOption: String?, onOptionSelected: (Any?, Any?) -> Unit, embedded: Boolean,
        controller: o4.l_2? = null, onFirst: () -> Unit = {}, onSecond: () -> Unit = {}, onThird: () -> Unit = {},
        endListener: ((o4.l_2) -> h4.q0_2)? = null,
    ) = app.player.VideoPlayer(
        videoId, url, title, thumb, tracksTitle, selectedEpisode, episodes, tracks, selectedTrack, onEpisodeSelected,
        options, selectedOption, onOptionSelected, embedded, controller, onFirst, onSecond, onThird, endListener,
    )

    /**
     * [videoPlayerPanel] in its lowered form (PlayerSettingsLambda restarts it): the same arguments,
     * then whether it is shown, the caller's player and its three buttons; the composer, changed
     * flags and defaults mask last.
     */
    @JvmStatic
    fun PlayerSettingsSheet(
        videoId: String?, url: String, title: String?, thumb: String?, tracksTitle: String?, selectedEpisode: String?,
        episodes: List<*>, tracks: List<*>, selectedTrack: String?, onEpisodeSelected: Function1<Any?, Any?>, options: List<*>,
        selectedOption: String?, onOptionSelected: Function2<Any?, Any?, Any?>, embedded: Boolean, visible: Boolean,
        player: playback.PlayerControls?, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = (p0.wrap(composer) as p0.q_2).run {
        if (visible) videoPlayerPanel(
            videoId, url, title, thumb, tracksTitle, selectedEpisode, episodes, tracks, selectedTrack, { onEpisodeSelected(it) }, options,
            selectedOption, { key, position -> onOptionSelected(key, position) }, embedded, player as o4.l_2?, { onFirst() }, { onSecond() }, { onThird() },
        )
    }

    /** A part shown while [visible], folding in and out (MovieLectureContent kind 1: a thread row while not hidden). */
    @Composable
    fun collapsibleSection(visible: Boolean, content: Any) =
        // A class written as @Composable () -> Unit has no plain invoke: x0.a_2 calls its composable one.
        androidx.compose.animation.AnimatedVisibility(visible) { p0.slot(x0.a_2(content, true, 0))() }

    /** The player's text tracks as subtitle options. */
    @JvmStatic
    fun extractTracks(tracks: androidx.media3.common.Tracks) = player.PlayerScreenHelpers.parseTracks(tracks)

    /** An account row while the list loads: a round avatar block, name and detail bars, a status chip. */
    @Composable
    fun row() = AppUiHelpers.SkeletonRow(Modifier.size(42.dp).clip(CircleShape), .6f, .4f) {
        Spacer(Modifier.width(12.dp))
        AppUiHelpers.SkeletonBox(Modifier.size(56.dp, 22.dp).clip(RoundedCornerShape(11.dp)))
    }

    /** How many accounts there are: the account icon and "N comptes" in a card. */
    @Composable
    fun AccountCard(count: Int) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(accountIcon(), contentDescription = null, modifier = Modifier.size(28.dp), tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(12.dp))
                Text(if (count == 1) "1 compte" else "$count comptes", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }

    /** [AccountCard] for lowered callers. */
    @JvmStatic
    fun AccountCard(count: Int, changed: Int, composer: Any?) = (composer as p0.q_2).run { AccountCard(count) }

    /** An account's screen (restarted by ScreenLambda): its name, a loading mark, its three actions. */
    @JvmStatic
    fun showScreen(name: String, highlighted: Boolean, busy: Boolean, onOpen: ee.a_2, onSettings: ee.a_2, onLogout: ee.a_2, modifier: Any?, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { AccountScreen(name, highlighted, busy, { onOpen() }, { onSettings() }, { onLogout() }, modifier as Modifier? ?: Modifier) }

    /** A screen's main button, « Continuer » (ActionDispatcher mode 2). */
    @JvmStatic
    fun PrimaryActionButton(onClick: ee.a_2, composer: Any?, changed: Int) = (composer as p0.q_2).run { PrimaryAction("Continuer") { onClick() } }

    /** Its second button, labelled by the player's slot (« Lire »; ActionDispatcher's other mode). */
    @JvmStatic
    fun SecondaryActionButton(onClick: ee.a_2, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { SecondaryAction({ onClick() }, p0.slot(app.player.ui.PlayerSlots.content)) }

    /** The « Messages séries » tab's icon (ContentSlots 22). */
    fun seriesMessagesIcon(): ImageVector = Icons.Outlined.Forum

    /** ToggleLambda's first form: [content] shown while [enabled], appearing and going away animated. */
    @JvmStatic
    fun ToggleContent(enabled: Boolean, content: x0.a_2, composer: p0.q_2, changed: Int) =
        composer.run { androidx.compose.animation.AnimatedVisibility(enabled) { p0.slot(content)() } }

    /**
     * The Support tab as the tab host (SettingsContentLambda, case Support) calls it: the
     * new chat actions (MovieBoxContent2 17: « Nouveau groupe » [onGroupCreate], « Nouveau
     * message » [onDirectory]), for staff the switch between their own inbox and the threads they
     * manage, and the inbox; a thread goes to [onOpenThread] with whether it is a managed one.
     * [visits] counts the requests to write to one's administrator (NavigationAction 13, the Séries
     * tab's « Écrire à mon administrateur »): while it is above 0 the member's own thread is opened
     * (or started) and [onVisited] sets it back to 0. [index] and [onNotice] are handed nothing here.
     */
    @JvmStatic
    fun renderAccountPanel(index: Int, onOpenThread: Function2<*, *, *>, onNotice: Function1<*, *>, onDirectory: ee.a_2, onGroupCreate: ee.a_2, visits: Int, onVisited: Function0<*>, modifier: Any?, composer: p0.q_2, changed: Int) =
        composer.run {
            val staff = com.dorletia.madaflixapp.data.AppSession.user()?.role in setOf("admin", "king")
            androidx.compose.foundation.layout.Column(modifier as? Modifier ?: Modifier) {
                com.dorletia.madaflixapp.moviebox.MovieBoxContent2(onGroupCreate, 17, onDirectory)
                    .invoke(null, p0.q_2(androidx.compose.runtime.currentComposer), 0)
                val managedView = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
                if (staff) androidx.compose.material3.TextButton({ managedView.value = !managedView.value }) {
                    Text(if (managedView.value) "Mes discussions" else "Discussions gérées")
                }
                val context = androidx.compose.ui.platform.LocalContext.current
                androidx.compose.runtime.LaunchedEffect(visits) {
                    if (visits > 0) {
                        runCatching { com.dorletia.madaflixapp.data.ZentetiaApi().openSupportThread(false) }
                            .onFailure {
                                if (it is kotlinx.coroutines.CancellationException) throw it
                                android.widget.Toast.makeText(context, "Impossible d'ouvrir la discussion", android.widget.Toast.LENGTH_SHORT).show()
                            }
                            .onSuccess { (onOpenThread as (Any?, Any?) -> Any?).invoke(it, false) }
                        onVisited.invoke()
                    }
                }
                if (staff && managedView.value) app.units.UnitsKt.ManagedInbox({ (onOpenThread as (Any?, Any?) -> Any?).invoke(it, true) }, Modifier.weight(1f))
                else app.units.UnitsKt.SupportInbox({ (onOpenThread as (Any?, Any?) -> Any?).invoke(it, false) }, Modifier.weight(1f))
            }
        }
}
