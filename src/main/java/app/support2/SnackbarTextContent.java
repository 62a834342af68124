/*
 * Renders one fixed French line of text through m0.g8_2.b, choosing the string from two flags.
 * Variant 0 chooses among download and export messages; any other variant chooses among move
 * messages. Both branches skip drawing, and call composer.P() instead, under the same flag and
 * composer.C() test.
 */
package app.support2;

import kotlin.Unit;

public final class SnackbarTextContent implements ee.e_2 {
    public final int variant;
    public final boolean $isDownloaded;
    public final boolean isSubtitle;

    public SnackbarTextContent(int variant, boolean isDownloaded, boolean isSubtitle) {
        this.variant = variant;
        this.$isDownloaded = isDownloaded;
        this.isSubtitle = isSubtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                {
                    p0.q_2 composer = (p0.q_2) composerArg;
                    // The text is drawn unless the low two flag bits equal 2 and composer.C() is
                    // true. For example, flags 6 (6 & 3 = 2) with C() true skips drawing.
                    if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.C()) {
                        // Downloaded and subtitle gives "Sous-titre téléchargé". Not downloaded
                        // gives "Export public impossible" whatever isSubtitle is. Downloaded but
                        // not subtitle gives "Téléchargement terminé".
                        String text = (this.$isDownloaded && this.isSubtitle) ? "Sous-titre téléchargé" : !this.$isDownloaded ? "Export public impossible" : "Téléchargement terminé";
                        long unspecified = 0;
                        m0.g8_2.b(text, null, unspecified, unspecified, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    } else {
                        composer.P();
                    }
                    break;
                }
            default:
                {
                    p0.q_2 composer = (p0.q_2) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.C()) {
                        // Here $isDownloaded is checked first: true gives "Vidéo déplacée", false
                        // with isSubtitle true gives "Déplacement impossible", and both false
                        // gives "Déplacement en cours…".
                        String text = this.$isDownloaded ? "Vidéo déplacée" : this.isSubtitle ? "Déplacement impossible" : "Déplacement en cours…";
                        long unspecified = 0;
                        m0.g8_2.b(text, null, unspecified, unspecified, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    } else {
                        composer.P();
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
