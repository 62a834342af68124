/*
 * Restart callback for three list composables that share a client, a query, an action callback and
 * a select callback. primary and secondary are plain Objects whose real types depend on classId
 * and are cast back on every call. Id 0 holds a MovieBoxSource and a List for VideoListPanel, 1
 * holds two callbacks for EpisodePanel, and any other id holds a MovieBoxTextProvider and a List
 * for SubtitleList. The constructor that built the instance therefore decides which casts succeed.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListDispatcher implements Function2 {
    public final int classId;
    public final MovieBoxClient client;
    public final String query;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Object primary;
    public final Object secondary;

    /**
     * This form always builds the EpisodePanel variant, storing function12 as primary and
     * function2 as secondary.
     */
    public ListDispatcher(
            MovieBoxClient movieBoxClient,
            String str,
            Function0 function0,
            Function1 function1,
            Function1 function12,
            Function2 function2,
            int i) {
        this.classId = 1;
        this.client = movieBoxClient;
        this.query = str;
        this.onAction = function0;
        this.onSelect = function1;
        this.primary = function12;
        this.secondary = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // A mismatch between classId and the stored types shows up here as
                // ClassCastException during recomposition, not when the object is built.
                MovieBoxSource movieBoxSource = (MovieBoxSource) this.primary;
                List list = (List) this.secondary;
                ((Integer) obj2).getClass();
                MovieBoxKt.VideoListPanel(
                        this.client,
                        this.query,
                        movieBoxSource,
                        list,
                        this.onAction,
                        this.onSelect,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(221185));
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.primary;
                Function2 function2 = (Function2) this.secondary;
                ((Integer) obj2).getClass();
                // In EpisodePanel's argument list, the two stored callbacks follow onAction and
                // onSelect.
                MovieBoxKt.EpisodePanel(
                        this.client,
                        this.query,
                        this.onAction,
                        this.onSelect,
                        function1,
                        function2,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(224641));
                return Unit.INSTANCE;
            default:
                // Any id besides 0 and 1 lands here.
                MovieBoxTextProvider movieBoxTextProvider = (MovieBoxTextProvider) this.primary;
                List list2 = (List) this.secondary;
                ((Integer) obj2).getClass();
                MovieBoxKt.SubtitleList(this.client, this.query, movieBoxTextProvider, list2, this.onAction, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(221185));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the variant chosen by i2. For ids other than 1, obj must be a MovieBoxSource when i2
     * is 0 and a MovieBoxTextProvider otherwise.
     */
    public ListDispatcher(
            MovieBoxClient movieBoxClient,
            String str,
            Object obj,
            List list,
            Function0 function0,
            Function1 function1,
            int i,
            int i2) {
        this.classId = i2;
        this.client = movieBoxClient;
        this.query = str;
        this.primary = obj;
        this.secondary = list;
        this.onAction = function0;
        this.onSelect = function1;
    }
}
