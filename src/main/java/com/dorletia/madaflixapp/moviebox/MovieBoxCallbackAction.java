/*
 * Wraps a resource and a one-argument callback as a no-argument action. Running it passes the
 * stored resource to the callback.
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MovieBoxCallbackAction implements Function0 {
    public final int $r8$classId;
    public final MovieBoxResource $mediaId;
    public final Function1 $labelText;

    public MovieBoxCallbackAction(MovieBoxResource mediaId, Function1 label, int classId) {
        this.$r8$classId = classId;
        this.$mediaId = mediaId;
        this.$labelText = label;
    }

    @Override
    public final Object invoke() {
        MovieBoxResource mediaId = this.$mediaId;
        // A null resource skips the callback entirely, and Unit is still returned.
        if (mediaId != null) {
            this.$labelText.invoke(mediaId);
        }
        return Unit.INSTANCE;
    }
}
