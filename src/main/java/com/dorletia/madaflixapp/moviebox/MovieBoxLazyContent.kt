/*
 * Runs one of four bodies, chosen by an integer fixed at construction. One parses a season number
 * from text and hands it, with the player position, to selectEpisode. The other three add rows to
 * a LazyListScope: a series header and footer, a related section laid out as a grid, or a
 * directory list covering loading, error, empty, list and load-more states. Each constructor
 * stores its arguments in the same untyped fields, in a different order and with different types.
 * invoke casts each field back to the type its variant stored, so a constructor and its branch
 * must agree field by field, or a cast throws.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.screens.ChunkKeyLambda
import app.support2.IndexedKeyLambda
import app.support2.RelatedHeaderContent
import app.support2.RelatedRowContent
import app.support2.SeriesHeaderContent
import app.support2.SettingSpecs
import app.support2.SupportDirectoryClient
import app.support2.SupportDirectoryItems
import app.support2.SupportDirectoryStatusContent
import app.support2.SupportEmptyContent
import app.support2.SupportKeyLambda
import kotlinx.coroutines.CoroutineScope
import picker.FilePicker
import player.PlayerController
import player.PlayerControls
import slots.ComposableSlot
import state.ComposeOwner
import state.ComposeStateHolder
import state.LongState
import tasks.TaskScope

/**
 * Used as a callback taking one argument. Every variant returns Unit.
 */
class MovieBoxLazyContent : (Any?) -> Any? {

    // Selects which of the bodies below invoke() runs; each constructor sets its own value.
    val variant: Int
    /**
     * Holds PlayerControls or null for variant 0, FilePicker for 1, a List for 2 and TaskScope for
     * 3.
     */
    val controller: Any?
    val details: Any?
    val resource: Any?
    val item: Any?
    val scope: Any?
    val selectedPage: MutableState<*>
    /**
     * Holds LongState for variant 0, MutableState for 1, a function for 2 and Context for 3.
     */
    val seasonPosterState: Any?
    val pressedKeyState: MutableState<*>
    /**
     * Holds ComposeStateHolder for variants 0 and 3, MutableState for 1 and TaskScope for 2.
     */
    val downloadState: Any?
    val errorMessageState: MutableState<*>
    /**
     * Variant 3 reads this as the Boolean that shows the loading-more indicator.
     */
    val itemsState: MutableState<*>
    /**
     * Holds ComposeStateHolder for variant 0, MutableState for 1 and 2, and a function for 3.
     */
    val expandedIdState: Any?
    val focusedDownloadIdState: MutableState<*>
    /**
     * Passed on to child content in every variant, but never read directly by invoke.
     */
    val isLoadingState: MutableState<*>
    /**
     * Holds MovieBoxClient for variant 0 and MutableState for the others.
     */
    val session: Any?
    val label: Any?
    val loadMoreErrorMessageState: MutableState<*>
    /**
     * Variant 2 reads this as the Boolean that tells the loading placeholder apart from the empty
     * item when the results are empty.
     */
    val loadMoreRunningState: MutableState<*>

    /**
     * Variant 0 constructor. All eighteen values are kept so that invoke can pass them unchanged
     * to selectEpisode.
     */
    constructor(
        controller: PlayerControls?,
        details: MovieBoxDetailsBundle,
        resource: MovieBoxResource,
        item: MovieBoxItem,
        scope: CoroutineScope,
        selectedPage: MutableState<*>,
        seasonPosterState: LongState,
        pressedKeyState: MutableState<*>,
        downloadState: ComposeStateHolder,
        errorMessageState: MutableState<*>,
        itemsState: MutableState<*>,
        expandedIdState: ComposeStateHolder,
        focusedDownloadIdState: MutableState<*>,
        isLoadingState: MutableState<*>,
        session: MovieBoxClient,
        label: String,
        loadMoreErrorMessageState: MutableState<*>,
        loadMoreRunningState: MutableState<*>
    ) {
        variant = 0
        this.controller = controller
        this.details = details
        this.resource = resource
        this.item = item
        this.scope = scope
        this.selectedPage = selectedPage
        this.seasonPosterState = seasonPosterState
        this.pressedKeyState = pressedKeyState
        this.downloadState = downloadState
        this.errorMessageState = errorMessageState
        this.itemsState = itemsState
        this.expandedIdState = expandedIdState
        this.focusedDownloadIdState = focusedDownloadIdState
        this.isLoadingState = isLoadingState
        this.session = session
        this.label = label
        this.loadMoreErrorMessageState = loadMoreErrorMessageState
        this.loadMoreRunningState = loadMoreRunningState
    }

