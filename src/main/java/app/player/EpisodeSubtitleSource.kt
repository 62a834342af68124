package app.player

import app.zentetia.viewmodel.ZentetiaTaskCoroutine
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.components.PlayerComponents
import app.player.ui.FullscreenEffect
import app.player.ui.PlayerControlsOverlay
import app.player.ui.PlayerGestureHandler
import app.player.ui.PlayerLifecycleEffect
import app.player.ui.PlayerSubtitleOption
import app.player.ui.PlayerTracksEffect
import app.player.ui.PlayerViewCallback
import app.player.ui.ReverseCountComparator
import app.player.ui.ShortDurationCheckEffect
import app.player.ui.VideoQualityOption
import app.player.ui.PlayerEpisodeOption
import app.screens.PlayerBackAction
import app.series.SeriesViewModel
import app.support2.ActionHandler
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.moviebox.PlaybackRetryListener
import kotlinx.coroutines.delay
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import p0.run

/**
 * The video player screen. [Play] is the "player:<id>:<url>:<title>:<thumb>" and
 * "player:external:<uri>:<name>:" routes' screen (RouteContent decodes the parts); the external
 * catalogue's lecture panel shows the same player embedded, with its episodes, subtitle tracks and
 * stream qualities (AccountStrings.videoPlayerPanel).
 *
 * It arranges the player pieces: the player view ([PlayerViewCallback]), the
 * listeners ([PlayerTracksEffect] with PlayerStateListener, [PlaybackRetryListener]), the window and
 * leave effects ([FullscreenEffect], [PlayerLifecycleEffect], [ShortDurationCheckEffect]), the drag
 * gestures ([PlayerGestureHandler]) and the controls ([PlayerControlsOverlay]).
 */
object EpisodeSubtitleSource {
    /** The player route's screen, as RouteContent calls it (lowered: the composer and changed flags last). */
    @JvmStatic
    fun Play(videoId: String?, url: String, title: String?, thumb: String?, onClose: () -> Unit, composer: p0.q_2, changed: Int) =
        composer.run { Play(videoId, url, title, thumb, onClose) }

    /**
     * The player route's screen. Its episode list is the series' episodes as the "videos" route
     * loaded them (the same [SeriesViewModel]), when the video is one of them; a pick plays that
     * episode here as an episode tap does ([ActionHandler] mode 1: its offline copy when one is
     * finished, else its URL).
     */
    @Composable
    fun Play(videoId: String?, url: String, title: String?, thumb: String?, onClose: () -> Unit) {
        val context = LocalContext.current
        val series by viewModel(key = "series:" + app.series.CategoriesViewModel.currentUserId()) { SeriesViewModel() }.observableState.collectAsState()
        val picked = remember { mutableStateOf<Any?>(null) }
        val left = remember { mutableStateOf<Any?>(null) }
        val pick = remember(context) { ActionHandler(context, picked, left, 1) }
        val current = (picked.value as String?)?.let(::playerRouteParts) ?: listOf(videoId, url, title, thumb)
        val episodes = series.items.takeIf { items -> items.any { it.id == current[0] } }.orEmpty()
        VideoPlayer(
            current[0], current[1].orEmpty(), current[2], current[3], tracksTitle = null, selectedEpisode = current[0],
            episodes = episodes.map { PlayerEpisodeOption(it.id, it.title) }, tracks = emptyList<Any?>(), selectedTrack = null,
            onEpisodeSelected = { key -> episodes.firstOrNull { it.id == key }?.let(pick) }, options = emptyList<Any?>(),
            selectedOption = null, onOptionSelected = { _, _ -> }, embedded = false, externalPlayer = null,
            onBack = onClose, onOverlayAction = {}, onFullscreenToggle = {},
        )
    }
}

/** The parts of a "player:id:url:title:thumb" route (the last three URL-encoded), blank ones as null. */
private fun playerRouteParts(route: String): List<String?> =
    route.removePrefix("player:").split(":", limit = 4).mapIndexed { index, part ->
        (if (index == 0) part else URLDecoder.decode(part, StandardCharsets.UTF_8.name())).ifBlank { null }
    }

/** How long the controls stay up without a touch while the video plays. */
private const val CONTROLS_HIDE_DELAY_MS = 4_000L

private fun action(block: () -> Unit) = object : ee.a_2 {
    override fun invoke(): Any? = block()
}

