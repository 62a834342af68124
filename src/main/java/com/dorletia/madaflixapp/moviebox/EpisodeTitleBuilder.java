/*
 * Maps an episode number to a copy of the captured MovieBoxResource for that episode, in the
 * season currently held by seasonState. The copy gets an id built from the season, the episode,
 * the stored index and the key, and the title "Episode " followed by the number.
 */
package com.dorletia.madaflixapp.moviebox;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import runtime.StringTemplates;
import text.NumberLabels;

public final class EpisodeTitleBuilder implements Function1 {
    public final MovieBoxResource entry;
    public final int index;
    public final String key;
    public final MutableState seasonState;

    public EpisodeTitleBuilder(MovieBoxResource entry, int index, String key, MutableState seasonState) {
        this.entry = entry;
        this.index = index;
        this.key = key;
        this.seasonState = seasonState;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws if the argument is null or not an Integer.
        int episode = (Integer) o;
        State season = this.seasonState;
        StringBuilder builder = StringTemplates.concat(((Number) season.getValue()).intValue(), episode, "local_player_s", "_e", "_");
        int index = this.index;
        // The id ends with the index, an underscore and the key, appended after the text that
        // StringTemplates.concat returns.
        String id = builder.append(index).append("_").append(key).toString();
        int seasonNumber = ((Number) season.getValue()).intValue();
        String title = NumberLabels.withPrefix(episode, "Episode ");
        return MovieBoxResource.copy(entry, id, "", index, seasonNumber, episode, title, 0L, 3640);
    }
}