    /**
     * Variant 1 constructor. Its parameter types differ from the other constructors, and that
     * difference is what selects this overload. controller must be a FilePicker.
     */
    constructor(
        selectedPage: MutableState<*>,
        pressedKeyState: MutableState<*>,
        errorMessageState: MutableState<*>,
        itemsState: MutableState<*>,
        focusedDownloadIdState: MutableState<*>,
        controller: FilePicker,
        isLoadingState: MutableState<*>,
        loadMoreErrorMessageState: MutableState<*>,
        loadMoreRunningState: MutableState<*>,
        details: MutableState<*>,
        resource: MutableState<*>,
        item: (Any?) -> Any?,
        scope: TaskScope,
        seasonPosterState: MutableState<*>,
        downloadState: MutableState<*>,
        expandedIdState: MutableState<*>,
        session: MutableState<*>,
        label: MutableState<*>
    ) {
        variant = 1
        this.selectedPage = selectedPage
        this.pressedKeyState = pressedKeyState
        this.errorMessageState = errorMessageState
        this.itemsState = itemsState
        this.focusedDownloadIdState = focusedDownloadIdState
        this.controller = controller
        this.isLoadingState = isLoadingState
        this.loadMoreErrorMessageState = loadMoreErrorMessageState
        this.loadMoreRunningState = loadMoreRunningState
        this.details = details
        this.resource = resource
        this.item = item
        this.scope = scope
        this.seasonPosterState = seasonPosterState
        this.downloadState = downloadState
        this.expandedIdState = expandedIdState
        this.session = session
        this.label = label
    }

    /**
     * Variant 2 constructor. controller holds the list passed on to RelatedHeaderContent, and
     * label holds the state whose value is the results list.
     */
    constructor(
        selectedPage: MutableState<*>,
        pressedKeyState: MutableState<*>,
        errorMessageState: MutableState<*>,
        itemsState: MutableState<*>,
        focusedDownloadIdState: MutableState<*>,
        isLoadingState: MutableState<*>,
        loadMoreErrorMessageState: MutableState<*>,
        controller: List<*>,
        loadMoreRunningState: MutableState<*>,
        details: MutableState<*>,
        resource: MutableState<*>,
        item: MutableState<*>,
        scope: MutableState<*>,
        seasonPosterState: (Any?) -> Any?,
        downloadState: TaskScope,
        expandedIdState: MutableState<*>,
        session: MutableState<*>,
        label: MutableState<*>
    ) {
        variant = 2
        this.selectedPage = selectedPage
        this.pressedKeyState = pressedKeyState
        this.errorMessageState = errorMessageState
        this.itemsState = itemsState
        this.focusedDownloadIdState = focusedDownloadIdState
        this.isLoadingState = isLoadingState
        this.loadMoreErrorMessageState = loadMoreErrorMessageState
        this.controller = controller
        this.loadMoreRunningState = loadMoreRunningState
        this.details = details
        this.resource = resource
        this.item = item
        this.scope = scope
        this.seasonPosterState = seasonPosterState
        this.downloadState = downloadState
        this.expandedIdState = expandedIdState
        this.session = session
        this.label = label
    }

    /**
     * Variant 3 constructor. Field names do not match their roles here: selectedPage is the
     * loading flag, pressedKeyState holds the entry list, and scope holds a secondary error
     * message.
     */
    constructor(
        selectedPage: MutableState<*>,
        pressedKeyState: MutableState<*>,
        errorMessageState: MutableState<*>,
        controller: TaskScope,
        itemsState: MutableState<*>,
        focusedDownloadIdState: MutableState<*>,
        isLoadingState: MutableState<*>,
        details: SupportDirectoryClient,
        loadMoreErrorMessageState: MutableState<*>,
        loadMoreRunningState: MutableState<*>,
        label: String,
        resource: String,
        item: (Any?) -> Any?,
        downloadState: ComposeStateHolder,
        scope: MutableState<*>,
        seasonPosterState: Context,
        expandedIdState: (Any?) -> Any?,
        session: MutableState<*>
    ) {
        variant = 3
        this.selectedPage = selectedPage
        this.pressedKeyState = pressedKeyState
        this.errorMessageState = errorMessageState
        this.controller = controller
        this.itemsState = itemsState
        this.focusedDownloadIdState = focusedDownloadIdState
        this.isLoadingState = isLoadingState
        this.details = details
        this.loadMoreErrorMessageState = loadMoreErrorMessageState
        this.loadMoreRunningState = loadMoreRunningState
        this.label = label
        this.resource = resource
        this.item = item
        this.downloadState = downloadState
        this.scope = scope
        this.seasonPosterState = seasonPosterState
        this.expandedIdState = expandedIdState
        this.session = session
    }

