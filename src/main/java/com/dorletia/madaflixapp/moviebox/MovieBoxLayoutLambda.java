/*
 * Captures the arguments of a MovieBoxKt.SkeletonBox call so the Compose runtime can replay it
 * with a later composer. The stored change flags are ORed with 1 and updated before the call, and
 * the stored default mask is passed through unchanged.
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.Updater;
import androidx.compose.ui.Modifier;

public final class MovieBoxLayoutLambda implements Function2 {
  public final float $widthFraction;
  public final float $height;
  public final Modifier $modifier;
  public final int $$changed;
  public final int $$default;

  public MovieBoxLayoutLambda(float widthFraction, float height, Modifier modifier, int changed, int defaults) {
    this.$widthFraction = widthFraction;
    this.$height = height;
    this.$modifier = modifier;
    this.$$changed = changed;
    this.$$default = defaults;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    MovieBoxKt.SkeletonBox(this.$widthFraction, this.$height, this.$modifier, composer, Updater.updateChangedFlags(this.$$changed | 1), this.$$default);
    return Unit.INSTANCE;
  }
}
