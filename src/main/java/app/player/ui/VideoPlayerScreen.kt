/*
 * Builds the video player's control overlay as a single lambda that takes a scope, a composer and
 * a change value. It emits a gradient-filled root box holding three parts: a top bar with back,
 * toggle and title; a centered row of rewind, play/pause and forward buttons; and a bottom column
 * with the time and seek row above a row of action and menu buttons. Each button gets a callback
 * object built from the constructor's state holders, and most of them also receive
 * controlsVisibleState and lastInteraction, so every tap goes through the same shared pair. Each
 * callback is cached at its own call site and rebuilt only when the inputs compared there differ.
 * The companion's enterPictureInPicture tries picture-in-picture on the given activity and then
 * refreshes the controls.
 */
package app.player.ui

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.os.Build
import app.components.PlayerComponents
import app.reporting.ErrorReporter
import app.support2.FlagStateResetAction
import app.screens.PlayerBackAction
import app.screens.SeekBarChangeHandler
import app.screens.ToggleIconContent
import app.screens.TracksMenuContent
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.moviebox.EpisodesMenuContent
import com.dorletia.madaflixapp.moviebox.OptionsMenuContent
import com.dorletia.madaflixapp.moviebox.PlaybackAction
import com.dorletia.madaflixapp.moviebox.PlaybackControlAction
import java.util.concurrent.CancellationException

/**
 * Content of the animated overlay drawn above the video: top bar with title,
 * centered playback buttons and the bottom bar with seek bar and menus.
 */