private fun action1(block: (Any?) -> Unit) = object : ee.c_2 {
    override fun invoke(p1: Any?): Any? = block(p1)
}

private fun action2(block: (Any?, Any?) -> Unit) = object : ee.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = block(p1, p2)
}

private fun state(value: Any?): p0.v0_2 = p0.d_2.Q(value, p0.p0_2.z)

/** A side-loaded subtitle of the media item: its URL, language, label and id. */
internal fun subtitle(option: PlayerSubtitleOption) =
    MediaItem.SubtitleConfiguration.Builder(android.net.Uri.parse(option.url))
        .setMimeType(if (option.url.substringBefore('?').endsWith(".vtt", ignoreCase = true)) "text/vtt" else "application/x-subrip")
        .setLanguage(option.language)
        .setLabel(option.label)
        .setId(option.id)
        .build()

/**
 * The player: [url] is played from the saved position of [videoId]; [tracks] (subtitle options with
 * a URL) are side-loaded; [episodes] (PlayerEpisodeOption) and [options] (PlayerVideoQualityOption)
 * fill the overlay's menus and hand a pick to [onEpisodeSelected] / [onOptionSelected] (key,
 * position). Embedded, the caller may hand in its own player and takes the rotate and fullscreen
 * buttons ([onOverlayAction], [onFullscreenToggle]); [onBack] leaves the player.
 */
