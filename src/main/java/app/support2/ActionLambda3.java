/*
 * Composable two-argument callback that draws one of three row layouts from the same captured
 * title, state text and icon. The integer kind fixed at construction picks the layout. The caller
 * passes a Composer and an Integer, and every call returns Unit.
 */
package app.support2;

import work.state.DiagnosticStrings;
import kotlin.jvm.functions.Function2;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import runtime.ChangedFlags;
import runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ActionLambda3 implements Function2 {
    public final int kind;
    public final ImageVector visible;
    public final String title;
    public final String state;

    public ActionLambda3(ImageVector icon, String title, String subtitle, int changed, int kind) {
        this.kind = kind;
        this.visible = icon;
        this.title = title;
        this.state = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 draws DiagnosticStrings.infoRow and kind 1 draws infoCard. Every other value,
        // negative ones included, falls to ComposeHelpers.SettingsSection, and all three get their
        // arguments in the same order.
        switch (kind) {
            case 0:
                DiagnosticStrings.infoRow(ChangedFlags.updateChangedFlags(0x1b1), this.title, this.state, this.visible, composer);
                break;
            case 1:
                DiagnosticStrings.infoCard(ChangedFlags.updateChangedFlags(0x1b1), this.title, this.state, this.visible, composer);
                break;
            default:
                ComposeHelpers.SettingsSection(ChangedFlags.updateChangedFlags(0x1b1), this.title, this.state, this.visible, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
