/*
 * Static ComposableSlot constants, each wrapping a content lambda from LazyContentLambda or
 * MovieBoxScreenContent together with false and a fixed int key. Because they are static finals,
 * they are built once when the class is first used, and the same objects are reused on every
 * composition. The class is abstract and has no instance members, so it serves only as their
 * holder. The last four fields are second names for slots declared above, not new objects.
 */
package com.dorletia.madaflixapp.moviebox;

import slots.ComposableSlot;

public abstract class DownloadEntry {
    /**
     * placeholderSlot is also exposed below as loadingItem; both names reach this same object.
     */
    public static final ComposableSlot placeholderSlot = new ComposableSlot(LazyContentLambda.PlaceholderItem, false, 645100847);
    public static final ComposableSlot noContentSlot = new ComposableSlot(LazyContentLambda.NoContentMessage, false, 52616743);
    public static final ComposableSlot searchHintSlot = new ComposableSlot(LazyContentLambda.SearchHintItem, false, 1305430128);
    public static final ComposableSlot dividerSlot = new ComposableSlot(LazyContentLambda.DividerItem, false, -454763879);
    public static final ComposableSlot secondListSpacerSlot = new ComposableSlot(LazyContentLambda.SecondListSpacerItem, false, -1476825392);
    public static final ComposableSlot otherResultsLoadingSlot = new ComposableSlot(LazyContentLambda.OtherResultsLoadingItem, false, -108513772);
    public static final ComposableSlot allResultsShownSlot = new ComposableSlot(LazyContentLambda.AllResultsShownNotice, false, 24441611);
    public static final ComposableSlot listCaptionSlot = new ComposableSlot(LazyContentLambda.ListCaptionItem, false, 613075362);
    public static final ComposableSlot fallbackSlot = new ComposableSlot(LazyContentLambda.FallbackItem, false, 990308036);
    /**
     * noEpisodesItem below points at noEpisodesMessageSlot, not at this one; the two wrap
     * different lambdas.
     */
    public static final ComposableSlot noEpisodesContentSlot = new ComposableSlot(MovieBoxScreenContent.NO_EPISODES_CONTENT, false, -286713152);
    public static final ComposableSlot downloadProgressSlot = new ComposableSlot(LazyContentLambda.DownloadProgressItem, false, -1741343301);
    /**
     * Also reached as episodesLoadingItem, which the details' list uses.
     */
    public static final ComposableSlot listPlaceholderSlot = new ComposableSlot(LazyContentLambda.ListPlaceholderItem, false, 1452755685);
    public static final ComposableSlot downloadButtonSlot = new ComposableSlot(LazyContentLambda.DownloadButton, false, -1448306106);
    public static final ComposableSlot watchNowSlot = new ComposableSlot(LazyContentLambda.WatchNowButton, false, -1632162452);
    public static final ComposableSlot secondDownloadSlot = new ComposableSlot(LazyContentLambda.SecondDownloadButton, false, -1602916715);
    public static final ComposableSlot filmographyLoadingSlot = new ComposableSlot(LazyContentLambda.FilmographyLoadingItem, false, 359709178);
    public static final ComposableSlot filmographyHeaderSlot = new ComposableSlot(LazyContentLambda.FilmographyHeader, false, 1001642257);
    public static final ComposableSlot filmographyFullySlot = new ComposableSlot(LazyContentLambda.FilmographyFullyShownNotice, false, -150046835);
    public static final ComposableSlot animatedVisibilitySlot = new ComposableSlot(LazyContentLambda.AnimatedVisibilityItem, false, 69101247);
    /**
     * Distinct from episodesLoadingItem, which names listPlaceholderSlot, so choose a slot by its
     * lambda and not by its name.
     */
    public static final ComposableSlot loadingEpisodesSlot = new ComposableSlot(MovieBoxScreenContent.LOADING_EPISODES_CONTENT, false, -2118494630);
    public static final ComposableSlot placeholderContentSlot = new ComposableSlot(MovieBoxScreenContent.PLACEHOLDER_CONTENT, false, 1766329939);
    public static final ComposableSlot cancelButtonSlot = new ComposableSlot(LazyContentLambda.CancelButton, false, 1169926042);
    public static final ComposableSlot cancelDownloadSlot = new ComposableSlot(LazyContentLambda.CancelDownloadButton, false, 1894919287);
    public static final ComposableSlot playerPreparingSlot = new ComposableSlot(MovieBoxScreenContent.PLAYER_PREPARING_CONTENT, false, -1762258237);
    public static final ComposableSlot episodeListPlaceholderSlot = new ComposableSlot(LazyContentLambda.EpisodeListPlaceholder, false, 1232396089);
    public static final ComposableSlot noEpisodesMessageSlot = new ComposableSlot(LazyContentLambda.NoEpisodesMessage, false, -1769320222);
    public static final ComposableSlot secondListPlaceholderSlot = new ComposableSlot(LazyContentLambda.SecondListPlaceholderItem, false, 665491540);
    public static final ComposableSlot loadingMoreSlot = new ComposableSlot(MovieBoxScreenContent.LOADING_MORE_CONTENT, false, 1050798780);
    public static final ComposableSlot searchBarSlot = new ComposableSlot(MovieBoxScreenContent.SEARCH_BAR_CONTENT, false, 4881893);
    public static final ComposableSlot searchButtonSlot = new ComposableSlot(LazyContentLambda.SearchButton, false, 1509204880);
    public static final ComposableSlot fullListButtonSlot = new ComposableSlot(MovieBoxScreenContent.FULL_LIST_BUTTON_CONTENT, false, 1283754614);
    /**
     * pageLoadingItem names loadingMoreSlot, not this slot, so changing this one leaves the
     * page-loading item of the details' list as it was.
     */
    public static final ComposableSlot nextPageLoadingSlot = new ComposableSlot(LazyContentLambda.NextPageLoadingItem, false, 1431182293);
    public static final ComposableSlot listSpacerSlot = new ComposableSlot(LazyContentLambda.ListSpacerItem, false, 1631698750);
    public static final ComposableSlot allContentShownSlot = new ComposableSlot(LazyContentLambda.AllContentShownNotice, false, -767949452);
    public static final ComposableSlot arrowButtonSlot = new ComposableSlot(MovieBoxScreenContent.ARROW_BUTTON_CONTENT, false, -1040364297);
    public static final ComposableSlot designPreviewSlot = new ComposableSlot(MovieBoxScreenContent.DESIGN_PREVIEW_CONTENT, false, 275172328);
    public static final ComposableSlot previousButtonSlot = new ComposableSlot(LazyContentLambda.PreviousButton, false, 1116293206);
    /** The details' list (EpisodeListContent) names these slots by what they show there. */
    public static final ComposableSlot loadingItem = placeholderSlot;
    /**
     * These aliases must stay below their targets, because Java initializes static fields in order
     * and rejects a simple-name read of a field declared further down. Each alias is the same
     * object as its target, so a reference check between them is true.
     */
    public static final ComposableSlot episodesLoadingItem = listPlaceholderSlot;
    public static final ComposableSlot noEpisodesItem = noEpisodesMessageSlot;
    /**
     * Reaches MovieBoxScreenContent.LOADING_MORE_CONTENT through loadingMoreSlot.
     */
    public static final ComposableSlot pageLoadingItem = loadingMoreSlot;
}