@Composable
fun VideoPlayer(
    videoId: String?,
    url: String,
    title: String?,
    thumb: String?,
    tracksTitle: String?,
    selectedEpisode: String?,
    episodes: List<*>,
    tracks: List<*>,
    selectedTrack: String?,
    onEpisodeSelected: (Any?) -> Unit,
    options: List<*>,
    selectedOption: String?,
    onOptionSelected: (Any?, Any?) -> Unit,
    embedded: Boolean,
    externalPlayer: o4.l_2?,
    onBack: () -> Unit,
    onOverlayAction: () -> Unit,
    onFullscreenToggle: () -> Unit,
    endListener: ((o4.l_2) -> h4.q0_2)? = null,
) {
    val context = LocalContext.current
    val activity = context as? Activity
    val audioManager = remember(context) { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val player: o4.l_2 = remember(externalPlayer) { externalPlayer ?: ExoPlayer.Builder(context).build() }

    // The screen's states, as the player pieces take them.
    val s = remember { PlayerStates() }
    val originalBrightness = remember { activity?.window?.attributes?.screenBrightness ?: -1f }

    // The media: the URL with its side-loaded subtitles, from the saved position; a new URL of the
    // same video (another quality) keeps the current position, another video starts from its own.
    val subtitles = tracks.filterIsInstance<PlayerSubtitleOption>().filter { it.url.isNotBlank() }
    val item = remember(url, subtitles) {
        MediaItem.Builder().setMediaId(videoId.orEmpty()).setUri(url).setSubtitleConfigurations(subtitles.map(::subtitle)).build()
    }
    LaunchedEffect(item) {
        if (externalPlayer != null) return@LaunchedEffect
        val start = if (player.currentMediaItem?.mediaId != videoId.orEmpty()) videoId?.let(AppPreferences::getVideoPosition) ?: 0L
        else player.currentPosition.coerceAtLeast(0L)
        player.setMediaItem(item, start)
        player.prepare()
        player.playWhenReady = true
    }

    // The saved volume comes back when the player opens.
    LaunchedEffect(Unit) {
        val saved = AppPreferences.playerVolumePercent
        if (saved >= 0f) {
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (saved * max).toInt().coerceIn(0, max), 0)
        }
    }

    // Listeners: the screen's states, and the error path (HTTP status, renewal, message).
    DisposableEffect(player) {
        PlayerTracksEffect(
            videoId.orEmpty(), title, url, player, s.buffering as MutableState<Boolean>, s.loading as MutableState<Float>,
            s.playing as MutableState<Float>, s.firstFrame as MutableState<Long>, s.tracks, s.aspectRatio, embedded,
        ).invoke(this)
    }
    DisposableEffect(player, url) {
        val listener = PlaybackRetryListener(
            player, url, s.retryCount, s.resumePosition, s.errorMessage, s.urlState, s.httpStatus, s.startIndex,
            s.subtitleText, s.attemptCount,
        )
        player.addListener(listener)
        b2.a1_2(player, 2, listener)
    }
    // The caller's listener (the catalogue's next episode at the end, NextEpisodeListener).
    DisposableEffect(player, endListener) {
        val listener = endListener?.invoke(player) ?: return@DisposableEffect onDispose {}
        player.addListener(listener)
        b2.a1_2(player, 2, listener)
    }
    // A renewed link: the source is opened again where it stopped.
    LaunchedEffect(s.attemptCount.j()) {
        if (s.attemptCount.j() == 0 || externalPlayer != null) return@LaunchedEffect
        player.setMediaItem(item, s.resumePosition.j())
        player.prepare()
    }
    LaunchedEffect(s.playing.value) {
        if (s.playing.value == true) s.errorMessage.value = null
    }

    // Leaving the player saves the position (of the video it plays then), zoom and volume and gives the window back.
    val playingId = rememberUpdatedState(videoId)
    DisposableEffect(Unit) {
        onDispose {
            PlayerLifecycleEffect(
                playingId.value.orEmpty().ifBlank { null } ?: "", embedded, activity, audioManager, externalPlayer, player,
                s.zoom as MutableState<Float>, originalBrightness,
            ).invoke(this@DisposableEffect).dispose()
        }
    }
    if (activity != null) {
        DisposableEffect(s.fullscreen.value, s.playing.value, s.buffering.value) {
            FullscreenEffect(
                s.fullscreen.value == true, s.playing as MutableState<Boolean>, s.buffering as MutableState<Boolean>, activity,
            ).invoke(this)
        }
    }

    // Position, duration and playing, every half second
    // (ZentetiaTaskCoroutine.trackPlayback); the position is saved for the video once its duration is known,
    // under the id of the one playing (an episode picked in the player starts its own loop).
    LaunchedEffect(player, videoId) { ZentetiaTaskCoroutine().trackPlayback(player, videoId, s.position, s.duration, s.playing as MutableState<Boolean>) }
    LaunchedEffect(s.duration.j()) {
        val duration = s.duration.j()
        if (duration > 0L) ShortDurationCheckEffect(duration, s.shortVideo, s.loading, null).invoke(this, null)
    }
    // The qualities the player offers: Auto, then the video sizes of its tracks, largest first.
    LaunchedEffect(s.tracks.value) {
        val sizes = player.currentTracks.groups.filter { it.type == androidx.media3.common.C.TRACK_TYPE_VIDEO }.flatMap { group ->
            (0 until group.length).map { group.getTrackFormat(it) }.filter { it.height > 0 }
                .map { VideoQualityOption("${it.height}p", it.width, it.height, false) }
        }.distinct().sortedWith(ReverseCountComparator())
        s.qualities.value = listOf(VideoQualityOption.AUTO) + sizes
    }

    // The controls hide after a while without a touch, while the video plays.
    LaunchedEffect(s.controlsVisible.value, s.lastInteraction.j(), s.playing.value) {
        if (s.controlsVisible.value == true && s.playing.value == true) {
            delay(CONTROLS_HIDE_DELAY_MS)
            s.controlsVisible.value = false
        }
    }
    // The gesture's label goes away a moment after the last move.
    LaunchedEffect(s.gestureTick.j(), s.gestureMode.value) {
        if (s.gestureMode.value == null && s.gestureActive.value == true) {
            delay(800L)
            s.gestureActive.value = false
        }
    }

    val back = PlayerBackAction(
        activity, externalPlayer, player, action(onBack), s.fullscreen, s.landscape, s.controlsVisible, s.lastInteraction,
    )
    BackHandler { back.invoke() }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        val fullscreen = s.fullscreen.value == true
        AndroidView(
            factory = { PlayerViewCallback(player, fullscreen, s.zoom as MutableState<Int>, 0).invoke(it) as PlayerView },
            update = { PlayerViewCallback(player, fullscreen, s.zoom as MutableState<Int>, 1).invoke(it) },
            modifier = Modifier.fillMaxSize()
                .graphicsLayer { PlayerViewCallback(fullscreen, s.scaleX, s.scaleY).invoke(i1.GraphicsLayerScope(this)) }
                .pointerInput(player) {
                    detectTapGestures {
                        s.controlsVisible.value = s.controlsVisible.value != true
                        s.lastInteraction.k(s.lastInteraction.j() + 1)
                    }
                }
                .pointerInput(player) {
                    val handler = PlayerGestureHandler(
                        u1.d0_2(this), audioManager, s.anchorX, s.anchorY, s.gestureMode, s.gestureLabel, s.gestureProgress,
                        s.gestureLevel, activity, s.gestureActive, s.gestureTick, s.duration, s.position, s.seekTarget,
                    )
                    detectDragGestures(
                        onDragStart = { offset ->
                            s.anchorX.k(offset.x)
                            s.anchorY.k(offset.y)
                            s.gestureMode.value = null
                        },
                        onDragEnd = {
                            // A seek gesture moves the player when the finger lifts.
                            if (s.gestureMode.value == "Seek") {
                                player.seekTo(s.seekTarget.j())
                                s.position.k(s.seekTarget.j())
                            }
                            s.gestureMode.value = null
                        },
                        onDragCancel = { s.gestureMode.value = null },
                    ) { change, dragAmount -> handler.invoke(u1.r_2(change), h1.c_2(h1.c_2.pack(dragAmount))) }
                },
        )
        if (s.buffering.value == true && s.errorMessage.value == null) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
        }
        (s.errorMessage.value as String?)?.let { message ->
            Text(
                message, Modifier.align(Alignment.Center).padding(24.dp), color = Color.White,
                fontWeight = FontWeight.Medium, textAlign = TextAlign.Center,
            )
        }
        if (s.gestureActive.value == true) {
            val label = s.gestureLabel.value as String? ?: ""
            val value = if (s.gestureMode.value == "Seek" || label == "Avance" || label == "Retour") PlayerComponents.formatTime(s.seekTarget.j())
            else "${(s.gestureProgress.j() * 100).toInt()} %"
            Text("$label  $value", Modifier.align(Alignment.TopCenter).padding(top = 48.dp), color = Color.White, fontWeight = FontWeight.SemiBold)
        }
        AnimatedVisibility(s.controlsVisible.value == true, Modifier.fillMaxSize(), enter = fadeIn(), exit = fadeOut()) {
            PlayerControlsOverlay(
                16f, 12f, activity, externalPlayer ?: player, player, back, s.zoom, title, 8f, s.fullscreen, s.landscape,
                s.controlsVisible, s.lastInteraction, 28f, 64f, s.buffering, 40f, s.playing, 36f, s.duration, 4f, ge.a_2.z(12),
                s.position, embedded, action(onOverlayAction), videoId, episodes, action(onFullscreenToggle), s.episodesMenu,
                selectedEpisode, action1(onEpisodeSelected), s.tracksMenu, s.tracks, tracks, tracksTitle, selectedTrack,
                s.optionsMenu, options, selectedOption, action2(onOptionSelected), s.qualities, s.selectedQuality,
            ).invoke(p.q_2(this), p0.q_2(currentComposer), 0)
        }
    }
}

