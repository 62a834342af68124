/*
 * Zero-argument callback that builds a season object from a MovieBoxItem and its episode groups
 * and stores it in the result state. On invoke it reads the current selected index and flattens
 * the resources of every group into one new list. It then wraps name, item title, cover URL, index
 * and list into a Season for classId 0 or a MovieBoxSeason for any other id. The two branches are
 * otherwise identical.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

public final class MovieListLoader implements ee.a_2 {
    public final int classId;
    public final String name;
    public final MovieBoxItem item;
    public final List groups;
    public final p0.v0_2 selectedIndex;
    public final p0.v0_2 result;

    public MovieListLoader(String name, MovieBoxItem item, List groups, p0.v0_2 selectedIndex, p0.v0_2 result, int classId) {
        this.classId = classId;
        this.name = name;
        this.item = item;
        this.groups = groups;
        this.selectedIndex = selectedIndex;
        this.result = result;
    }

    /** The form the episode list's season button (ResourceListItem) builds, with Compose states. */
    public MovieListLoader(String name, MovieBoxItem item, List groups, androidx.compose.runtime.MutableState selectedIndex,
            androidx.compose.runtime.MutableState result, int classId) {
        // Reuses the given states when they are already p0.v0_2 and wraps them otherwise, so the
        // main constructor always receives p0.v0_2 values.
        this(name, item, groups, selectedIndex instanceof p0.v0_2 ? (p0.v0_2) selectedIndex : new p0.v0_2(selectedIndex),
                result instanceof p0.v0_2 ? (p0.v0_2) result : new p0.v0_2(result), classId);
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        p0.v0_2 result = this.result;
        p0.d2_2 selectedIndex = this.selectedIndex;
        List groups = this.groups;
        MovieBoxItem item = this.item;
        switch (classId) {
            case 0:
                {
                    String itemTitle = item.title;
                    String itemCover = item.coverUrl;
                    LinkedHashMap cache = MovieBoxKt.cache;
                    // The selected state must hold a Number. Its value is read at invoke time, not
                    // at construction, so later changes to the selection are picked up.
                    int intValue = ((Number) selectedIndex.getValue()).intValue();
                    // A fresh list is built on every call, so a season stored earlier in result is
                    // not altered when invoke runs again.
                    ArrayList list = new ArrayList<>();
                    // all resources of every episode group, in order
                    for (MovieBoxEpisodeGroup group : (Iterable<MovieBoxEpisodeGroup>) groups) {
                        sd.t_2.h0(list, (Iterable) group.resources);
                    }
                    result.setValue(new Season(name, itemTitle, itemCover, intValue, list));
                    return unit;
                }
            default:
                {
                    String itemTitle = item.title;
                    String itemCover = item.coverUrl;
                    LinkedHashMap cache = MovieBoxKt.cache;
                    int intValue = ((Number) selectedIndex.getValue()).intValue();
                    ArrayList list = new ArrayList<>();
                    for (MovieBoxEpisodeGroup group : (Iterable<MovieBoxEpisodeGroup>) groups) {
                        sd.t_2.h0(list, (Iterable) group.resources);
                    }
                    result.setValue(new MovieBoxSeason(name, itemTitle, itemCover, intValue, list));
                    return unit;
                }
        }
    }
}
