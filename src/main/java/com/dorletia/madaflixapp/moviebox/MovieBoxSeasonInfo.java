/*
 * Value type pairing a season number with its episode count. Equality, hashing and toString all
 * use both fields.
 */
package com.dorletia.madaflixapp.moviebox;

import format.ObjectStringHelper;

public final class MovieBoxSeasonInfo {
  public final int season;
  public final int episodeCount;



  /** [season] under the name the details' list reads (EpisodeListContent). */
  public final int getSeasonNumber() {
    return this.season;
  }

  public final int getSeason() {
    return this.season;
  }

  public MovieBoxSeasonInfo(int season, int episodeCount) {
    this.season = season;
    this.episodeCount = episodeCount;
  }

  @Override
  public final String toString() {
    return ObjectStringHelper.concat(this.season, this.episodeCount, "MovieBoxSeasonInfo(season=", ", episodeCount=", ")");
  }

  @Override
  public final int hashCode() {
    // For example, season 2 with 10 episodes hashes to 2 * 31 + 10 = 72.
    return (this.season * 31) + this.episodeCount;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MovieBoxSeasonInfo)) {
      return false;
    }
    MovieBoxSeasonInfo movieBoxSeasonInfo = (MovieBoxSeasonInfo) other;
    // Two instances are equal only when both the season and the episode count match.
    if (this.season != movieBoxSeasonInfo.season) {
      return false;
    }
    return this.episodeCount == movieBoxSeasonInfo.episodeCount;
  }
}
