/*
 * Deferred action over a shared MessageIdSet, with classId fixed at construction picking what
 * invoke does: 0 calls cacheRoutes, 1 through 6 call dropLastEntry, and any other value clears the
 * set. Each path returns Unit, so an instance fits anywhere a Kotlin () -> Unit is expected.
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import messages.MessageIdSet;

public final class ActionRunner implements Function0 {
    public final int classId;
    public final MessageIdSet ids;

    public ActionRunner(MessageIdSet messageIdSet, int i) {
        this.classId = i;
        this.ids = messageIdSet;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                MovieBoxKt.cacheRoutes(this.ids);
                return Unit.INSTANCE;
            case 1:
                MovieBoxKt.dropLastEntry(this.ids);
                return Unit.INSTANCE;
            case 2:
                MovieBoxKt.dropLastEntry(this.ids);
                return Unit.INSTANCE;
            case 3:
                MovieBoxKt.dropLastEntry(this.ids);
                return Unit.INSTANCE;
            case 4:
                MovieBoxKt.dropLastEntry(this.ids);
                return Unit.INSTANCE;
            case 5:
                MovieBoxKt.dropLastEntry(this.ids);
                return Unit.INSTANCE;
            case 6:
                MovieBoxKt.dropLastEntry(this.ids);
                return Unit.INSTANCE;
            // Any id outside 0 to 6, including a negative one, empties the whole set rather than
            // removing one entry.
            default:
                this.ids.clear();
                return Unit.INSTANCE;
        }
    }
}
