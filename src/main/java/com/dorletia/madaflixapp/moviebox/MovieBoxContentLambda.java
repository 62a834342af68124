/*
 * Captures every argument of a MovieBoxKt.EpisodeItem call so the Compose runtime can run that
 * call again later as a function of a composer and change flags. invoke ignores the flags object
 * it receives and replays the stored values. Each re-run therefore uses the arguments captured
 * when this object was built, with only the composer swapped in.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.Updater;
import androidx.compose.ui.Modifier;

public final class MovieBoxContentLambda implements Function2 {
  public final MovieBoxEpisodeGroup $section;
  public final String $title;
  public final String $subtitle;
  public final List $items;
  public final String $sectionId;
  public final int $columns;
  public final Modifier $modifier;
  public final Function1 $onItemClick;
  public final Function1 $onItemLongClick;
  public final int $$changed;

  public MovieBoxContentLambda(MovieBoxEpisodeGroup movieBoxEpisodeGroup, String title, String subtitle, List items, String sectionId, int columns, Modifier modifier, Function1 onItemClick, Function1 onItemLongClick, int changed) {
    this.$section = movieBoxEpisodeGroup;
    this.$title = title;
    this.$subtitle = subtitle;
    this.$items = items;
    this.$sectionId = sectionId;
    this.$columns = columns;
    this.$modifier = modifier;
    this.$onItemClick = onItemClick;
    this.$onItemLongClick = onItemLongClick;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    // The stored flags are ORed with 1 and passed through Updater.updateChangedFlags before the
    // call. The flags handed to invoke are not used.
    MovieBoxKt.EpisodeItem(this.$section, this.$title, this.$subtitle, this.$items, this.$sectionId, this.$columns, this.$modifier, this.$onItemClick, this.$onItemLongClick, composer, Updater.updateChangedFlags(this.$$changed | 1));
    return Unit.INSTANCE;
  }
}
