/*
 * Stores every argument of one MovieBoxKt.EpisodeList call and, each time it is invoked with a
 * p0.q_2 argument, calls EpisodeList again with them. Items, selected index, texts, options,
 * selected key, both click callbacks and the defaults value pass through unchanged.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.List;

import kotlin.Unit;

public final class MovieBoxLoadAction implements ee.e_2 {
    public final List items;
    public final int selectedIndex;
    public final String title;
    public final String subtitle;
    public final List options;
    public final String selectedKey;
    public final ee.c_2 onItemClick;
    public final ee.c_2 onOptionClick;
    /**
     * The changed value given at construction. invoke sets its lowest bit before use.
     */
    public final int changed;
    /**
     * Passed to EpisodeList as the last argument, exactly as given.
     */
    public final int defaults;

    public MovieBoxLoadAction(List items, int selectedIndex, String title, String subtitle, List options, String selectedKey, ee.c_2 onItemClick, ee.c_2 onOptionClick, int changed, int defaults) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
        this.selectedKey = selectedKey;
        this.onItemClick = onItemClick;
        this.onOptionClick = onOptionClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p0.q_2 composer = (p0.q_2) composerArg;
        // OR-ing with 1 sets only the lowest bit, so changed 6 becomes 7 and changed 7 stays 7
        // before p0.d_2.c0 is applied.
        int flags = p0.d_2.c0(this.changed | 1);
        MovieBoxKt.EpisodeList(this.items, this.selectedIndex, this.title, this.subtitle, this.options, this.selectedKey, this.onItemClick, this.onOptionClick, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
