/*
 * Builds one-argument predicates that test values against a captured set, for example to filter
 * lists by whether an id is in the set.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import app.support2.PendingSupportSend;

public final class SetMembershipPredicate implements Function1 {
    public final int variant;
    public final Set $favoriteTmdbIds;

    public SetMembershipPredicate(int i, Set set) {
        this.variant = i;
        this.$favoriteTmdbIds = set;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 and 1 give the same result: true only when the id is absent, so {3, 7} with 5
        // gives true and with 7 gives false.
        switch (this.variant) {
            case 0: {
                Integer tmdbId = (Integer) obj;
                // Unboxing forces a NullPointerException on a null element before the set is
                // searched.
                tmdbId.intValue();
                return Boolean.valueOf(!this.$favoriteTmdbIds.contains(tmdbId));
            }
            case 1: {
                Integer tmdbId = (Integer) obj;
                tmdbId.intValue();
                return Boolean.valueOf(!this.$favoriteTmdbIds.contains(tmdbId));
            }
            default: {
                // The default variant flips the test: true when the pending send's tempId is in
                // the set, which picks those entries out instead of keeping the others.
                String tempId = ((PendingSupportSend) obj).tempId;
                return Boolean.valueOf(this.$favoriteTmdbIds.contains(tempId));
            }
        }
    }
}