/** The player screen's states, as the stand-ins the player pieces take. */
private class PlayerStates {
    val buffering = state(true)
    val loading = state(true)
    val playing = state(false)
    val firstFrame = state(false)
    val shortVideo = state(false)
    val tracks = state(emptyList<Any?>())
    val aspectRatio = p0.y0_2().apply { k(16f / 9f) }
    val position = p0.a1_2()
    val duration = p0.a1_2()
    val controlsVisible = state(true)
    val lastInteraction = p0.a1_2()
    val zoom = state(AppPreferences.playerZoom)
    val fullscreen = state(false)
    val landscape = state(false)
    val episodesMenu = state(false)
    val tracksMenu = state(false)
    val optionsMenu = state(false)
    val qualities = state(listOf(VideoQualityOption.AUTO))
    val selectedQuality = state(VideoQualityOption.AUTO.label)
    val scaleX = p0.y0_2().apply { k(1f) }
    val scaleY = p0.y0_2().apply { k(1f) }
    // the error path (PlaybackRetryListener)
    val retryCount = p0.z0_2()
    val resumePosition = p0.a1_2()
    val errorMessage = state(null)
    val urlState = state(null)
    val httpStatus = p0.z0_2()
    val startIndex = p0.z0_2()
    val subtitleText = state("")
    val attemptCount = p0.z0_2()
    // the drag gestures (PlayerGestureHandler)
    val anchorX = p0.y0_2()
    val anchorY = p0.y0_2()
    val gestureMode = state(null)
    val gestureLabel = state("")
    val gestureProgress = p0.y0_2()
    val gestureLevel = p0.y0_2()
    val gestureActive = state(false)
    val gestureTick = p0.a1_2()
    val seekTarget = p0.a1_2()
}
