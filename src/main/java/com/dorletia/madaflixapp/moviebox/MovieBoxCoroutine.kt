/*
 * Runs many small coroutine bodies from one class: _type picks the body, and _first and _second
 * hold the two values that body works on. create builds a new instance with the same _type. It
 * copies both values for most types, routes types 1 and 12 through the reverse-order constructor,
 * and for every other type keeps _second and takes _first from the receiver value given to create.
 * invoke always calls create and then invokeSuspend, so each call runs on its own instance.
 * invokeSuspend ignores its argument and returns the selected body's last expression, which may be
 * a details bundle, a media item, an image payload, a string, a boolean or Unit.
 */
package com.dorletia.madaflixapp.moviebox

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Base64
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.SupportImagePayload
import kotlinx.coroutines.CancellationException
import app.support2.jb_2
import org.json.JSONObject
import java.net.HttpURLConnection
import java.util.Locale

// Each _type value selects one of the coroutine bodies handled below.
class _Coroutine : xd.i_2, ee.e_2 {
    /**
     * Fixed at construction and copied by create, so every new instance runs the same branch as
     * the one that made it.
     */
    @JvmField
    val _type: Int

    /**
     * A var only so create can set it after the three-argument constructor, which leaves it null
     * for the types outside the two explicit lists.
     */
    @JvmField
    var _first: Any?

    @JvmField
    val _second: Any?

    constructor(first: Any?, second: Any?, completion: vd.d_2<Any?>?, type: Int) : super(2, completion) {
        _type = type
        _first = first
        _second = second
    }

    // Same as the four-argument form, with the captured values passed in reverse order.
    constructor(second: Any?, first: Any?, completion: vd.d_2<Any?>?, type: Int, swapped: Boolean) : super(2, completion) {
        _type = type
        _second = second
        _first = first
    }

    // The first value is filled in later from the coroutine's receiver.
    constructor(second: Any?, completion: vd.d_2<Any?>?, type: Int) : super(2, completion) {
        _type = type
        _first = null
        _second = second
    }

    /**
     * Returns a new instance rather than this. For types 1 and 12 the arguments are passed as
     * (_second, _first) to the constructor that takes them in that order, so each value lands back
     * in the same field it came from.
     */
    override fun create(value: Any?, completion: vd.d_2<*>): vd.d_2<*> {
        val continuation = completion as vd.d_2<Any?>
        return when (_type) {
            0, 5, 6, 7, 8, 9, 10, 11, 13, 15 -> _Coroutine(_first, _second, continuation, _type)
            1, 12 -> _Coroutine(_second, _first, continuation, _type, false)
            else -> _Coroutine(_second, continuation, _type).also { it._first = value }
        }
    }

