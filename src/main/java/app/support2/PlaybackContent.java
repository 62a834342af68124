/*
 * Composable slot that draws AccountStrings.StatusRow from a playing flag, a title, a visibility
 * flag and a modifier.
 */
package app.support2;

import ee.Function2;
import kotlin.Unit;
import app.support.AccountStrings;
import p0.q_2;

public final class PlaybackContent implements Function2 {
    public final b1.q_2 modifier;
    public final boolean playing;
    public final String title;
    public final boolean visible;

    public PlaybackContent(boolean playing, String title, boolean visible, b1.q_2 modifier, int i) {
        this.playing = playing;
        this.title = title;
        this.visible = visible;
        this.modifier = modifier;
    }

    @Override // ee.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The caller's flag value is read only as a Number and then dropped. The row always gets
        // p0.d_2.c0(385).
        AccountStrings.StatusRow(this.playing, this.title, this.visible, this.modifier, (q_2) obj, p0.d_2.c0(385));
        return Unit.INSTANCE;
    }
}
