/*
 * Bundles several unrelated screen actions into one no-argument function object. A private
 * constructor stores kind plus five untyped slots, each public constructor fills those slots in a
 * fixed order, and invoke casts the slots back according to kind before running that action. The
 * casts in each branch must match what the constructor put in each slot, or invoke fails with a
 * ClassCastException. Every branch returns Unit except kind 10, which returns a Boolean telling
 * whether another page should load.
 */
package com.dorletia.madaflixapp.moviebox

import actions.SuspendAction
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.series.LoginViewModel as AuthViewModel
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportVideoUploadTicket
import com.dorletia.madaflixapp.data.VideoModel
import app.download2.DownloadItem
import app.download2.DownloadHelper as OfflineDownloads
import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import player.closePlayerMenus
import app.support3.addVideoToDownloads as startDownload
import support.SupportUploadTask
import app.support2.collectDeviceInfo as deviceName

/** Actions d'écran regroupées ; [kind] choisit celle qu'exécute [invoke]. */
class MovieBoxTask private constructor(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?
) : () -> Any {

    /**
     * Generic constructor for the kinds without a dedicated one. The MutableState is stored in
     * arg2 and is taken here as the third parameter.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: MutableState<*>, arg3: Any?, arg4: Any?, kind: Int) :
        this(kind, arg0, arg1, arg2, arg3, arg4)

    /**
     * Same as the previous constructor except that the MutableState comes second. It still lands
     * in arg2, while the third parameter goes to arg1.
     */
    constructor(arg0: Any?, arg2: MutableState<*>, arg1: Any?, arg3: Any?, arg4: Any?, kind: Int) :
        this(kind, arg0, arg1, arg2, arg3, arg4)

    /**
     * Kind 0: the subtitle state goes to arg2, the item to arg3 and the caption to arg4.
     */
    constructor(
        subtitleRoutes: List<SubtitleRoute>,
        captionToken: String,
        item: MovieBoxItem,
        caption: MovieBoxCaption,
        subtitleSource: MutableState<EpisodeSubtitleSource?>
    ) : this(0, subtitleRoutes, captionToken, subtitleSource, item, caption)

    /**
     * Kind 9: ticketState is arg0, scope is arg1, uploading is arg2, pollState is arg3 and the
     * progress is arg4.
     */
    constructor(
        uploading: MutableState<*>,
        ticketState: MutableState<*>,
        scope: CoroutineScope,
        pollState: MutableState<*>,
        uploadProgress: MutableFloatState
    ) : this(9, ticketState, scope, uploading, pollState, uploadProgress)

    // The support message is accepted but not used by this action.
    @Suppress("UNUSED_PARAMETER")
    constructor(
        downloadItem: DownloadItem?,
        context: Context,
        model: VideoModel,
        permissionLauncher: ActivityResultLauncher<String>,
        pendingModel: MutableState<VideoModel?>,
        message: SupportMessage?
    ) : this(8, downloadItem, context, pendingModel, model, permissionLauncher)

    /**
     * Kind 7: fallbackUrl is arg1, context is arg2, the callback is arg3 and the model is arg4.
     */
    constructor(
        downloadItem: DownloadItem?,
        onSourceReady: (VideoModel) -> Unit,
        model: VideoModel,
        fallbackUrl: String,
        context: Context
    ) : this(7, downloadItem, fallbackUrl, context, onSourceReady, model)

    /**
     * Kind 4: the username state is arg2 and onSuccess is arg3, which login receives as its last
     * argument.
     */
    constructor(
        viewModel: AuthViewModel,
        context: Context,
        onSuccess: () -> Unit,
        usernameState: MutableState<String>,
        passwordState: MutableState<String>
    ) : this(4, viewModel, context, usernameState, onSuccess, passwordState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {

        when (kind) {
            0 -> {
                val subtitleRoutes = arg0 as List<SubtitleRoute>
                val validPrimaryRoute = arg1 as String
                val primaryRouteCandidates = arg3 as MovieBoxItem
                val remoteCaption = arg4 as MovieBoxCaption
                val localSubtitleSource = arg2 as MutableState<EpisodeSubtitleSource?>

                // Only the first route and that route's first variant are used. With no routes or
                // no variants, the current subtitle source is left unchanged rather than cleared.
                subtitleRoutes.firstOrNull()?.let { route ->
                    val candidateMap = route.variants.firstOrNull()
                    if (candidateMap != null) {
                        localSubtitleSource.value = EpisodeSubtitleSource(
                            captionToken = validPrimaryRoute,
                            itemId = primaryRouteCandidates.itemId,
                            detailPath = primaryRouteCandidates.detailPath,
                            candidate = candidateMap,
                            remote = remoteCaption
                        )
                    }
                }
            }
            1 -> {
                val onUserSelected = arg0 as (ZentetiaUser) -> Unit
                val user = arg1 as ZentetiaUser
                val uploadPoll = arg2 as MutableState<Job?>
                val ticketMap = arg3 as MutableState<Boolean>
                val errorState = arg4 as MutableState<Any?>

                // Any running poll job is cancelled, and the flag and error are reset, before the
                // callback runs, so the callback sees the cleared state.
                uploadPoll.value?.cancel()
                uploadPoll.value = null
                ticketMap.value = false
                errorState.value = null
                onUserSelected.invoke(user)
            }
            2 -> {
                val poll = arg0 as ZentetiaUser
                val uploadPoll = arg2 as MutableState<Job?>
                val ticketMap = arg1 as MutableState<Boolean>
                val errorState = arg3 as MutableState<Any?>
                val scopedJob = arg4 as MutableState<ZentetiaUser?>

                uploadPoll.value?.cancel()
                uploadPoll.value = null
                ticketMap.value = false
                errorState.value = null
                // Unlike kind 1, the user is stored in a state instead of being passed to a
                // callback.
                scopedJob.value = poll
            }
            3 -> {
                val currentUser = arg0 as ZentetiaUser
                val coroutineScope = arg1 as CoroutineScope
                val loadingState = arg2 as MutableState<Boolean>
                val awaitSync = arg3 as Function1<*, *>
                val onSyncSuccess = arg4 as Function1<*, *>

                // Does nothing while loadingState is already true or the user ID is blank. This
                // branch does not set loadingState itself before launching.
                if (!loadingState.value && !currentUser.id.isBlank()) {
                    coroutineScope.launch(
                        block = SuspendAction(loadingState, currentUser, awaitSync, onSyncSuccess, null, 9)
                    )
                }
            }
            4 -> {
                val model = arg0 as AuthViewModel
                val uri = arg1 as Context
                val filePicker = arg3 as () -> Unit
                val usernameState = arg2 as MutableState<String>
                val passwordState = arg4 as MutableState<String>

                // The username and password values are read at call time and passed with the
                // device description from deviceName(context) and the onSuccess callback.
                model.login(usernameState.value, passwordState.value, deviceName(uri), filePicker)
            }
            5 -> {
                val message = arg0 as AppPreferences.SavedLoginAccount
                val currentChatId = arg2 as MutableState<String?>
                val dismissTitle = arg1 as MutableState<String>
                val messageId = arg3 as MutableState<Boolean>
                val scrollSignal = arg4 as g1.o_2

                // The saved account's username becomes the current value, the title is cleared and
                // the flag is reset, all before scrollSignal.b() is called.
                currentChatId.value = message.username
                dismissTitle.value = ""
                messageId.value = false
                try {
                    scrollSignal.b()
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Throwable) {
                }
            }
            6 -> {
                val coroutineScope = arg0 as CoroutineScope
                val configLoader = arg2 as MutableState<Boolean>
                val job = arg1 as z0.o_2
                val publicModel = arg3 as Function1<*, *>
                val continueFilePicker = arg4 as MutableState<Any?>

                // The flag is set synchronously, before the launched SuspendAction starts.
                configLoader.value = true
                coroutineScope.launch(
                    block = SuspendAction(job, publicModel, continueFilePicker, configLoader, null, 13)
                )
            }
            7 -> {
                val downloadItem = arg0 as DownloadItem?
                val onSourceReady = arg3 as (VideoModel) -> Unit
                val caption = arg4 as VideoModel
                val pendingPermissionContinuation = arg1 as String
                val filePicker = arg2 as Context

                // A local URI is used only when a download item exists and the helper returns one;
                // otherwise the fallback URL is used. For example, a null downloadItem always
                // gives fileUrlRaw = fallbackUrl. The callback receives a copy, so the passed
                // model keeps its own fileUrlRaw.
                val localUri = downloadItem?.let { OfflineDownloads.localUri(filePicker, it)?.toString() }
                onSourceReady.invoke(caption.copy(fileUrlRaw = localUri ?: pendingPermissionContinuation))
            }
            8 -> {
                val downloadItem = arg0 as DownloadItem?
                val uri = arg1 as Context
                val model = arg3 as VideoModel
                val filePicker = arg4 as ActivityResultLauncher<String>
                val videoModelState = arg2 as MutableState<VideoModel?>

                // There are three cases. An existing download only shows a toast. On API 28 or
                // lower, when d3.g_2.a returns non-zero for the storage permission name, the model
                // is kept in videoModelState and the permission request is launched. In every
                // other case the download starts at once.
                if (downloadItem != null) {
                    Toast.makeText(uri, "Cette vidéo est déjà disponible hors ligne", Toast.LENGTH_SHORT).show()
                } else if (Build.VERSION.SDK_INT <= 28 &&
                    d3.g_2.a(uri, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                ) {
                    videoModelState.value = model
                    filePicker.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                } else {
                    startDownload(uri, model)
                }
            }
            9 -> {
                val uploadingState = arg2 as MutableState<Boolean>
                val ticketState = arg0 as MutableState<SupportVideoUploadTicket?>
                val coroutineScope = arg1 as CoroutineScope
                val uploadPoll = arg3 as MutableState<Any?>
                val uploadProgress = arg4 as MutableFloatState

                // Nothing happens while an upload is running.
                if (!uploadingState.value) {
                    // The uploadId is read before the ticket is cleared below, and only a
                    // non-blank ID launches SupportUploadTask.
                    ticketState.value?.uploadId
                        ?.takeIf { !it.isBlank() }
                        ?.let { uploadId ->
                            coroutineScope.launch(block = SupportUploadTask(uploadId, null, 1))
                        }
                    // The ticket, the poll state and the progress are reset even when no upload ID
                    // was present.
                    ticketState.value = null
                    uploadPoll.value = null
                    uploadProgress.floatValue = 0.0f
                }
            }
            10 -> {
                val listState = arg0 as LazyListState
                val hasMorePages = arg2 as MutableState<Boolean>
                val isLoadingPage = arg1 as MutableState<Boolean>
                val hasError = arg3 as MutableState<Boolean>
                val loadedItems = arg4 as MutableState<List<*>>

                val layoutInfo = listState.layoutInfo
                // With no visible items, lastVisibleIndex is -1 and the check fails. Example: with
                // 20 items the check passes from index 14 on, since 14 >= 20 - 6, but not at index
                // 13.
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                val totalCount = layoutInfo.totalItemsCount
                // Load the next page once one of the last six items is visible.
                return hasMorePages.value && !isLoadingPage.value && !hasError.value &&
                    loadedItems.value.isNotEmpty() && totalCount > 0 &&
                    lastVisibleIndex >= totalCount - 6
            }
            else -> {
                // Any kind not matched above, including values over 10, closes the player menus,
                // with null as the last argument.
                val filedgeConfig = arg0 as o4.l_2
                val isOffline = arg2 as MutableState<Boolean>
                val controlSkippedEndTick = arg1 as MutableState<Boolean>
                val showAudioMenu = arg3 as MutableState<Boolean>
                val showTrackMenu = arg4 as p0.a1_2
                closePlayerMenus(filedgeConfig, isOffline, controlSkippedEndTick, showAudioMenu, showTrackMenu, null)
            }
        }
        return Unit
    }

}
