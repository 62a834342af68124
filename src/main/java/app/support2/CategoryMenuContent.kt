/*
 * Supplies one of two UI bodies as a function object, fixed by the constructor that built it and
 * recorded in caseIndex. The first form emits four menu entries (select, device, an optional extra
 * and a last one). Each entry is wired to a MenuItemAction built from its callback and the shared
 * state. The second form emits either a series placeholder or a series item for one video. Both
 * forms keep their callbacks in the same untyped fields, and invoke casts them back according to
 * caseIndex, so what each field holds depends on the constructor used.
 */
package app.support2

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.LinkedDevice
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.moviebox.MenuItemAction
import series.SeriesItemViews

class CategoryMenuContent : (Any?, p0.q_2, Int) -> Unit {
    /**
     * Set to 0 by the device-menu constructor and 1 by the video constructor; invoke sends every
     * non-zero value to the video branch.
     */
    val caseIndex: Int
    val state: p0.v0_2
    val onItemSelect: () -> Unit
    val device: Any?
    val category: Any?
    val enabled: Boolean
    val video: Any?
    val categories: Any?

    constructor(
        state: p0.v0_2,
        onItemSelect: () -> Unit,
        device: LinkedDevice?,
        onDeviceItemClick: () -> Unit,
        enabled: Boolean,
        onExtraItemClick: () -> Unit,
        onLastItemClick: () -> Unit,
    ) : super() {
        this.caseIndex = 0
        this.state = state
        this.onItemSelect = onItemSelect
        this.device = device
        // In this form, category, video and categories carry the three click callbacks rather than
        // data. The casts at the top of case 0 in invoke depend on exactly this assignment.
        this.category = onDeviceItemClick
        this.enabled = enabled
        this.video = onExtraItemClick
        this.categories = onLastItemClick
    }

