/*
 * Captures the arguments of a MovieBoxKt.EpisodeCard call so the Compose runtime can replay it
 * with a later composer.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.Updater;

public final class MovieBoxPanelLambda implements Function2 {
  /**
   * The fields are passed to EpisodeCard in declaration order: an episode group, two strings, a
   * list, a string and two callbacks. Their names do not describe these values.
   */
  public final MovieBoxEpisodeGroup $m3uEntryButton;
  public final String $message;
  public final String $mediaPlayerViewModel;
  public final List $queryInputStream;
  public final String $resource;
  public final Function1 $faqShortcutItem;
  public final Function1 $startPosition;
  public final int $$default;

  /**
   * Only the default mask is kept among the trailing ints.
   */
  public MovieBoxPanelLambda(MovieBoxEpisodeGroup movieBoxEpisodeGroup, String message, String mediaPlayerViewModel, List inputStream, String resource, Function1 faqShortcutItem, Function1 startPosition, int changed, int defaults) {
    this.$m3uEntryButton = movieBoxEpisodeGroup;
    this.$message = message;
    this.$mediaPlayerViewModel = mediaPlayerViewModel;
    this.$queryInputStream = inputStream;
    this.$resource = resource;
    this.$faqShortcutItem = faqShortcutItem;
    this.$startPosition = startPosition;
    this.$$default = defaults;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    // Passes only the constant 1 through updateChangedFlags, unlike the content and layout
    // wrappers, which OR in their stored flags. No caller change flags reach EpisodeCard.
    MovieBoxKt.EpisodeCard(this.$m3uEntryButton, this.$message, this.$mediaPlayerViewModel, this.$queryInputStream, this.$resource, this.$faqShortcutItem, this.$startPosition, composer, Updater.updateChangedFlags(1), this.$$default);
    return Unit.INSTANCE;
  }
}