    /**
     * p1 becomes the receiver value given to create; only the else branch there reads it, so types
     * such as 2, 3, 4 and 14 get _first from p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as vd.d_2<*>) as _Coroutine).invokeSuspend(Result.success(Unit))

    /**
     * The Result argument is never read; each branch computes its value from _first and _second
     * alone.
     */
    public override fun invokeSuspend(p1: Result<Any?>): Any? = when (_type) {
        0 -> {
            val _this = this._first as MovieBoxClient
            val itemId = this._second as String
            // Cancellation is caught and rethrown first so that the catch-all Throwable handler
            // below cannot swallow it.
            val detailRoot = try {
                _this.fetchSubject(itemId, true)
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                if ("".isBlank()) {
                    throw error
                }
                _this.requestJson(
                    "details",
                    mapOf(
                        "subjectId" to itemId,
                        "includeSeasons" to "1"
                    ),
                    true
                ).let { detailsEnvelope ->
                    detailsEnvelope.optJSONObject("data") ?: detailsEnvelope
                }
            }

            val mappedItem = MovieBoxClient.parseSubject(detailRoot)

            // A season without "se" is numbered index + 1, so the third entry becomes season 3.
            // Entries numbered 0 or below are dropped, distinctBy keeps the first entry for a
            // repeated number, and the result is sorted in ascending order.
            val mappedSeasons = detailRoot.optJSONObject("seasons")?.let { seasonsContainer ->
                seasonsContainer.optJSONArray("seasons")?.let { seasonsArray ->
                    (0 until seasonsArray.length())
                        .mapNotNull { index ->
                            val season = seasonsArray.optJSONObject(index) ?: return@mapNotNull null
                            val seasonNumber = season.optInt("se", index + 1)
                            // Takes the largest of three count fields and the parsed episode list
                            // size; for example, maxEp 8, episodeCount 0, totalEpisode 10 and 9
                            // parsed episodes give 10.
                            val episodeCount = maxOf(
                                season.optInt("maxEp", 0),
                                season.optInt("episodeCount", 0),
                                season.optInt("totalEpisode", 0),
                                MovieBoxClient.parseEpisodes(season).size
                            )
                            MovieBoxSeasonInfo(
                                seasonNumber,
                                episodeCount.coerceAtLeast(0)
                            ).takeIf { seasonNumber > 0 }
                        }
                        .distinctBy(MovieBoxSeasonInfo::season)
                        .sortedBy(MovieBoxSeasonInfo::season)
                } ?: emptyList()
            } ?: emptyList()

            // Unlike mappedSeasons, this text reads only maxEp and has no check on season number.
            // A season with maxEp 0 is left out, so se 1 with maxEp 8 and se 2 with maxEp 0 give
            // "Saison 1 · 8 épisodes".
            val rawSeasonsFullText = detailRoot.optJSONObject("seasons")?.let { seasonsContainer ->
                seasonsContainer.optJSONArray("seasons")?.let { seasonsArray ->
                    (0 until seasonsArray.length())
                        .mapNotNull { index ->
                            val season = seasonsArray.optJSONObject(index) ?: return@mapNotNull null
                            val seasonNumber = season.optInt("se", index + 1)
                            val episodeCount = season.optInt("maxEp", 0)
                            "Saison $seasonNumber · $episodeCount épisodes".takeIf { episodeCount > 0 }
                        }
                        .joinToString(" | ")
                } ?: ""
            } ?: ""

            // Any parsed season, a "Saison" in the text, or subjectType 2 marks the item as a
            // series; the same flag becomes isSeries in the bundle.
            val countTriggers = mappedSeasons.isNotEmpty() || rawSeasonsFullText.contains("Saison", ignoreCase = true) || mappedItem.subjectType == 2
            // The largest of four candidates wins, and missing ones count as 0. For example, a
            // detector maximum of 12, season counts 10 + 8 = 18, no totalEpisode and a pager count
            // of 20 give 20.
            val exactEpisodeTotal = if (countTriggers) {
                listOf(
                    detailRoot.optJSONArray("resourceDetectors")
                        ?.let { detectors ->
                            (0 until detectors.length())
                                .mapNotNull(detectors::optJSONObject)
                                .maxOfOrNull { it.optInt("totalEpisode", 0) }
                                ?.takeIf { it > 0 }
                        },
                    detailRoot.optJSONObject("seasons")
                        ?.optJSONArray("seasons")
                        ?.let { seasons ->
                            (0 until seasons.length())
                                .mapNotNull(seasons::optJSONObject)
                                .sumOf { season ->
                                    maxOf(
                                        season.optInt("maxEp", 0),
                                        season.optInt("episodeCount", 0),
                                        season.optInt("totalEpisode", 0),
                                        MovieBoxClient.parseEpisodes(season).size
                                    ).takeIf { it > 0 } ?: 0
                                }
                                .takeIf { it > 0 }
                        },
                    detailRoot.optInt("totalEpisode").takeIf { it > 0 },
                    detailRoot.optJSONObject("pager")?.optInt("totalCount")?.takeIf { it > 0 }
                )
                    .maxOfOrNull { candidate -> candidate ?: 0 } ?: 0
            } else {
                // Items that are not series report 0 episodes without reading any of the count
                // fields.
                0
            }

            val sourceSources = _this.parseSources(detailRoot, mappedItem.subjectType)
            // Non-positive resolutions are dropped, repeats are removed and the rest are sorted
            // highest first, so 720, 0, 1080, 720 becomes [1080, 720].
            val availableQualities = sourceSources.mapNotNull { source -> source.resolution.takeIf { it > 0 } }.distinct().sortedDescending()

            // resources and captions are always empty here. When no source has a positive
            // resolution, the four default resolutions are offered instead.
            MovieBoxDetailsBundle(
                item = mappedItem,
                totalEpisodes = exactEpisodeTotal,
                subtitles = detailRoot.optString("subtitles", ""),
                seasonsText = rawSeasonsFullText,
                seasons = mappedSeasons,
                resources = emptyList(),
                captions = emptyList(),
                availableResolutions = availableQualities.ifEmpty { listOf(360, 480, 720, 1080) },
                isSeries = countTriggers
            )
        }

        1 -> {
            val _this = this._first as MovieBoxClient
            val baseItem = this._second as MediaSummary
            val sid = baseItem.id
            val baseImageUrl = baseItem.imageUrl

            // A blank id skips the request and returns the summary's own fields with an empty
            // description.
            if (sid.isBlank()) {
                MediaItem(baseItem.id, baseItem.name, baseImageUrl, "", baseItem.staffType)
            } else {
                // A non-positive staffType is sent as 1, so a summary with staffType 0 requests
                // staffType "1".
                val st = if (baseItem.staffType > 0) baseItem.staffType else 1

                // Any failure other than cancellation becomes null, so the item is then built from
                // the summary values that appear last in each candidate list.
                val staffJson = try {
                    _this.requestJson(
                        "staff/info",
                        linkedMapOf("staffId" to sid, "staffType" to st.toString()),
                        true
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                }
                // Uses the "data" object when present, otherwise the whole response, otherwise an
                // empty object, so the lookups below always have an object to read.
                val dataJson = staffJson?.optJSONObject("data") ?: staffJson ?: JSONObject()

                val mName = MovieBoxClient.firstNonBlank(
                    dataJson.optString("staffId", ""),
                    sid
                )
                val mNom = MovieBoxClient.firstNonBlank(
                    dataJson.optString("name", ""),
                    dataJson.optString("staffName", ""),
                    baseItem.name
                )
                // Candidates are passed to firstNonBlank in priority order, with the nested "url"
                // fields before the summary's image, which comes last.
                val mImg = MovieBoxClient.firstNonBlank(
                    dataJson.optString("avatarUrl", ""),
                    dataJson.optString("photoUrl", ""),
                    dataJson.optString("posterUrl", ""),
                    dataJson.optJSONObject("avatar")?.optString("url", "") ?: "",
                    dataJson.optJSONObject("photo")?.optString("url", "") ?: "",
                    dataJson.optJSONObject("cover")?.optString("url", "") ?: "",
                    baseImageUrl
                )
                // The description has no fallback to the summary, so it depends only on the
                // response.
                val mDesc = MovieBoxClient.firstNonBlank(
                    dataJson.optString("bio", ""),
                    dataJson.optString("biography", ""),
                    dataJson.optString("description", "")
                )
                // Keeps the value that was requested when the response has no staffType.
                val mSt = dataJson.optInt("staffType", st)

                MediaItem(mName, mNom, mImg, mDesc, mSt)
            }
        }
        3 -> {
            val _this = this._first as pe.z_2
            val holder = this._second as f0.i_2

            // The previous value is taken out of holder.a, which is left null, and passed into the
            // new block so it can act on it.
            val currentJob = holder.a.getAndSet(null)
            val launchedJob = pe.b0_2.v(_this, null, null, a0.g_2(currentJob, holder, null, 10), 3)

            // Store the new job only if no other job was stored meanwhile.
            var stored = false
            // Retries while the slot stays null but the compareAndSet fails. The loop stops when
            // the store succeeds or another value is seen, and the branch returns true only in the
            // first case.
            while (true) {
                if (holder.a.compareAndSet(null, launchedJob)) {
                    stored = true
                    break
                }
                if (holder.a.get() != null) {
                    break
                }
            }
            stored
        }
        4 -> {
            val _this = this._first as w3.b_2
            val file = this._second as String
            _this.d(kc.x_2.a, file)
            Unit
        }
        5 -> {
            val _this = this._first as t8.j_2
            val sessionKey = this._second as String
            // Only a changed session key triggers work; repeating the current key leaves
            // everything as it is.
            if (sessionKey != _this.d) {
                // The key is recorded before the block is started, so a second call with the same
                // key while that work runs is skipped.
                _this.d = sessionKey
                _this.c.k(null, t8.g_2(508))
                pe.b0_2.v(androidx.lifecycle.l0_2.j(_this), null, null, t8.i_2(_this, true, null), 3)
            }
            Unit
        }
        6 -> {
            val _this = this._first as Context
            val categories = this._second as List<AppCategory>
            // Passes the thumbnail URL of each category, in list order, together with the context.
            q8.a_2.b(_this, categories.map(AppCategory::thumbnailUrl), 12)
            Unit
        }
        7 -> {
            val _this = this._first as p8.c_2
            val appContext = this._second as Context
            val detectedDuration = try {
                val retriever = MediaMetadataRetriever()
                try {
                    when {
                        // content URIs need the context, file URIs are reduced to their path, and
                        // any other string is given to setDataSource as it is.
                        _this.h.startsWith("content://", ignoreCase = true) -> retriever.setDataSource(appContext, Uri.parse(_this.h))
                        _this.h.startsWith("file://", ignoreCase = true) -> retriever.setDataSource(Uri.parse(_this.h).path.orEmpty())
                        else -> retriever.setDataSource(_this.h)
                    }

                    // The duration in milliseconds is cut to whole seconds by integer division, so
                    // 125900 becomes "125" before sf.g_2.K. A missing, non-numeric or zero
                    // duration gives "".
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull()
                        ?.takeIf { it > 0L }
                        ?.let { sf.g_2.K((it / 1000L).toString()) }
                        ?: ""
                } finally {
                    // Release runs in finally so the retriever is freed on both success and
                    // failure, and a failure while releasing does not replace the result.
                    try {
                        retriever.release()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Failures while releasing the retriever are ignored.
                    }
                }
            } catch (e: CancellationException) {
                // Any other failure, including one from setDataSource, makes the result an empty
                // string.
                throw e
            } catch (e: Throwable) {
                ""
            }

            detectedDuration
        }
        8 -> {
            val crashState = this._first as p0.v0_2
            val stageState = this._second as p0.v0_2
            // Any stage that starts with "player:" collapses to "player"; for example,
            // "player:abc" is reported as "player" followed by ":" and the name of stageState's
            // value.
            val safeStage = if ((crashState.value as String).startsWith("player:")) "player" else crashState.value as String
            CrashReporter.setStage("$safeStage:${(stageState.value as jb_2).name}")
            Unit
        }
        9 -> {
            val _this = this._first as app.series.CategoriesViewModel
            val sessionKey = this._second as String
            // Same guard as type 5: an unchanged key does nothing, and the new key is stored
            // before the history is published and the refresh is started.
            if (sessionKey != _this.cacheKey) {
                _this.cacheKey = sessionKey
                // The stored visit history is read for the current user id and published before
                // the refresh runs.
                val sourceMode = app.series.CategoriesViewModel.currentUserId()
                _this.categoryHistoryFlow.k(
                    null,
                    app.series.CategoriesUiState(188, AppPreferences.getCategoryVisitHistory(sourceMode))
                )
                pe.b0_2.v(androidx.lifecycle.l0_2.j(_this), null, null, app.series.RefreshCategoriesBlock(_this, true, null), 3)
            }
            Unit
        }
        10 -> {
            val _this = this._first as t8.p_2
            val category = this._second as AppCategory
            // Only the category's id and display title are passed into the new block; the rest of
            // the category is not used.
            pe.b0_2.v(
                androidx.lifecycle.l0_2.j(_this),
                null,
                null,
                b1.u_2(
                    _this,
                    category.id,
                    category.displayTitle,
                    null,
                    25
                ),
                3
            )
            Unit
        }
        11 -> {
            val appContext = this._first as Context
            val suspendLoadDrawable = this._second as Uri
            // A missing type is treated as image/jpeg, so content of unknown type still gets read.
            // Any type that is not an image is rejected before any bytes are read.
            val rawMime = appContext.contentResolver.getType(suspendLoadDrawable) ?: "image/jpeg"
            val mime = rawMime.lowercase(Locale.ROOT)
            if (!mime.startsWith("image/")) {
                throw IllegalStateException("Sélectionnez une image valide.")
            }

            // use closes the stream even if reading fails, and a null stream throws the "cannot
            // read" error.
            val rawBytes = appContext.contentResolver.openInputStream(suspendLoadDrawable)?.use { stream ->
                stream.readBytes()
            } ?: throw IllegalStateException("Impossible de lire l’image.")

            // The whole image is read before this check. The limit is 5,242,880 bytes, and a file
            // of exactly that size is accepted.
            if (rawBytes.size > 5 * 1024 * 1024) {
                throw IllegalStateException("Image trop volumineuse. Maximum 5 Mo.")
            }

            // Any subtype not listed, such as image/jpeg or image/bmp, gets the jpg suffix.
            val suffix = when (mime) {
                "image/png" -> "png"
                "image/webp" -> "webp"
                "image/gif" -> "gif"
                else -> "jpg"
            }
            // The bytes are Base64-encoded without line breaks. The current time in milliseconds
            // goes into the file name, and the source URI is kept as text.
            SupportImagePayload(
                Base64.encodeToString(rawBytes, Base64.NO_WRAP),
                mime,
                "zentetia_message_${System.currentTimeMillis()}.$suffix",
                suspendLoadDrawable.toString()
            )
        }
        12 -> {
            val selectedMode = this._first as p0.v0_2
            val selectedUserId = this._second as String
            // Saves the mode state's current value for the given user.
            AppPreferences.setSupportInboxMode(selectedUserId, selectedMode.value as String)
            Unit
        }
        13 -> {
            val _this = this._first as ArrayList<Pair<String, HttpURLConnection>>
            val id = this._second as String
            // Each connection is closed in its own try, so one failure does not stop the others;
            // every failure is recorded with the id and that connection's key.
            _this.forEach { (key, connection) ->
                try {
                    connection.disconnect()
                } catch (e: CancellationException) {
                    throw e
                } catch (throwable: Throwable) {
                    CrashReporter.recordNonFatal(
                        throwable,
                        "download_disconnect_failed",
                        mapOf("id" to id, "connection_key" to key)
                    )
                }
            }
            Unit
        }
        14 -> {
            val localContext = (this._first as pe.z_2).coroutineContext
            val blockingCall = this._second as BlockingCall

            // Runs the call on this thread so that cancelling the job interrupts it.
            try {
                val job = pe.b0_2.o(localContext)
                val threadState = pe.y1_2(job)
                threadState.v = if (job is pe.m1_2) {
                    job.V(true, true, threadState)
                } else {
                    job.z(
                        b2.q_2(1, threadState, pe.b1_2::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 10),
                        true,
                        true
                    )
                }
                val stateUpdater = pe.y1_2.w
                // Reads the state until it can leave: 0 is swapped for 0 by compareAndSet, 2 and 3
                // exit at once, and any other value is passed to pe.y1_2.b before reading again.
                while (true) {
                    val state = stateUpdater.get(threadState)
                    if (state == 0) {
                        if (stateUpdater.compareAndSet(threadState, state, 0)) {
                            break
                        }
                    } else if (state == 2 || state == 3) {
                        break
                    } else {
                        pe.y1_2.b(state)
                    }
                }
                // threadState.a() sits in finally so it runs whether the call returns or throws.
                try {
                    z7.e_2.b(blockingCall.target as z7.e_2)
                } finally {
                    threadState.a()
                }
            } catch (e: InterruptedException) {
                // An interrupt during the call is rethrown as a CancellationException that keeps
                // the interrupt as its cause.
                throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
            }
        }
        15 -> {
            val audioManager = this._second as AudioManager
            val brightnessLevel = AppPreferences.playerBrightness
            // A negative stored brightness means none is applied. Otherwise it is clamped to 0.01
            // to 1, so 0 becomes 0.01, and the edited attributes are assigned back to the window
            // so the change takes effect.
            if (brightnessLevel >= 0f) {
                (this._first as Activity?)?.window?.let { window ->
                    val attributes = window.attributes
                    attributes.screenBrightness = brightnessLevel.coerceIn(0.01f, 1f)
                    window.attributes = attributes
                }
            }

            val volumePercent = AppPreferences.playerVolumePercent
            if (volumePercent >= 0f) {
                // The maximum is at least 1. With volumePercent 0.5 and a maximum of 15, the level
                // is 7, because toInt truncates; flags 0 means no volume UI is shown.
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    (volumePercent.coerceIn(0f, 1f) * maxVolume).toInt().coerceIn(0, maxVolume),
                    0
                )
            }
            Unit
        }
        // Type 2 returns true when a receiver value was supplied; otherwise it returns the result
        // of n() on _second.
        2 -> this._first != null || (this._second as io.ktor.utils.io.m_2).n()
        else -> {
            // Every remaining type returns true only when _first is an s3.c_2 whose a is at most
            // _second's a, so 3 against 5 gives true; any other _first gives false.
            val state = this._first
            state is s3.c_2 && state.a <= (this._second as s3.f0_2).a
        }
    }
}
