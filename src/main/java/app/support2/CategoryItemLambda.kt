/*
 * Draws one entry of a lazy video list in one of two modes, chosen by the constructor that built
 * it. Both modes read the scope, index, composer and change flags from the list and fill in any
 * scope and index change bits the caller left unset. They then either draw the item or call
 * composer.P() when the flags match 146 and composer.C() holds. Mode 0 draws a VideoItem with a
 * cached click handler and the video's download entry. Mode 1 wraps a ProgressDialogContent in a
 * KeyedListItem under a string key.
 */
package app.support2

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.moviebox.ProgressDialogContent
import app.ui2.AppUiHelpers
import app.ui2.AppUiHelpers as ErrorMessageKt
import app.download2.DownloadItem
import kotlin.jvm.internal.Lambda

class CategoryItemLambda private constructor(
    val variant: Int,
    val videoModels: List<*>,
    val category: AppCategory,
    val onVideoClick: (Any?) -> Any?,
    val itemState: Any?
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Builds mode 1, where itemState must be the p0.v0_2 later handed to ProgressDialogContent.
     */
    constructor(
        videoModels: List<*>,
        category: AppCategory,
        onVideoClick: (Any?) -> Any?,
        itemState: p0.v0_2
    ) : this(1, videoModels, category, onVideoClick, itemState)

    /**
     * Builds mode 0. Here onVideoClick comes before category, and the map must be keyed by video
     * id with DownloadItem values, or the casts throw.
     */
    constructor(
        videoModels: List<*>,
        onVideoClick: (Any?) -> Any?,
        category: AppCategory,
        downloadStates: Map<*, *>
    ) : this(0, videoModels, category, onVideoClick, downloadStates)

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val lazyItemScope = scopeArg as x.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p0.q_2
                val flags = (changedArg as Number).toInt()
                // When the caller passed zero under mask 6 or mask 0x30, those bits are filled in
                // from the composer. The scope gives 4 or 2 and the index gives 32 or 16. For
                // example, flags 0 with composer.f false and composer.d true gives 2 or 32 = 34.
                val changed = if ((flags and 6) == 0) (if (composer.f(lazyItemScope)) 4 else 2) or flags else flags
                val allFlags = if ((flags and 0x30) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                if ((allFlags and 0x93) != 146 || !composer.C()) {
                    val videoModel = videoModels[index] as VideoModel
                    composer.V(-1483540249)
                    composer.V(1199073079)
                    val onClick = onVideoClick
                    val invalid = composer.f(onClick) or composer.f(videoModel)
                    var stateObj = composer.L()
                    // The ClickHandler is kept in the composer's slot. It is rebuilt and stored
                    // only when composer.f reports a change for the callback or the video, or when
                    // the slot holds p0.l_2.a. Otherwise the stored handler is reused.
                    if (invalid || stateObj == p0.l_2.a) {
                        stateObj = ClickHandler(onClick, videoModel, 0)
                        composer.f0(stateObj)
                    }
                    val clickAction = stateObj as () -> Any?
                    composer.p(false)
                    // A video id with no entry in the map yields null, and VideoItem is called
                    // with that null.
                    val downloadState = (itemState as Map<*, *>)[videoModel.id] as DownloadItem?
                    AppUiHelpers.VideoItem(
                        videoModel,
                        clickAction,
                        category,
                        downloadState,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.P()
                }
                return Unit
            }
            else -> {
                val lazyItemScope = scopeArg as x.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p0.q_2
                val flags = (changedArg as Number).toInt()
                var allFlags = if ((flags and 6) == 0) (if (composer.f(lazyItemScope)) 4 else 2) or flags else flags
                if ((flags and 0x30) == 0) {
                    allFlags = allFlags or (if (composer.d(index)) 32 else 16)
                }
                if ((allFlags and 0x93) != 146 || !composer.C()) {
                    val item = videoModels[index]
                    val key = allFlags and 0x7e
                    val videoModel = item as VideoModel
                    composer.V(-1028237862)
                    val categoryId = category.id
                    val id = videoModel.id
                    // Falls back to the title when the video has no id
                    val keyStr = "special_video_${categoryId}_" + (if (id.isBlank()) videoModel.title else id)
                    val state = itemState as p0.v0_2
                    val onClick = onVideoClick
                    // The flag argument moves the index bits down. For allFlags 34: 34 and 0x7e =
                    // 34, shifted right by 3 gives 4, masked with 0xe stays 4, and or 0xc00 gives
                    // 0xc04.
                    ErrorMessageKt.KeyedListItem(
                        index,
                        keyStr,
                        0,
                        x0.f.c(1100393244, ProgressDialogContent(videoModel, onClick, state), composer),
                        composer,
                        ((key shr 3) and 0xe) or 0xc00,
                        4
                    )
                    composer.p(false)
                } else {
                    composer.P()
                }
                return Unit
            }
        }
    }
}