    /**
     * Branches on variant. Each branch recasts the fields to the types its constructor stored.
     */
    override fun invoke(p0: Any?): Any? {
        when (variant) {
            0 -> {
                // p0 must be a String for variant 0.
                val text = p0 as String
                // Keeps only the digits, in order. "Season 12" gives 12, and so does "S1E2",
                // because the digits are joined. Text with no digits, or more digits than an Int
                // holds, gives null from toIntOrNull, and nothing happens.
                val selectedDigits = text.filter { char -> char.isDigit() }
                selectedDigits.toIntOrNull()?.let { seasonNumber ->
                    val timePosition = if (controller == null) 0L else (controller as PlayerController).currentPosition
                    // The parsed season number and the position are passed last, after the stored
                    // fields.
                    selectEpisode(
                        details as MovieBoxDetailsBundle,
                        resource as MovieBoxResource,
                        item as MovieBoxItem,
                        scope as CoroutineScope,
                        selectedPage,
                        seasonPosterState as LongState,
                        pressedKeyState,
                        downloadState as ComposeStateHolder,
                        errorMessageState,
                        itemsState,
                        expandedIdState as ComposeStateHolder,
                        focusedDownloadIdState,
                        isLoadingState,
                        session as MovieBoxClient,
                        label as String,
                        loadMoreErrorMessageState,
                        loadMoreRunningState,
                        seasonNumber,
                        timePosition
                    )
                }
            }
            1 -> {
                val listScope = p0 as LazyListScope
                // Rows go in a fixed order: the top item, then the header, then the footer.
                ComposeOwner.addItem(listScope, null, SettingSpecs.listTopItem, 3)
                val header = SeriesHeaderContent(
                    selectedPage, pressedKeyState, errorMessageState, itemsState, focusedDownloadIdState,
                    controller as FilePicker, isLoadingState, loadMoreErrorMessageState, loadMoreRunningState,
                    details as MutableState<*>, resource as MutableState<*>, item as (Any?) -> Any?,
                    scope as TaskScope, seasonPosterState as MutableState<*>, downloadState as MutableState<*>,
                    expandedIdState as MutableState<*>, session as MutableState<*>, label as MutableState<*>
                )
                ComposeOwner.addItem(listScope, null, ComposableSlot(header, true, 1609643741), 3)
                // The footer gets a subset of the states given to the header, so both read the
                // same shared values.
                val footer = SeriesFooterContent(
                    expandedIdState as MutableState<*>, downloadState as MutableState<*>,
                    seasonPosterState as MutableState<*>, focusedDownloadIdState, errorMessageState, itemsState
                )
                ComposeOwner.addItem(listScope, null, ComposableSlot(footer, true, 608587870), 3)
            }
            2 -> {
                val listScope = p0 as LazyListScope
                // The related header comes first in variant 2, followed by the title row and then
                // the results.
                val related = RelatedHeaderContent(
                    selectedPage, pressedKeyState, errorMessageState, itemsState, focusedDownloadIdState,
                    isLoadingState, loadMoreErrorMessageState, controller as List<*>, loadMoreRunningState,
                    details as MutableState<*>, resource as MutableState<*>, item as MutableState<*>,
                    scope as MutableState<*>, seasonPosterState as (Any?) -> Any?, downloadState as TaskScope,
                    expandedIdState as MutableState<*>, session as MutableState<*>
                )
                ComposeOwner.addItem(listScope, null, ComposableSlot(related, true, -2087642284), 3)
                // In variant 2, label holds the state whose value is the results list. The title
                // content and the emptiness checks below both read it.
                val results = label as MutableState<*>
                val title = MovieBoxComposable(20, results)
                ComposeOwner.addItem(listScope, null, ComposableSlot(title, true, -161544629), 3)
                // There are three outcomes. Running with no results shows placeholders. Not
                // running with no results shows the empty item. Any non-empty result list shows
                // rows, even while a load is still running.
                if (loadMoreRunningState.value as Boolean && (results.value as List<*>).isEmpty()) {
                    ComposeOwner.addItems(listScope, 3, SettingSpecs.loadingPlaceholderItem)
                } else if (!(loadMoreRunningState.value as Boolean) && (results.value as List<*>).isEmpty()) {
                    ComposeOwner.addItem(listScope, null, SettingSpecs.emptyListItem, 3)
                } else {
                    // Two results per row.
                    val rows = (results.value as List<*>).chunked(2)
                    val rowKey = ListKeyLambda(26)
                    // The list's item count is the number of rows, not the number of results. Keys
                    // and content types are computed per row from the same chunked list.
                    val rowCount = rows.size
                    val key = ChunkKeyLambda(rowKey, 14, rows)
                    val contentType = ListContentTypeLambda(rows, 4)
                    val row = RelatedRowContent(
                        rows, errorMessageState, itemsState, focusedDownloadIdState, isLoadingState,
                        item as MutableState<*>, scope as MutableState<*>, pressedKeyState,
                        downloadState as TaskScope, seasonPosterState as (Any?) -> Any?,
                        expandedIdState as MutableState<*>, selectedPage,
                        details as MutableState<*>, resource as MutableState<*>
                    )
                    listScope.items(rowCount, key, contentType, ComposableSlot(row, true, -632812321))
                }
            }
            else -> {
                val listScope = p0 as LazyListScope
                // In variant 3, selectedPage holds the loading flag and pressedKeyState holds the
                // entry list. Both casts throw if other types are stored.
                val isLoading = selectedPage.value as Boolean
                // Placeholders appear only while loading with no entries. Loading with existing
                // entries falls through and keeps showing them.
                if (isLoading && (pressedKeyState.value as List<*>).isEmpty()) {
                    ComposeOwner.addItems(listScope, 8, SupportDirectoryItems.loadingPlaceholder)
                } else {
                    val errorMessage = errorMessageState.value as String?
                    if (errorMessage != null && (pressedKeyState.value as List<*>).isEmpty()) {
                        val status = SupportDirectoryStatusContent(
                            controller as TaskScope, selectedPage, itemsState, focusedDownloadIdState,
                            isLoadingState, pressedKeyState, details as SupportDirectoryClient,
                            loadMoreErrorMessageState, loadMoreRunningState, label as String, resource as String,
                            item as (Any?) -> Any?, errorMessageState, downloadState as ComposeStateHolder,
                            scope as MutableState<*>
                        )
                        ComposeOwner.addItem(listScope, null, ComposableSlot(status, true, -722187314), 3)
                    } else if ((pressedKeyState.value as List<*>).isEmpty()) {
                        val empty = SupportEmptyContent(5, loadMoreErrorMessageState)
                        ComposeOwner.addItem(listScope, null, ComposableSlot(empty, true, -664205041), 3)
                    } else {
                        val entries = pressedKeyState.value as List<*>
                        // Keys and content types are derived per index from the same entries list
                        // used for the count, so all three stay in step.
                        val entryKey = SupportKeyLambda(2, 0.toByte())
                        val entryCount = entries.size
                        val key = IndexedKeyLambda(entryKey, 3, entries)
                        val contentType = IndexedContentTypeLambda(28, entries)
                        val row = SupportDirectoryRow(
                            entries, details as SupportDirectoryClient, controller as TaskScope,
                            seasonPosterState as Context, expandedIdState as (Any?) -> Any?,
                            item as (Any?) -> Any?, session as MutableState<*>
                        )
                        listScope.items(entryCount, key, contentType, ComposableSlot(row, true, -1091073711))
                        // After the entries, at most one trailer is added. The loading-more
                        // indicator takes priority over the retry row. Both use fixed string keys,
                        // so each appears at most once in the list.
                        if (itemsState.value as Boolean) {
                            ComposeOwner.addItem(
                                listScope, "support_directory_loading_more", SupportDirectoryItems.loadingMoreIndicator, 2
                            )
                        } else if ((scope as MutableState<*>).value as String? != null &&
                            focusedDownloadIdState.value as Boolean
                        ) {
                            // This is built with the same arguments as the full status content
                            // above, but here it is placed after the existing entries instead of
                            // replacing them.
                            val retry = SupportDirectoryStatusContent(
                                controller as TaskScope, selectedPage, itemsState, focusedDownloadIdState,
                                isLoadingState, pressedKeyState, details as SupportDirectoryClient,
                                loadMoreErrorMessageState, loadMoreRunningState, label as String, resource as String,
                                item as (Any?) -> Any?, errorMessageState, downloadState as ComposeStateHolder,
                                scope as MutableState<*>
                            )
                            ComposeOwner.addItem(
                                listScope, "support_directory_retry_more", ComposableSlot(retry, true, 1007619754), 2
                            )
                        }
                    }
                }
            }
        }
        // Every variant returns Unit, including variant 0 when no number is parsed.
        return Unit
    }
}