    constructor(
        enabled: Boolean,
        category: AppCategory,
        video: VideoModel,
        categories: List<*>,
        onItemSelect: () -> Unit,
        onVideoClick: (VideoModel) -> Unit,
        state: p0.v0_2,
    ) : super() {
        this.caseIndex = 1
        this.enabled = enabled
        this.category = category
        this.video = video
        this.categories = categories
        this.onItemSelect = onItemSelect
        // In this form device carries onVideoClick, which invoke reads back as (VideoModel) ->
        // Unit.
        this.device = onVideoClick
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: Any?, composer: p0.q_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                val onLastItemClick = categories as () -> Unit
                val onExtraItemClick = video as () -> Unit
                val onDeviceItemClick = category as () -> Unit
                // Emitting is skipped only when the masked bits equal 16 and composer.C() also
                // returns true. For example, changed = 0x10 gives 16 and reaches the C() check,
                // while 0x11 gives 17 and 0 gives 0, so both of those render.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val selectText = CategoryMenuLambdas.selectItemText
                    composer.V(-219534293)
                    val menuState = state
                    val stateChanged = composer.f(menuState)
                    val select = onItemSelect
                    val invalid = stateChanged or composer.f(select)
                    // The value read back through composer.L() is reused unless an f() check
                    // returned true or it is the very object p0.l_2.a. Only then is a new
                    // MenuItemAction built and handed to composer.f0.
                    var selectAction = composer.L()
                    val empty = p0.l_2.a
                    if (invalid || selectAction === empty) {
                        // Each of the four entries passes its own third argument, 1 to 4, together
                        // with the same state.
                        selectAction = MenuItemAction(select, menuState, 1)
                        composer.f0(selectAction)
                    }
                    composer.p(false)
                    m0.q_2.b(
                        selectText,
                        selectAction as () -> Unit,
                        null,
                        CategoryMenuLambdas.selectItemIcon,
                        false,
                        null,
                        null,
                        composer,
                        3078,
                        500,
                    )

                    // The device entry is only enabled once a device is linked
                    val hasDevice = device != null
                    val deviceText = CategoryMenuLambdas.deviceItemText
                    composer.V(-219523054)
                    // Same reuse rule as the select entry, keyed on the shared state and this
                    // entry's own callback.
                    val invalid2 = composer.f(menuState) or composer.f(onDeviceItemClick)
                    var deviceAction = composer.L()
                    if (invalid2 || deviceAction === empty) {
                        deviceAction = MenuItemAction(onDeviceItemClick, menuState, 2)
                        composer.f0(deviceAction)
                    }
                    composer.p(false)
                    m0.q_2.b(
                        deviceText,
                        deviceAction as () -> Unit,
                        null,
                        CategoryMenuLambdas.deviceItemIcon,
                        hasDevice,
                        null,
                        null,
                        composer,
                        3078,
                        468,
                    )

                    // This outer V call wraps the optional extra entry. The p(false) after the if
                    // runs whether enabled is true or false, so every V in this branch keeps a
                    // matching p(false) on every path.
                    composer.V(-219520183)
                    if (enabled) {
                        val extraText = CategoryMenuLambdas.extraItemText
                        composer.V(-219507947)
                        val invalid3 = composer.f(menuState) or composer.f(onExtraItemClick)
                        var extraAction = composer.L()
                        if (invalid3 || extraAction === empty) {
                            extraAction = MenuItemAction(onExtraItemClick, menuState, 3)
                            composer.f0(extraAction)
                        }
                        composer.p(false)
                        m0.q_2.b(
                            extraText,
                            extraAction as () -> Unit,
                            null,
                            CategoryMenuLambdas.extraItemIcon,
                            false,
                            null,
                            null,
                            composer,
                            3078,
                            500,
                        )
                    }
                    composer.p(false)

                    // The last entry is emitted after the optional one, so the menu gets three
                    // entries when enabled is false and four when it is true.
                    val lastText = CategoryMenuLambdas.lastItemText
                    composer.V(-219494899)
                    val invalid4 = composer.f(menuState) or composer.f(onLastItemClick)
                    var lastAction = composer.L()
                    if (invalid4 || lastAction === empty) {
                        lastAction = MenuItemAction(onLastItemClick, menuState, 4)
                        composer.f0(lastAction)
                    }
                    composer.p(false)
                    m0.q_2.b(
                        lastText,
                        lastAction as () -> Unit,
                        null,
                        CategoryMenuLambdas.lastItemIcon,
                        false,
                        null,
                        null,
                        composer,
                        3078,
                        500,
                    )
                }
            }
            else -> {
                // In this form device holds the click callback and video holds the VideoModel;
                // both casts run before the skip check.
                val onVideoClick = device as (VideoModel) -> Unit
                val video = this.video as VideoModel
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else if (enabled) {
                    composer.V(382440498)
                    SeriesItemViews.seriesItemPlaceholder(0, composer)
                    composer.p(false)
                } else {
                    composer.V(382442411)
                    val category = this.category as AppCategory
                    // Only the list's size reaches the item view, for example 3 for a
                    // three-element list; its elements are never read here.
                    val size = (categories as List<*>).size
                    composer.V(382449686)
                    val invalid = composer.f(video) or composer.f(onVideoClick)
                    var clickAction = composer.L()
                    val empty = p0.l_2.a
                    if (invalid || clickAction === empty) {
                        clickAction = VideoClickAction(video, onVideoClick)
                        composer.f0(clickAction)
                    }
                    composer.p(false)
                    composer.V(382451813)
                    // Only video is checked here. The cached VideoStateAction therefore keeps the
                    // state it was built with for as long as composer.f(video) returns false and
                    // the cached value is not p0.l_2.a.
                    val invalid2 = composer.f(video)
                    var stateAction = composer.L()
                    if (invalid2 || stateAction === empty) {
                        stateAction = VideoStateAction(video, state, 0)
                        composer.f0(stateAction)
                    }
                    composer.p(false)
                    // onItemSelect is passed through unwrapped, while the click and state actions
                    // come from the cached values above.
                    SeriesItemViews.seriesItem(
                        category,
                        video,
                        size,
                        onItemSelect,
                        clickAction as () -> Unit,
                        stateAction as () -> Unit,
                        composer,
                        0,
                    )
                    // Pairs with the V call made on entering this else branch, after the two
                    // nested V and p(false) pairs have closed.
                    composer.p(false)
                }
            }
        }
    }
}
