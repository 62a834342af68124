/*
 * Holds the inputs for one of two composable blocks and draws that block when invoked as a
 * @Composable () -> Unit. Each constructor fixes kind and stores its arguments in shared untyped
 * fields, and some fields mean different things per kind. invoke casts them back according to
 * kind. Kind 0 picks one video-area state in a fixed order: a fullscreen notice, the player panel
 * once a stream URL exists, a preparing spinner, an error message, and finally a hint. Kind 1
 * builds a SupportThreadContent from every stored value and passes it to
 * AccountStrings.collapsibleSection together with a flag computed from the thread id.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope
import support.SupportThreadContent
import app.support.AccountStrings

// kind 0 draws the video area, kind 1 a support thread that is shown while its id is not in [ids]
internal class MovieLectureContent : @Composable () -> Unit {
    /**
     * The constructor sets this and nothing changes it afterwards. Because each branch of invoke
     * casts exactly the types its own constructor stored, the casts match as long as both sides
     * are changed together.
     */
    private val kind: Int
    /**
     * For kind 1 this is a SnapshotStateList<String>, and for kind 0 it is the selected id as a
     * String.
     */
    private val ids: Any?
    private val thread: Any?
    private val fullscreen: Boolean
    /**
     * For kind 1 this is a MutableState, and for kind 0 it holds the selected quality String.
     */
    private val description: Any?
    private val message: Any?
    private val source: Any?
    private val streamUrl: String
    /**
     * onSelect, onItemClick, streamUrl, label, fullscreen and isPreparing keep real types because
     * both constructors store the same kind of value in them.
     */
    private val onSelect: (Any?, Any?) -> Unit
    private val content: Any?
    private val label: String
    private val onItemClick: (Any?) -> Unit
    /**
     * For kind 0 this only matters when fullscreen is off and streamUrl is blank, since the
     * earlier branches are checked first.
     */
    private val isPreparing: Boolean
    /**
     * For kind 1 this holds a CoroutineScope, and for kind 0 a List of sections.
     */
    private val sections: Any?
    private val relatedSections: Any?
    private val extraSections: Any?
    private val controller: Any?
    private val onFirst: Any?
    private val onSecond: Any?
    private val onThird: Any?

    constructor(
        ids: SnapshotStateList<String>,
        thread: SupportThread,
        fullscreen: Boolean,
        description: MutableState<*>,
        message: MutableState<*>,
        context: Context,
        streamUrl: String,
        onSelect: (Any?, Any?) -> Unit,
        user: ZentetiaUser,
        label: String,
        onItemClick: (Any?) -> Unit,
        isPreparing: Boolean,
        scope: CoroutineScope,
        relatedSections: MutableState<*>,
        extraSections: MutableState<*>,
        controller: MutableState<*>,
        onFirst: MutableState<*>,
        onSecond: MutableState<*>,
        onThird: MutableState<*>
    ) {
        // In this form source holds the Context, content the ZentetiaUser and sections the
        // CoroutineScope. All are passed on unchanged to SupportThreadContent.
        kind = 1
        this.ids = ids
        this.thread = thread
        this.fullscreen = fullscreen
        this.description = description
        this.message = message
        this.source = context
        this.streamUrl = streamUrl
        this.onSelect = onSelect
        this.content = user
        this.label = label
        this.onItemClick = onItemClick
        this.isPreparing = isPreparing
        this.sections = scope
        this.relatedSections = relatedSections
        this.extraSections = extraSections
        this.controller = controller
        this.onFirst = onFirst
        this.onSecond = onSecond
        this.onThird = onThird
    }

    /**
     * In this form ids holds selectedId, thread holds selectedSeason, description holds
     * selectedQuality, source holds the playback and content holds the detail. These fields only
     * carry these meanings when kind is 0.
     */
    constructor(
        fullscreen: Boolean,
        streamUrl: String,
        playback: MovieBoxPlayback,
        detail: MovieBoxDetail,
        label: String,
        selectedId: String,
        sections: List<*>,
        relatedSections: List<*>,
        selectedSeason: String,
        onItemClick: (Any?) -> Unit,
        extraSections: List<*>,
        selectedQuality: String,
        onSelect: (Any?, Any?) -> Unit,
        controller: o4.l_2,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        isPreparing: Boolean,
        message: String?
    ) {
        kind = 0
        this.fullscreen = fullscreen
        this.streamUrl = streamUrl
        this.source = playback
        this.content = detail
        this.label = label
        this.ids = selectedId
        this.sections = sections
        this.relatedSections = relatedSections
        this.thread = selectedSeason
        this.onItemClick = onItemClick
        this.extraSections = extraSections
        this.description = selectedQuality
        this.onSelect = onSelect
        this.controller = controller
        this.onFirst = onFirst
        this.onSecond = onSecond
        this.onThird = onThird
        this.isPreparing = isPreparing
        this.message = message
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Every cast below reads fields as laid out by the constructor that set this kind.
        when (kind) {
            0 -> {
                val detail = content as MovieBoxDetail
                // Fullscreen is checked first, so it replaces the player even when a stream URL is
                // ready.
                if (fullscreen) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text("Lecture en plein écran", color = Color.White, fontWeight = FontWeight.Medium)
                    }
                } else if (!streamUrl.isBlank()) {
                    // The panel gets the playback subjectId and the detail title after
                    // stripFrenchVersionTag, plus the selection, section lists and callbacks
                    // stored by the kind 0 constructor.
                    AccountStrings.videoPlayerPanel(
                        (source as MovieBoxPlayback).subjectId,
                        streamUrl,
                        stripFrenchVersionTag(detail.title),
                        detail.coverUrl,
                        label,
                        ids as String,
                        sections as List<*>,
                        relatedSections as List<*>,
                        thread as String,
                        onItemClick,
                        extraSections as List<*>,
                        description as String,
                        onSelect,
                        true,
                        controller = controller as o4.l_2,
                        onFirst = onFirst as () -> Unit,
                        onSecond = onSecond as () -> Unit,
                        onThird = onThird as () -> Unit
                    )
                } else if (isPreparing) {
                    // A 26 dp white spinner sits above a preparing label, spaced 10 dp apart and
                    // centred in the area.
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(26.dp),
                                color = Color.White,
                                strokeWidth = 2.dp
                            )
                            Text("Préparation de la vidéo...", color = Color.White, fontWeight = FontWeight.Medium)
                        }
                    }
                } else if (message as String? != null) {
                    Box(Modifier.fillMaxSize().padding(18.dp), contentAlignment = Alignment.Center) {
                        Text(
                            message,
                            color = Color.White,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    // Reached only when fullscreen is off, the URL is blank, nothing is preparing
                    // and there is no message.
                    Box(Modifier.fillMaxSize().padding(18.dp), contentAlignment = Alignment.Center) {
                        Text(
                            "Appuyez sur un épisode ou changez la qualité pour préparer la vidéo.",
                            color = Color.White,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            else -> {
                // The else branch covers kind 1, whose constructor stored a SupportThread in
                // thread.
                val supportThread = thread as SupportThread
                // The flag is true exactly when the thread id is absent from ids. Reading the
                // SnapshotStateList here makes the block recompose when that id is added or
                // removed, and that change flips the flag.
                AccountStrings.collapsibleSection(
                    !(ids as SnapshotStateList<String>).contains(supportThread.id),
                    SupportThreadContent(
                        supportThread,
                        fullscreen,
                        description as MutableState<*>,
                        message as MutableState<*>,
                        source as Context,
                        streamUrl,
                        onSelect,
                        content as ZentetiaUser,
                        label,
                        onItemClick,
                        isPreparing,
                        sections as CoroutineScope,
                        relatedSections as MutableState<*>,
                        extraSections as MutableState<*>,
                        controller as MutableState<*>,
                        onFirst as MutableState<*>,
                        onSecond as MutableState<*>,
                        onThird as MutableState<*>
                    )
                )
            }
        }
    }
}
