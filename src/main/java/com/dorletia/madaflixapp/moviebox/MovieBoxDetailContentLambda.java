/*
 * Composable body for a detail screen. It derives header texts, cover, caption and link from a
 * resource and its item, builds or reuses three remembered callbacks, and then calls
 * DetailHeaderActivity.DetailHeader with all of them. The screen callback and the quality-picker
 * callback are rebuilt only when the composer reports a change in a value they close over, and the
 * tab-state action is created once. Each remembered value sits in its own replace group, so the
 * groups must be opened and ended in the same order on every run. When the flags allow skipping
 * and the composer is skipping, nothing is emitted.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import detail.DetailHeaderActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyValue;
import androidx.compose.runtime.MutableState;
import text.StringUtils;

public final class MovieBoxDetailContentLambda implements Function2 {
  public final MovieBoxResource $detail;
  public final String $title;
  public final String $description;
  public final MovieBoxItem $metadata;
  public final MovieBoxCaption $initialFilterType;
  public final List $episodes;
  public final List $seasons;
  public final MovieBoxDetailsBundle $ownerTabId;
  /**
   * Despite its name, this holds an ExoPlayer. It is passed to both rebuilt callbacks and to
   * DetailHeader.
   */
  public final androidx.media3.exoplayer.ExoPlayer $onError;
  public final MutableState $currentValue;
  public final p0.a1_2 $previousPosition;
  public final MutableState $error;
  public final p0.z0_2 $onSelect;
  public final MutableState $onInfoClick;
  public final MutableState $isExpanded;
  public final p0.z0_2 $this_DisposableEffect;
  public final MutableState $isSearching;
  public final MutableState $isSearchActive;
  public final CoroutineScope $loadingJob;
  /**
   * Holds the MovieBoxClient that both rebuilt callbacks receive and that is checked with
   * changedInstance.
   */
  public final MovieBoxClient $loadingIndicatorDescription;
  public final List $filterType;
  /**
   * Used as the quality key's number when the resource's resolution is not positive.
   */
  public final int $startIndex;
  public final MutableState $focusesState;
  public final MutableState $actionLabel;
  public final MutableState $buttonVisible;
  /**
   * Read only by the tab-state action created on the first run.
   */
  public final MutableState $tabsToShow;

  public MovieBoxDetailContentLambda(MovieBoxResource detail, String title, String description, MovieBoxItem metadata, MovieBoxCaption initialFilterType, List episodes, List seasons, MovieBoxDetailsBundle ownerTabId, androidx.media3.exoplayer.ExoPlayer onError, MutableState currentValue, p0.a1_2 previousPosition, MutableState error, p0.z0_2 onSelect, MutableState onInfoClick, MutableState isExpanded, p0.z0_2 thisDisposableEffect, MutableState isSearching, MutableState isSearchActive, CoroutineScope loadingJob, MovieBoxClient loadingIndicatorDescription, List filterType, int startIndex, MutableState focusesState, MutableState actionLabel, MutableState buttonVisible, MutableState tabsToShow) {
    this.$detail = detail;
    this.$title = title;
    this.$description = description;
    this.$metadata = metadata;
    this.$initialFilterType = initialFilterType;
    this.$episodes = episodes;
    this.$seasons = seasons;
    this.$ownerTabId = ownerTabId;
    this.$onError = onError;
    this.$currentValue = currentValue;
    this.$previousPosition = previousPosition;
    this.$error = error;
    this.$onSelect = onSelect;
    this.$onInfoClick = onInfoClick;
    this.$isExpanded = isExpanded;
    this.$this_DisposableEffect = thisDisposableEffect;
    this.$isSearching = isSearching;
    this.$isSearchActive = isSearchActive;
    this.$loadingJob = loadingJob;
    this.$loadingIndicatorDescription = loadingIndicatorDescription;
    this.$filterType = filterType;
    this.$startIndex = startIndex;
    this.$focusesState = focusesState;
    this.$actionLabel = actionLabel;
    this.$buttonVisible = buttonVisible;
    this.$tabsToShow = tabsToShow;
}

@Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        MovieBoxResource detail = this.$detail;
        // Read before the skip check, so detail must be non-null even on a run that ends up
        // skipping.
        String resourceId = detail.getResourceId();

        // Skips when the low two bits of the flags equal 2 and the composer reports skipping. The
        // previous output is kept as is.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = this.$title;
            // The header shows the resource id when there is one, otherwise the captured title.
            String headerTitle = resourceId == null ? title : resourceId;
            MovieBoxItem metadata = this.$metadata;
            String cleanTitle = MovieBoxKt.stripFrenchVersionTag(metadata.title);
            String coverUrl = metadata.coverUrl;
            MovieBoxCaption caption = this.$initialFilterType;
            // With no caption, both the caption URL and the caption label stay null.
            String captionUrl = caption != null ? caption.getUrl() : null;
            String captionLabel = caption != null ? MovieBoxKt.getSubtitleLabel(caption) : null;
            // When StringUtils.isBlank reports the resource id blank, the resource's link is used
            // instead of the id.
            String link = StringUtils.isBlank(resourceId) ? detail.getResourceLink() : resourceId;
            composer.startReplaceGroup(2137572641);
            MovieBoxDetailsBundle ownerTabId = this.$ownerTabId;
            // Every value the screen callback closes over is checked. Object instances use
            // changedInstance, while states, the p0 values and the title use changed. Any single
            // change forces a new callback.
            boolean changed = composer.changedInstance(ownerTabId);
            androidx.media3.exoplayer.ExoPlayer onError = this.$onError;
            changed = changed | composer.changedInstance(onError);
            MutableState currentValue = this.$currentValue;
            changed = changed | composer.changed(currentValue);
            p0.a1_2 previousPosition = this.$previousPosition;
            changed = changed | composer.changed(previousPosition);
            MutableState error = this.$error;
            changed = changed | composer.changed(error);
            p0.z0_2 onSelect = this.$onSelect;
            changed = changed | composer.changed(onSelect);
            MutableState onInfoClick = this.$onInfoClick;
            changed = changed | composer.changed(onInfoClick);
            MutableState isExpanded = this.$isExpanded;
            changed = changed | composer.changed(isExpanded);
            p0.z0_2 thisDisposableEffect = this.$this_DisposableEffect;
            changed = changed | composer.changed(thisDisposableEffect);
            MutableState isSearching = this.$isSearching;
            changed = changed | composer.changed(isSearching);
            MutableState isSearchActive = this.$isSearchActive;
            changed = changed | composer.changed(isSearchActive);
            CoroutineScope loadingJob = this.$loadingJob;
            changed = changed | composer.changedInstance(loadingJob);
            MovieBoxClient client = this.$loadingIndicatorDescription;
            changed = changed | composer.changedInstance(client) | composer.changed(title);
            Object screenRemembered = composer.rememberedValue();
            MutableState actionLabel = this.$actionLabel;
            MutableState focusesState = this.$focusesState;
            Object empty = ComposerEmpty.EMPTY;
            // Rebuilds when an input changed or when the slot still holds the EMPTY marker, as on
            // first composition. Otherwise the earlier instance is reused, so DetailHeader
            // receives the same callback across recompositions.
            if (changed || screenRemembered == empty) {
                screenRemembered = new MovieBoxScreenLambda(ownerTabId, this.$onError, this.$loadingJob, currentValue, this.$previousPosition, error, this.$onSelect, this.$onInfoClick, this.$isExpanded, this.$this_DisposableEffect, this.$isSearching, isSearchActive, this.$loadingIndicatorDescription, this.$title, focusesState, actionLabel, 0);
                composer.updateRememberedValue(screenRemembered);
            }
            Function1 screenCallback = (Function1) screenRemembered;
            // Closes the replace group opened above. Every startReplaceGroup here is paired with
            // end(false) before the next group opens.
            composer.end(false);
            int resolution = detail.resolution;
            Integer resolutionValue = resolution;
            // A resolution of zero or less counts as unknown.
            if (resolution <= 0) {
                resolutionValue = null;
            }
            // For example, resolution 1080 gives "quality:1080". Resolution 0 with startIndex 2
            // gives "quality:2".
            String qualityKey = "quality:" + (resolutionValue != null ? resolutionValue.intValue() : this.$startIndex);
            composer.startReplaceGroup(2137582048);
            // The quality picker also depends on detail and metadata, so a change to either one
            // rebuilds it, unlike the screen callback.
            boolean pickerChanged = composer.changedInstance(onError) | composer.changedInstance(ownerTabId) | composer.changed(detail) | composer.changedInstance(metadata) | composer.changed(currentValue) | composer.changed(previousPosition) | composer.changed(error) | composer.changed(onSelect) | composer.changed(onInfoClick) | composer.changed(isExpanded);
            pickerChanged = composer.changed(thisDisposableEffect) | pickerChanged;
            pickerChanged = composer.changed(isSearching) | pickerChanged | composer.changed(isSearchActive) | composer.changedInstance(loadingJob) | composer.changedInstance(client) | composer.changed(title);
            Object pickerRemembered = composer.rememberedValue();
            if (pickerChanged || pickerRemembered == empty) {
                QualityPickerLambda qualityPicker = new QualityPickerLambda(this.$onError, ownerTabId, detail, metadata, this.$loadingJob, currentValue, this.$previousPosition, error, this.$onSelect, this.$onInfoClick, this.$isExpanded, this.$this_DisposableEffect, this.$isSearching, isSearchActive, this.$loadingIndicatorDescription, this.$title, focusesState, actionLabel, 0);
                composer.updateRememberedValue(qualityPicker);
                pickerRemembered = qualityPicker;
            }
            Function2 qualityCallback = (Function2) pickerRemembered;
            composer.end(false);
            // True only when the state holds ScreenMode.Landscape. The cast requires that state to
            // hold a ScreenMode or null.
            boolean landscape = (ScreenMode) this.$buttonVisible.getValue() == ScreenMode.Landscape;
            composer.startReplaceGroup(2137592034);
            Object stateRemembered = composer.rememberedValue();
            // No change checks here. The action is created on the first run and then reused, so it
            // keeps the $tabsToShow state captured on that first run.
            if (stateRemembered == empty) {
                stateRemembered = new MovieBoxStateAction(6, this.$tabsToShow);
                composer.updateRememberedValue(stateRemembered);
            }
            Function0 stateAction = (Function0) stateRemembered;
            composer.end(false);
            // Receives the texts and URLs derived above, the episode, season and filter lists, the
            // quality key, the landscape flag, the player and the three remembered callbacks.
            DetailHeaderActivity.DetailHeader(headerTitle, this.$description, cleanTitle, coverUrl, captionUrl, captionLabel, this.$episodes, this.$seasons, link, screenCallback, this.$filterType, qualityKey, qualityCallback, false, landscape, this.$onError, null, null, stateAction, composer, 0, 100666368, 196608);
        }
        return Unit.INSTANCE;
    }
}
