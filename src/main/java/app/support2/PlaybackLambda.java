/*
 * Stores the arguments for ActionStrings.a from app.support, not app.actions, and supplies them
 * together with the given Composer each time it is invoked.
 */
package app.support2;

import app.support.ActionStrings;
import ee.Function2;
import kotlin.Unit;
import p0.Composer;

public final class PlaybackLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final long durationMs;
    public final b1.q_2 modifier;
    public final boolean enabled;
    public final int flags;
    public final int caseIndex;

    public PlaybackLambda(String title, String subtitle, long durationMs, b1.q_2 modifier, boolean enabled, int flags, int caseIndex) {
        this.title = title;
        this.subtitle = subtitle;
        this.durationMs = durationMs;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The incoming Integer is ignored and flags get their lowest bit set. caseIndex is passed
        // through as ActionStrings.a's last argument rather than switched on here.
        int changed = p0.d_2.c0(this.flags | 1);
        ActionStrings.a(this.title, this.subtitle, this.durationMs, this.modifier, this.enabled, composer, changed, this.caseIndex);
        return Unit.INSTANCE;
    }
}
