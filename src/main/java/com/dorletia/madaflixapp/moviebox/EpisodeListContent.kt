/*
 * Builds the lazy list for a title's detail screen each time it is invoked with a LazyListScope,
 * reading shared Compose states. A set loading flag or a pending incoming link adds one item and
 * stops. Otherwise the loaded bundle is merged with any replacement resources, and the seasons and
 * the episodes visible for the chosen season are worked out. Sections are then appended in a fixed
 * order when present: header, selected resource, extras, dubs, resource list, description,
 * episodes, related. The season state is checked, and reset if needed, before anything reads it.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.support.IndexedItemKey
import p0.m_2
import sd.n_2
import x.s_2
import x0.a_2

internal class EpisodeListContent(
    private val showTurboAppealDialog: MutableState<Boolean>,
    private val incomingLink: MutableState<String?>,
    private val accountManager: Function0<Unit>,
    private val refreshTrigger: MutableState<MovieBoxDetailsBundle?>,
    private val dataMap: MutableState<List<MovieBoxResource>>,
    private val currentVolume: MutableState<Int>,
    private val previousKeyCode: MutableState<String>,
    private val thumbSlider: Function2<Any?, Any?, Unit>,
    private val incomingPartName: String,
    private val combinedList: MutableState<MovieBoxResource?>,
    private val downloadVideoText: Function1<Any?, Unit>,
    private val messageTurboAppealResponse: Function1<Any?, Unit>,
    private val stateButtonDownload: s_2,
    private val downloadButtonUpdate: MutableState<Boolean>,
    private val safeTurboAppealInterstitial: MutableState<Boolean>,
    private val statusLoading: MutableState<Boolean>,
    private val stateModal: MutableState<Boolean>,
    private val emptyText: State<*>,
    private val stateMessageContent: MutableState<Int>,
    private val statusAds: MutableState<Any?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(g: LazyListScope) {
        val isMoviesApiKey = showTurboAppealDialog.value
        // This check comes before the link check, so a set flag wins even when a link is pending.
        if (isMoviesApiKey) {
            m_2.q(g, null, DownloadEntry.loadingItem, 3)
            return
        }

        val dataIsEquals = incomingLink.value
        if (dataIsEquals != null) {
            // The message item receives the incomingLink state itself, not just its current value.
            val messageContent = MovieBoxContent2(accountManager, 0, incomingLink)
            val messageSlot = a_2(messageContent, true, 1869222233)
            m_2.q(g, null, messageSlot, 3)
            return
        }

        // Without a loaded bundle nothing at all is added to the list.
        val item = refreshTrigger.value ?: return
        val currentList = dataMap.value
        // A non-empty dataMap replaces the bundle's resources: with 3 bundled resources and an
        // empty dataMap the 3 stay, and with 5 in dataMap those 5 are used instead.
        val effectiveItem = item.copy(
            resources = currentList.ifEmpty { item.resources }
        )

        val resources = effectiveItem.resources
        val isSeries = effectiveItem.isSeries
        val baseItem = effectiveItem.subject

        // Series resources are grouped by season and film resources are deduplicated; this one
        // list feeds the season fallback, the visible filter and the resource list.
        val safeGroupedList = if (isSeries) {
            EpisodeUtils.groupBySeason(resources)
        } else {
            EpisodeUtils.dedupeEpisodes(resources)
        }

        val newSeasonList = if (isSeries) {
            val incSeasonList = effectiveItem.seasons
            // Seasons declared by the bundle take priority; only when it declares none are they
            // taken from the distinct season numbers of the grouped entries.
            val bundledSeasons = if (incSeasonList.isNotEmpty()) {
                incSeasonList.map { it.seasonNumber }
            } else {
                n_2.K0(safeGroupedList.map { it.season }.distinct())
            }
            bundledSeasons
        } else {
            emptyList()
        }

        val season = currentVolume
        // An unknown stored season is reset to the first known one, e.g. seasons [2, 3] with 1
        // stored becomes 2; this writes to the shared state while the list is being built.
        if (isSeries && newSeasonList.isNotEmpty() && season.value !in newSeasonList) {
            season.value = newSeasonList.first()
        }

        val visibleEpisodes = if (isSeries) {
            // With zero or one season the season test is bypassed and every grouped entry is
            // shown.
            safeGroupedList.filter { it.season == season.value || newSeasonList.size <= 1 }
        } else {
            safeGroupedList
        }

        val resumeStoryType = previousKeyCode.value
        // Only the digits of the stored key are kept, so "ep12" gives 12, and a key without digits
        // gives null, which makes the lookup below fall back to the first resource.
        val targetEpisodeId = resumeStoryType.filter { it.isDigit() }.toIntOrNull()

        // For a film the key is the quality its picker wrote (ResourceListItem's selectedResolution),
        // matched against each resource's resolution. Falls back to the first resource when none
        // matches, and to null when there are no resources.
        val persistentCategory = resources.firstOrNull { targetEpisodeId != null && (if (isSeries) it.episode else it.resolution) == targetEpisodeId }
            ?: resources.firstOrNull()

        // The header, selected resource and resource list are always added; extras, dubs,
        // description and related are added only when their data is non-empty.
        val stringFullUrl = MovieBoxContentLambda2(baseItem, effectiveItem, accountManager, 0)
        val headerSlot = a_2(stringFullUrl, true, -211492423)
        m_2.q(g, null, headerSlot, 3)

        val resourceContent = ComposeItemRenderer(persistentCategory, thumbSlider, incomingPartName, baseItem, combinedList, 0)
        val resourceSlot = a_2(resourceContent, true, 520922146)
        m_2.q(g, null, resourceSlot, 3)

        val metaEndpoint = baseItem.extras.isNotEmpty()
        if (metaEndpoint) {
            val qFlowCollector = MovieBoxContent2(baseItem, 1, downloadVideoText)
            val extrasSlot = a_2(qFlowCollector, true, -640546649)
            m_2.q(g, null, extrasSlot, 3)
        }

        val hasTrailerResponse = baseItem.dubs.isNotEmpty()
        if (hasTrailerResponse) {
            val dubsContent = AudioDubsItemLambda(baseItem, incomingPartName, messageTurboAppealResponse, 0)
            val dubsSlot = a_2(dubsContent, true, -1528584186)
            m_2.q(g, null, dubsSlot, 3)
        }

        // The resource list gets both the full grouped list and the visible subset, plus the
        // season and key states that the episode rows also use.
        val defaultContinueWatching = ResourceListItem(
            effectiveItem, stateButtonDownload, newSeasonList, safeGroupedList, previousKeyCode,
            season, downloadButtonUpdate, incomingPartName, baseItem, visibleEpisodes, combinedList
        )

        val listSlot = a_2(defaultContinueWatching, true, -367115391)
        m_2.q(g, null, listSlot, 3)

        val comicsByStyle = !effectiveItem.description.isBlank()
        if (comicsByStyle) {
            val descriptionContent = ComposeContentLambda(1, effectiveItem)
            val descriptionSlot = a_2(descriptionContent, true, 1878345573)
            m_2.q(g, null, descriptionSlot, 3)
        }

        val isAppsCommon = downloadButtonUpdate.value

        // While downloadButtonUpdate is true, only the episodes-loading item stands in for the
        // whole episode section.
        if (isAppsCommon) {
            m_2.q(g, null, DownloadEntry.episodesLoadingItem, 3)
        } else {
            val loadingEpisodesState = showTurboAppealDialog.value
            // The no-episodes item needs safeTurboAppealInterstitial set, every other flag clear
            // and no visible episodes; otherwise the normal episode layout is built, even when it
            // is empty.
            val allowEmptyState = !loadingEpisodesState && safeTurboAppealInterstitial.value &&
                                  !downloadButtonUpdate.value && !statusLoading.value &&
                                  !stateModal.value && visibleEpisodes.isEmpty()

            if (allowEmptyState) {
                m_2.q(g, null, DownloadEntry.noEpisodesItem, 3)
            } else {
                if (isSeries) {
                    val seasonTabsContent = LazyItemContentLambda(visibleEpisodes, season, 0)
                    val seasonTabsSlot = a_2(seasonTabsContent, true, 2069765536)
                    m_2.q(g, null, seasonTabsSlot, 3)

                    // Episodes are laid out two per row.
                    val chunkedRows = visibleEpisodes.chunked(2)
                    val rowKey = SeasonRowAction(0, season, previousKeyCode)

                    // The row count is the number of pairs, e.g. 5 episodes make 3 rows, with the
                    // last row holding one.
                    val size = chunkedRows.size
                    val modifier = IndexedItemKey(rowKey, 12, chunkedRows)
                    val rowContentType = ItemForEachLambda(chunkedRows, 0)
                    val rowContent = MovieBoxRowContent(
                        chunkedRows, incomingPartName, thumbSlider, baseItem, previousKeyCode,
                        emptyText, combinedList, 1
                    )

                    val rowSlot = a_2(rowContent, true, -1091073711)
                    // items takes count, key, content type and content in that order; the film
                    // branch below passes null as key and puts MovieboxItemKeys in the
                    // content-type position.
                    g.items(size, modifier, rowContentType, rowSlot)

                    val isPartLoading = statusLoading.value
                    if (isPartLoading) {
                        val numberOfCategories = currentVolume.value
                        val keyWord = stateMessageContent.value
                        // The key embeds both values, e.g. currentVolume 2 and stateMessageContent
                        // 3 give episodes_page_loading_2_3, so it changes when either changes.
                        val stringBuilder = "episodes_page_loading_${numberOfCategories}_$keyWord"
                        m_2.q(g, stringBuilder, DownloadEntry.pageLoadingItem, 2)
                    }
                } else {
                    val size = visibleEpisodes.size
                    val modifier = MovieboxItemKeys(1, visibleEpisodes)
                    val anonymousTitle = MovieBoxRowContent(
                        visibleEpisodes, incomingPartName, thumbSlider, baseItem, previousKeyCode,
                        emptyText, combinedList, 0
                    )
                    val appSafeSection = a_2(anonymousTitle, true, -632812321)
                    g.items(size, null, modifier, appSafeSection)
                }
            }
        }

        val filtersCommon = effectiveItem.related.isNotEmpty()
        if (filtersCommon) {
            val fbLoginButton = SupportPanelContent(effectiveItem, visibleEpisodes, incomingPartName, baseItem, statusAds, season, 0)
            val relatedSlot = a_2(fbLoginButton, true, 102270499)
            m_2.q(g, null, relatedSlot, 3)
        }
    }
}