class PlayerControlsOverlay(
    @JvmField val horizontalPadding: Float,
    @JvmField val bottomPadding: Float,
    @JvmField val activity: Activity?,
    @JvmField val secondaryPlayer: o4.l_2,
    @JvmField val player: o4.l_2,
    @JvmField val onBack: ee.a_2,
    @JvmField val toggleState: p0.v0_2,
    @JvmField val title: String?,
    @JvmField val spacing: Float,
    @JvmField val iconState: p0.v0_2,
    @JvmField val secondaryState: p0.v0_2,
    @JvmField val controlsVisibleState: p0.v0_2,
    @JvmField val lastInteraction: p0.a1_2,
    @JvmField val playButtonSpacing: Float,
    @JvmField val playButtonSize: Float,
    @JvmField val bufferingState: p0.v0_2,
    @JvmField val seekIconSize: Float,
    @JvmField val playingState: p0.v0_2,
    @JvmField val playIconSize: Float,
    @JvmField val durationState: p0.a1_2,
    @JvmField val actionsTopPadding: Float,
    @JvmField val timeFontSize: Long,
    @JvmField val positionState: p0.a1_2,
    @JvmField val isLandscape: Boolean,
    @JvmField val onOverlayAction: ee.a_2,
    @JvmField val videoId: String?,
    @JvmField val episodes: List<*>,
    @JvmField val onFullscreenToggle: ee.a_2,
    @JvmField val episodesMenuVisible: p0.v0_2,
    @JvmField val selectedEpisode: String?,
    @JvmField val onEpisodeSelected: ee.c_2,
    @JvmField val tracksMenuVisible: p0.v0_2,
    @JvmField val trackState: p0.v0_2,
    @JvmField val tracks: List<*>,
    @JvmField val tracksTitle: String?,
    @JvmField val selectedTrack: String?,
    @JvmField val optionsMenuVisible: p0.v0_2,
    @JvmField val options: List<*>,
    @JvmField val selectedOption: String?,
    @JvmField val onOptionSelected: ee.e_2,
    @JvmField val optionsState: p0.v0_2,
    @JvmField val optionsSecondaryState: p0.v0_2
) : ee.f {

    // All three arguments are cast without checks, so a caller passing other types gets a
    // ClassCastException. The change value is only converted to an Int and then discarded, so
    // nothing below skips work based on it. The method always returns Unit.
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as p.q_2
        val composer = composerArg as p0.q_2
        (changedArg as Number).toInt()

        // Vertical black gradient behind the whole overlay
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        // The three gradient colors are all derived from this black, with the factors 0.58, 0.12
        // and 0.7 in the order they are passed to the gradient.
        val black = i1.v_2.b
        val topShade = i1.v_2.c(0.58f, black)
        val topColor = i1.v_2(topShade)
        val middleShade = i1.v_2.c(0.12f, black)
        val middleColor = i1.v_2(middleShade)
        val bottomShade = i1.v_2.c(0.7f, black)
        val gradientModifier = androidx.compose.foundation.a_2.a(
            fillMaxSize,
            ha.c0_2.t(sd.o_2.Y(arrayOf(topColor, middleColor, i1.v_2(bottomShade))))
        )
        // This alignment is reused for the root box policy, the top bar placement and the
        // episodes, tracks and options boxes, so changing it moves all of them together.
        val contentAlignment: b1.i_2 = b1.b_2.u
        val rootMeasurePolicy: y1.f0_2 = w.o_2.e(contentAlignment, false)
        // Every layout node below repeats these steps in the same order: take the key hash and
        // locals, resolve the modifier, create the node with nodeConstructor when composer.O is
        // true or call i0 otherwise, then apply the measure policy, the locals, the key hash and
        // the modifier. The setter objects fetched here are reused by every node up to the
        // episodes box.
        val rootKeyHash = composer.P
        val rootLocals: p0.f1_2 = composer.m()
        val rootModifier = b1.a_2.c(gradientModifier, composer)
        val nodeConstructor: a2.o_2 = a2.j_2.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.i0()
        }
        val setMeasurePolicy: a2.i_2 = a2.j_2.e
        p0.d_2.Y(setMeasurePolicy, rootMeasurePolicy, composer)
        val setLocals: a2.i_2 = a2.j_2.d
        p0.d_2.Y(setLocals, rootLocals, composer)
        val setKeyHash: a2.i_2 = a2.j_2.f
        // The key hash setter runs only when composer.O is true or the value read back differs
        // from the captured hash. Otherwise the step is skipped.
        if (composer.O || composer.L() != rootKeyHash) {
            j0.a_2.B(rootKeyHash, composer, rootKeyHash, setKeyHash)
        }
        val setModifier: a2.i_2 = a2.j_2.c
        p0.d_2.Y(setModifier, rootModifier, composer)

        // Top bar: back button, toggle button, title
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Every child modifier chain in the overlay starts from this base value, not from the
        // root's gradient modifier, so children do not inherit the gradient.
        val modifier = b1.n_2.a
        // The top bar spans the full width (factor 1.0) and takes the padding values 16 and 18. It
        // is placed with the same contentAlignment as the root.
        val topBarModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, contentAlignment), 1.0f),
            16f,
            18f
        )
        val centerVertically: b1.h_2 = b1.b_2.E
        val startArrangement: w.b_2 = w.i_2.a
        val topBarPolicy: w.r0_2 = w.q0_2.a(startArrangement, centerVertically, composer, 48)
        val topBarKeyHash = composer.P
        val topBarLocals: p0.f1_2 = composer.m()
        val topBarNodeModifier = b1.a_2.c(topBarModifier, composer)
        composer.Z()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.i0()
        }
        p0.d_2.Y(setMeasurePolicy, topBarPolicy, composer)
        p0.d_2.Y(setLocals, topBarLocals, composer)
        if (composer.O || composer.L() != topBarKeyHash) {
            j0.a_2.B(topBarKeyHash, composer, topBarKeyHash, setKeyHash)
        }
        p0.d_2.Y(setModifier, topBarNodeModifier, composer)
        composer.V(-773436130)
        val activity = this.activity
        // The comparisons are joined with the non-short-circuiting `or`, so all four comparison
        // calls run on every pass even when an earlier one already returned true. The state
        // holders passed to PlayerBackAction are not compared, so replacing only one of them keeps
        // the earlier action.
        val backChanged = composer.h(activity) or composer.h(secondaryPlayer) or composer.h(player) or
            composer.f(onBack)
        var backAction = composer.L()
        val empty = p0.l_2.a
        // The pattern used for every cached callback: the value read back is replaced and stored
        // with f0 only when a compared input changed or it is the `empty` marker. Otherwise the
        // earlier instance is passed on unchanged.
        if (backChanged || backAction === empty) {
            backAction = PlayerBackAction(
                activity,
                secondaryPlayer,
                player,
                onBack,
                iconState,
                secondaryState,
                controlsVisibleState,
                lastInteraction
            )
            composer.f0(backAction)
        }
        composer.p(false)
        // The back button receives the cached action and the shared back icon content.
        PlayerComponents.ControlIconButton(backAction as ee.a_2, PlayerControlsComposables.backIcon, composer, 48)
        w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 10f), composer)
        composer.V(-773406431)
        val toggleChanged = composer.f(toggleState)
        var toggleAction = composer.L()
        if (toggleChanged || toggleAction === empty) {
            // MenuToggleAction also builds the episodes, tracks and options toggles further down,
            // each with a different trailing integer. Here it is rebuilt whenever toggleState
            // compares as changed.
            toggleAction = MenuToggleAction(toggleState, controlsVisibleState, lastInteraction, 5)
            composer.f0(toggleAction)
        }
        composer.p(false)
        PlayerComponents.ControlIconButton(toggleAction as ee.a_2, PlayerControlsComposables.toggleIcon, composer, 48)
        // A null or blank title falls back to the app name, so the title line is never empty. For
        // example, "   " is shown as "ZenteTia".
        var displayTitle = title
        if (displayTitle != null) {
            if (me.p_2.B0(displayTitle)) {
                displayTitle = null
            }
            if (displayTitle == null) {
                displayTitle = "ZenteTia"
            }
        } else {
            displayTitle = "ZenteTia"
        }
        // This one spacing value separates the toggle from the title and also every item in the
        // bottom rows, so changing it affects both bars.
        val spacing = this.spacing
        w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, spacing), composer)
        val rowScope = w.s0_2.a
        // The title column takes the row's remaining width through the same rowScope call used
        // later for the seek slider.
        val titleColumnModifier = rowScope.a(modifier, 1.0f, true)
        val topArrangement: w.b_2 = w.i_2.c
        val startAlignment: b1.g_2 = b1.b_2.G
        val titleColumnPolicy: w.u_2 = w.t_2.a(topArrangement, startAlignment, composer, 0)
        val titleKeyHash = composer.P
        val titleLocals: p0.f1_2 = composer.m()
        val titleNodeModifier = b1.a_2.c(titleColumnModifier, composer)
        composer.Z()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.i0()
        }
        p0.d_2.Y(setMeasurePolicy, titleColumnPolicy, composer)
        p0.d_2.Y(setLocals, titleLocals, composer)
        if (composer.O || composer.L() != titleKeyHash) {
            j0.a_2.B(titleKeyHash, composer, titleKeyHash, setKeyHash)
        }
        p0.d_2.Y(setModifier, titleNodeModifier, composer)
        val white = i1.v_2.c
        // The title and the fixed subtitle "Lecture en cours" are stacked in the column, both in
        // white. The title is size 16, and the subtitle is size 11 with a color derived from white
        // using factor 0.68.
        m0.g8_2.b(
            displayTitle, null, white, ge.a_2.z(16), null, o2.j_2.z, null, 0L, null, 0L, 2, false, 1, 0, null,
            composer, 200064, 3120, 120786
        )
        m0.g8_2.b(
            "Lecture en cours", null, i1.v_2.c(0.68f, white), ge.a_2.z(11), null, o2.j_2.x, null, 0L, null, 0L, 0,
            false, 1, 0, null, composer, 200070, 3072, 122834
        )
        // These two calls pair, in reverse order, with the title column and the top bar opened
        // above. Removing one would attach later nodes to the wrong parent.
        composer.p(true)
        composer.p(true)

        // Centered playback buttons, hidden while buffering
        val center: b1.i_2 = b1.b_2.y
        val centerRowModifier = boxScope.a(modifier, center)
        // The center row uses the w.i_2.e arrangement and is aligned to b1.b_2.y inside the root
        // box.
        val centerRowPolicy: w.r0_2 = w.q0_2.a(w.i_2.e, centerVertically, composer, 54)
        val centerKeyHash = composer.P
        val centerLocals: p0.f1_2 = composer.m()
        val centerNodeModifier = b1.a_2.c(centerRowModifier, composer)
        composer.Z()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.i0()
        }
        p0.d_2.Y(setMeasurePolicy, centerRowPolicy, composer)
        p0.d_2.Y(setLocals, centerLocals, composer)
        if (composer.O || composer.L() != centerKeyHash) {
            j0.a_2.B(centerKeyHash, composer, centerKeyHash, setKeyHash)
        }
        p0.d_2.Y(setModifier, centerNodeModifier, composer)
        // The group opened here encloses both outcomes of the buffering branch and is closed right
        // after it, whichever outcome runs.
        composer.V(-773359972)
        // Buffering is read once per pass. While it is true, the rewind, play/pause and forward
        // buttons are all skipped and the centered row is emitted empty.
        val isBuffering = bufferingState.getValue() as Boolean
        val rectangleShape: ha.d0_2 = i1.m0_2.a
        val durationState = this.durationState
        if (!isBuffering) {
            composer.V(-773359609)
            val rewindChanged = composer.h(player)
            var rewindAction = composer.L()
            if (rewindChanged || rewindAction === empty) {
                // The rewind action is rebuilt only when player compares as changed.
                // controlsVisibleState and lastInteraction stay as first captured.
                rewindAction = PlaybackAction(player, controlsVisibleState, lastInteraction, 12)
                composer.f0(rewindAction)
            }
            composer.p(false)
            val seekIconSize = this.seekIconSize
            PlayerComponents.SeekControlButton(
                rewindAction as ee.a_2,
                x0.f.c(1115053145, SeekIconComposable(seekIconSize, 0), composer),
                composer,
                48
            )
            val playButtonSpacing = this.playButtonSpacing
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, playButtonSpacing), composer)
            // The play button box has size playButtonSize, a background color derived from white
            // with factor 0.96, and rectangleShape.
            val playButtonModifier = androidx.compose.foundation.a_2.b(
                android.support.v4.media.session.b_2.o(
                    androidx.compose.foundation.layout.c_2.n(modifier, playButtonSize),
                    c0.e_2.a
                ),
                i1.v_2.c(0.96f, white),
                rectangleShape
            )
            composer.V(-773337320)
            val cachedSource = composer.L()
            // The interaction source is created through p0.m_2.D only when the value read back is
            // the `empty` marker. Otherwise the read value is reused.
            val interactionSource = (if (cachedSource === empty) p0.m_2.D(composer) else cachedSource) as v.k_2
            composer.p(false)
            composer.V(-773332988)
            val playPauseChanged = composer.h(player)
            var playPauseAction = composer.L()
            val playingState = this.playingState
            // Only player is compared, so the action keeps the playingState holder it was built
            // with even if a different holder is passed in later.
            if (playPauseChanged || playPauseAction === empty) {
                playPauseAction = PlaybackControlAction(player, playingState, controlsVisibleState, lastInteraction)
                composer.f0(playPauseAction)
            }
            composer.p(false)
            val clickableModifier = androidx.compose.foundation.a_2.d(
                playButtonModifier,
                interactionSource,
                null,
                false,
                null,
                playPauseAction as ee.a_2,
                28
            )
            val playButtonPolicy: y1.f0_2 = w.o_2.e(center, false)
            val playButtonKeyHash = composer.P
            val playButtonLocals: p0.f1_2 = composer.m()
            val playButtonNodeModifier = b1.a_2.c(clickableModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, playButtonPolicy, composer)
            p0.d_2.Y(setLocals, playButtonLocals, composer)
            if (composer.O || composer.L() != playButtonKeyHash) {
                j0.a_2.B(playButtonKeyHash, composer, playButtonKeyHash, setKeyHash)
            }
            p0.d_2.Y(setModifier, playButtonNodeModifier, composer)
            var playPauseIcon: o1.e_2?
            if (playingState.getValue() as Boolean) {
                // Pause icon vector, built once and cached
                playPauseIcon = jf.l_2.g
                if (playPauseIcon == null) {
                    val iconBuilder = o1.d_2("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = o1.g0_2.a
                    val fill = i1.t0_2(black)
                    val path = c5.d_2(1)
                    path.v(6.0f, 19.0f)
                    path.s(4.0f)
                    path.t(10.0f, 5.0f)
                    j0.a_2.C(path, 6.0f, 5.0f, 14.0f)
                    path.v(14.0f, 5.0f)
                    path.B(14.0f)
                    path.s(4.0f)
                    path.t(18.0f, 5.0f)
                    path.s(-4.0f)
                    path.m()
                    o1.d_2.a(iconBuilder, path.u, 0, fill)
                    playPauseIcon = iconBuilder.b()
                    jf.l_2.g = playPauseIcon
                }
            } else {
                playPauseIcon = j7.x_2.O()
            }
            // The icon is drawn in black at playIconSize on the light button. Its description
            // switches between "Pause" and "Lecture" using the same flag that picks the icon.
            m0.m4_2.b(
                playPauseIcon,
                if (playingState.getValue() as Boolean) "Pause" else "Lecture",
                androidx.compose.foundation.layout.c_2.n(modifier, playIconSize),
                black,
                composer,
                3072,
                0
            )
            composer.p(true)
            // playButtonSpacing is placed on both sides of the play button, so the rewind and
            // forward buttons sit symmetrically around it.
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, playButtonSpacing), composer)
            composer.V(-773305844)
            val forwardChanged = composer.h(player)
            var forwardAction = composer.L()
            if (forwardChanged || forwardAction === empty) {
                // The forward action is rebuilt only when player compares as changed. It captures
                // durationState and is wrapped with a different icon content index (1) than the
                // rewind button (0).
                forwardAction = PlaybackControlAction(player, durationState, controlsVisibleState, lastInteraction, 7)
                composer.f0(forwardAction)
            }
            composer.p(false)
            PlayerComponents.SeekControlButton(
                forwardAction as ee.a_2,
                x0.f.c(1640758658, SeekIconComposable(seekIconSize, 1), composer),
                composer,
                48
            )
        }
        // The first call pairs with the group opened before the buffering check, and the second
        // with the center row node.
        composer.p(false)
        composer.p(true)

        // Bottom bar: seek row and action buttons
        val bottomModifier = androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, b1.b_2.B), 1.0f)
        val horizontalPadding = this.horizontalPadding
        val paddedBottomModifier = androidx.compose.foundation.layout.a_2.n(
            bottomModifier,
            horizontalPadding,
            0.0f,
            horizontalPadding,
            bottomPadding,
            2
        )
        val bottomColumnPolicy: w.u_2 = w.t_2.a(topArrangement, startAlignment, composer, 0)
        val bottomKeyHash = composer.P
        val bottomLocals: p0.f1_2 = composer.m()
        val bottomNodeModifier = b1.a_2.c(paddedBottomModifier, composer)
        composer.Z()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.i0()
        }
        p0.d_2.Y(setMeasurePolicy, bottomColumnPolicy, composer)
        p0.d_2.Y(setLocals, bottomLocals, composer)
        if (composer.O || composer.L() != bottomKeyHash) {
            j0.a_2.B(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
        }
        p0.d_2.Y(setModifier, bottomNodeModifier, composer)
        val seekRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val seekRowPolicy: w.r0_2 = w.q0_2.a(startArrangement, centerVertically, composer, 48)
        val seekRowKeyHash = composer.P
        val seekRowLocals: p0.f1_2 = composer.m()
        val seekRowNodeModifier = b1.a_2.c(seekRowModifier, composer)
        composer.Z()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.i0()
        }
        p0.d_2.Y(setMeasurePolicy, seekRowPolicy, composer)
        p0.d_2.Y(setLocals, seekRowLocals, composer)
        if (composer.O || composer.L() != seekRowKeyHash) {
            j0.a_2.B(seekRowKeyHash, composer, seekRowKeyHash, setKeyHash)
        }
        p0.d_2.Y(setModifier, seekRowNodeModifier, composer)
        val positionState = this.positionState
        // The elapsed label and the slider both read positionState.j() in the same pass. The
        // duration label and the slider both read durationState.j().
        val positionText = PlayerComponents.formatTime(positionState.j())
        val timeFontWeight = o2.j_2.y
        val timeFontSize = this.timeFontSize
        m0.g8_2.b(
            positionText, null, white, timeFontSize, null, timeFontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 196992, 0, 131026
        )
        w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, spacing), composer)
        val seekBarModifier = rowScope.a(modifier, 1.0f, true)
        val positionMs = positionState.j()
        val durationMs = durationState.j()
        composer.V(913396365)
        val seekChanged = composer.h(player)
        var seekAction = composer.L()
        if (seekChanged || seekAction === empty) {
            // The seek handler is rebuilt only when player compares as changed, and it is handed
            // to SeekSlider together with the position and duration read here.
            seekAction = SeekBarChangeHandler(player, positionState, controlsVisibleState, lastInteraction)
            composer.f0(seekAction)
        }
        composer.p(false)
        PlayerComponents.SeekSlider(seekBarModifier, positionMs, durationMs, seekAction as ee.c_2, composer, 0)
        w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, spacing), composer)
        m0.g8_2.b(
            PlayerComponents.formatTime(durationState.j()), null, white, timeFontSize, null, timeFontWeight, null, 0L,
            null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131026
        )
        // This pairs with the seek row, so the action row that follows is the column's second
        // child.
        composer.p(true)
        // The actions row spans the full width with actionsTopPadding as its only padding, and
        // lays out its children with the w.i_2.b arrangement.
        val actionsRowModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
            0.0f,
            actionsTopPadding,
            0.0f,
            0.0f,
            13
        )
        val actionsRowPolicy: w.r0_2 = w.q0_2.a(w.i_2.b, centerVertically, composer, 54)
        val actionsKeyHash = composer.P
        val actionsLocals: p0.f1_2 = composer.m()
        val actionsNodeModifier = b1.a_2.c(actionsRowModifier, composer)
        composer.Z()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.i0()
        }
        p0.d_2.Y(setMeasurePolicy, actionsRowPolicy, composer)
        p0.d_2.Y(setLocals, actionsLocals, composer)
        if (composer.O || composer.L() != actionsKeyHash) {
            j0.a_2.B(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
        }
        p0.d_2.Y(setModifier, actionsNodeModifier, composer)
        composer.V(913424291)
        val isLandscape = this.isLandscape
        val onOverlayAction = this.onOverlayAction
        // The overlay action is rebuilt when isLandscape, onOverlayAction or activity differs. Its
        // icon content reads iconState, which is also passed to the back action.
        val overlayChanged = composer.g(isLandscape) or composer.f(onOverlayAction) or composer.h(activity)
        var overlayAction = composer.L()
        if (overlayChanged || overlayAction === empty) {
            overlayAction = OverlayButtonAction(
                isLandscape,
                onOverlayAction,
                activity,
                iconState,
                secondaryState,
                controlsVisibleState,
                lastInteraction
            )
            composer.f0(overlayAction)
        }
        composer.p(false)
        // The icon content is rebuilt from iconState on each pass and wrapped under a fixed key.
        PlayerComponents.ControlIconButton(
            overlayAction as ee.a_2,
            x0.f.c(-218098305, StateIconContent(1, iconState), composer),
            composer,
            48
        )
        w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, spacing), composer)
        composer.V(913461494)
        val videoId = this.videoId
        // The action built under this guard is rebuilt when activity or videoId differs. It is the
        // only callback here that receives videoId.
        val pictureInPictureChanged = composer.h(activity) or composer.f(videoId)
        var pictureInPictureAction = composer.L()
        if (pictureInPictureChanged || pictureInPictureAction === empty) {
            pictureInPictureAction = PlaybackControlAction(activity, videoId, controlsVisibleState, lastInteraction, 5)
            composer.f0(pictureInPictureAction)
        }
        composer.p(false)
        PlayerComponents.ControlIconButton(
            pictureInPictureAction as ee.a_2,
            PlayerControlsComposables.pictureInPictureIcon,
            composer,
            48
        )
        w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, spacing), composer)
        composer.V(913497756)
        val episodes = this.episodes
        // Episodes button and menu, only when there are episodes
        if (!episodes.isEmpty()) {
            val episodesBoxPolicy: y1.f0_2 = w.o_2.e(contentAlignment, false)
            val episodesKeyHash = composer.P
            val episodesLocals: p0.f1_2 = composer.m()
            val episodesNodeModifier = b1.a_2.c(modifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, episodesBoxPolicy, composer)
            p0.d_2.Y(setLocals, episodesLocals, composer)
            if (composer.O || composer.L() != episodesKeyHash) {
                j0.a_2.B(episodesKeyHash, composer, episodesKeyHash, setKeyHash)
            }
            p0.d_2.Y(setModifier, episodesNodeModifier, composer)
            composer.V(-1261201859)
            var episodesToggle = composer.L()
            val episodesMenuVisible = this.episodesMenuVisible
            // Unlike the keyed callbacks above, this toggle is checked only against the `empty`
            // marker. It keeps the holders it was first given for as long as the cached value
            // lives. The same applies to the dismiss actions and to the tracks and options toggles
            // below.
            if (episodesToggle === empty) {
                episodesToggle = MenuToggleAction(episodesMenuVisible, controlsVisibleState, lastInteraction, 2)
                composer.f0(episodesToggle)
            }
            composer.p(false)
            PlayerComponents.EpisodesButton(episodesToggle as ee.a_2, composer, 6)
            val episodesExpanded = episodesMenuVisible.getValue() as Boolean
            composer.V(-1261194930)
            var episodesDismiss = composer.L()
            if (episodesDismiss === empty) {
                episodesDismiss = FlagStateResetAction(11, episodesMenuVisible)
                composer.f0(episodesDismiss)
            }
            composer.p(false)
            // The menu receives the flag read just above and the cached dismiss action. Its
            // content object is rebuilt on every pass from the episode list, the selected episode
            // and the selection callback.
            m0.q_2.a(
                episodesExpanded,
                episodesDismiss as ee.a_2,
                androidx.compose.foundation.a_2.b(modifier, i1.m0_2.d(4027715610L), rectangleShape),
                0L,
                null,
                null,
                null,
                0L,
                0.0f,
                0.0f,
                x0.f.c(
                    1619423950,
                    EpisodesMenuContent(
                        episodes,
                        selectedEpisode,
                        onEpisodeSelected,
                        episodesMenuVisible,
                        controlsVisibleState,
                        lastInteraction
                    ),
                    composer
                ),
                composer,
                432,
                2040
            )
            composer.p(true)
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, spacing), composer)
        }
        // This pairs with the group opened before the episode check, so it runs whether or not the
        // episodes box was emitted.
        composer.s()

        // Tracks button and menu
        val tracksBoxPolicy: y1.f0_2 = w.o_2.e(contentAlignment, false)
        val tracksKeyHash = p0.d_2.I(composer)
        val tracksLocals: p0.f1_2 = composer.m()
        val tracksNodeModifier = b1.a_2.c(modifier, composer)
        val tracksConstructor: a2.o_2 = a2.j_2.a()
        if (!j0.a_2.L(composer.x())) {
            p0.d_2.K()
        }
        composer.Z()
        if (composer.B()) {
            composer.l(tracksConstructor)
        } else {
            composer.i0()
        }
        p0.d_2.Y(a2.j_2.c(), tracksBoxPolicy, composer)
        p0.d_2.Y(a2.j_2.e(), tracksLocals, composer)
        val tracksSetKeyHash: a2.i_2 = a2.j_2.b()
        if (composer.B() || composer.L() != tracksKeyHash) {
            j0.a_2.B(tracksKeyHash, composer, tracksKeyHash, tracksSetKeyHash)
        }
        p0.d_2.Y(a2.j_2.d(), tracksNodeModifier, composer)
        composer.V(-1261171874)
        var tracksToggle = composer.L()
        val tracksMenuVisible = this.tracksMenuVisible
        if (tracksToggle === empty) {
            tracksToggle = MenuToggleAction(tracksMenuVisible, controlsVisibleState, lastInteraction, 3)
            composer.f0(tracksToggle)
        }
        composer.s()
        val backIconContent: x0.a_2 = PlayerControlsComposables.backIcon
        val backIconContentAgain: x0.a_2 = PlayerControlsComposables.backIcon
        // The tracks button gets the cached toggle, and its open state is read right after from
        // tracksMenuVisible.
        PlayerComponents.TracksButton(tracksToggle as ee.a_2, composer, 438)
        val tracksExpanded = tracksMenuVisible.getValue() as Boolean
        composer.V(-1261162545)
        var tracksDismiss = composer.L()
        if (tracksDismiss === empty) {
            tracksDismiss = FlagStateResetAction(12, tracksMenuVisible)
            composer.f0(tracksDismiss)
        }
        composer.s()
        // The tracks menu content takes trackState, player, the track list, the title and the
        // selected track. It is rebuilt on each pass, while the dismiss action stays cached.
        m0.q_2.a(
            tracksExpanded,
            tracksDismiss as ee.a_2,
            androidx.compose.foundation.a_2.c(modifier, i1.m0_2.d(4027715610L)),
            0L,
            null,
            null,
            null,
            0L,
            0.0f,
            0.0f,
            x0.f.c(
                1721721673,
                TracksMenuContent(
                    trackState,
                    player,
                    tracks,
                    tracksMenuVisible,
                    controlsVisibleState,
                    lastInteraction,
                    tracksTitle,
                    selectedTrack
                ),
                composer
            ),
            composer,
            432,
            2040
        )
        composer.r()
        w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, spacing), composer)

        // Options button and menu
        val optionsBoxPolicy: y1.f0_2 = w.o_2.e(contentAlignment, false)
        val optionsKeyHash = p0.d_2.I(composer)
        // The options box takes its locals from composer.y(), whereas the other boxes use
        // composer.m().
        val optionsLocals: p0.f1_2 = composer.y()
        val optionsNodeModifier = b1.a_2.c(modifier, composer)
        val optionsConstructor: a2.o_2 = a2.j_2.a()
        if (!j0.a_2.L(composer.x())) {
            p0.d_2.K()
        }
        composer.Z()
        if (composer.B()) {
            composer.l(optionsConstructor)
        } else {
            composer.i0()
        }
        p0.d_2.Y(a2.j_2.c(), optionsBoxPolicy, composer)
        p0.d_2.Y(a2.j_2.e(), optionsLocals, composer)
        val optionsSetKeyHash: a2.i_2 = a2.j_2.b()
        if (composer.B() || composer.L() != optionsKeyHash) {
            j0.a_2.B(optionsKeyHash, composer, optionsKeyHash, optionsSetKeyHash)
        }
        p0.d_2.Y(a2.j_2.d(), optionsNodeModifier, composer)
        composer.V(-1261089475)
        var optionsToggle = composer.L()
        val optionsMenuVisible = this.optionsMenuVisible
        if (optionsToggle === empty) {
            optionsToggle = MenuToggleAction(optionsMenuVisible, controlsVisibleState, lastInteraction, 4)
            composer.f0(optionsToggle)
        }
        composer.s()
        // The options button uses the shared settings icon and the cached toggle keyed only on the
        // `empty` marker.
        PlayerComponents.MenuIconButton(optionsToggle as ee.a_2, PlayerControlsComposables.settingsIcon, composer, 54)
        val optionsExpanded = optionsMenuVisible.getValue() as Boolean
        composer.V(-1261078098)
        var optionsDismiss = composer.L()
        if (optionsDismiss === empty) {
            optionsDismiss = FlagStateResetAction(13, optionsMenuVisible)
            composer.f0(optionsDismiss)
        }
        composer.s()
        // The options menu content also receives player, the selection callback and two further
        // state holders. Like the other menus, it is rebuilt each pass.
        m0.q_2.a(
            optionsExpanded,
            optionsDismiss as ee.a_2,
            androidx.compose.foundation.a_2.c(modifier, i1.m0_2.d(3994030096L)),
            0L,
            null,
            null,
            null,
            0L,
            0.0f,
            0.0f,
            x0.f.c(
                -767503758,
                OptionsMenuContent(
                    options,
                    selectedOption,
                    player,
                    onOptionSelected,
                    optionsMenuVisible,
                    controlsVisibleState,
                    lastInteraction,
                    optionsState,
                    optionsSecondaryState
                ),
                composer
            ),
            composer,
            432,
            2040
        )
        composer.r()
        w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, spacing), composer)
        composer.V(913719080)
        val onFullscreenToggle = this.onFullscreenToggle
        // The comparisons cover isLandscape, onFullscreenToggle, toggleState, player and activity.
        // secondaryState is passed to the action but is not compared.
        val fullscreenChanged = composer.g(isLandscape) or composer.f(onFullscreenToggle) or
            composer.f(toggleState) or composer.h(player) or composer.h(activity)
        var fullscreenAction = composer.L()
        if (fullscreenChanged || fullscreenAction === empty) {
            fullscreenAction = PlayerStopAction(
                isLandscape,
                onFullscreenToggle,
                player,
                secondaryState,
                toggleState,
                activity,
                controlsVisibleState,
                lastInteraction
            )
            composer.f0(fullscreenAction)
        }
        composer.s()
        // ToggleIconContent is rebuilt with the current isLandscape on each pass, so the icon
        // follows orientation even when the cached action is reused.
        PlayerComponents.MenuIconButton(
            fullscreenAction as ee.a_2,
            x0.f.c(-894460345, ToggleIconContent(14, isLandscape), composer),
            composer,
            48
        )
        // These three calls pair, in order, with the actions row, the bottom column and the root
        // box opened earlier.
        composer.r()
        composer.r()
        composer.r()
        return Unit
    }

    companion object {
        /** Switches the activity to picture-in-picture when the device supports it. */
        @JvmStatic
        fun enterPictureInPicture(
            activity: Activity?,
            videoId: String?,
            controlsVisibleState: p0.v0_2,
            lastInteraction: p0.a1_2
        ) {
            // PictureInPictureParams exists only from API 26. On older devices, or with a null
            // activity, the method goes straight to refreshing the controls.
            if (Build.VERSION.SDK_INT >= 26 && activity != null) {
                val packageManager: PackageManager? = activity.packageManager
                // The check uses the platform's picture-in-picture feature string, so devices
                // without the feature skip the attempt instead of throwing.
                if (packageManager != null && packageManager.hasSystemFeature("android.software.picture_in_picture")) {
                    try {
                        // The params are built with no options set, so the platform's default
                        // aspect ratio and actions apply.
                        activity.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
                    } catch (error: Throwable) {
                        // CancellationException is rethrown so cancellation still propagates. In
                        // that case the refresh at the end of the method does not run.
                        if (error is CancellationException) {
                            throw error
                        }
                        val crashReportingEnabled = CrashReporter.enabled
                        // Any other failure is reported under the "player_picture_in_picture" tag
                        // with the video id, which is an empty string when videoId is null.
                        // Execution then continues to the refresh.
                        ErrorReporter.report(
                            "video_id",
                            videoId ?: "",
                            error,
                            "player_picture_in_picture"
                        )
                    }
                }
            }
            // The refresh runs after both a successful and a failed attempt, and after a skipped
            // one, with the holders the caller passed in. A rethrown cancellation is the one
            // exception.
            PlayerComponents.refreshControls(controlsVisibleState, lastInteraction)
        }
    }
}
