// Stand-in for the statics R8 merged under ma.b_2 (among them material-icon getters):
// B() = Icons.Filled.Close (as o1.e_2); a_3 = Play in-app update's component singleton (ma.f),
// a static field as in the original, so Kotlin reads it with a platform type.
package ma;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class b_2 {
    public static f a_3;
    /** The cached Filled.ImageNotSupported icon of the card editor (built once by its first drawer). */
    public static o1.e_2 f_2;

    private b_2() {}
    /** h(state): the state's Boolean value (a progress flag read by the selection bar). */
    public static boolean h(p0.v0_2 state) {
        return (Boolean) state.getValue();
    }

    public static o1.e_2 B() {
        return new o1.e_2(CloseKt.getClose(Icons.Filled.INSTANCE));
    }

    /** The cached Filled.ViewCarousel icon of the message card (built once by its first drawer). */
    public static o1.e_2 k;

    /** A() = Icons.Filled.Movie (the app's mark: the brand header, an optional update). */
    public static o1.e_2 A() {
        return new o1.e_2(androidx.compose.material.icons.filled.MovieKt.getMovie(Icons.Filled.INSTANCE));
    }

    /** The cached Filled.DisplaySettings icon of the device info's screen section (built once by its first drawer). */
    public static o1.e_2 d_3;

    /** D() = Icons.Filled.ManageAccounts (the member management header's icon). */
    public static o1.e_2 D() {
        return new o1.e_2(androidx.compose.material.icons.filled.ManageAccountsKt.getManageAccounts(Icons.Filled.INSTANCE));
    }

    /** n(label, value, modifier, composer, changed): a statistic tile (the member management header's counters). */
    public static Object n(String label, String value, androidx.compose.ui.Modifier modifier, p0.q_2 composer, int changed) {
        return ma.StatTile.draw(label, value, modifier, composer);
    }
}
