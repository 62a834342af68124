/*
 * Composable two-argument callback that renders LabeledText.labeledField from values captured at
 * construction. invoke passes the nine captured field values through in constructor order,
 * followed by the Composer and two flag values, and returns Unit.
 */
package app.support2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import input.FieldOptions;
import kotlin.Unit;
import labels.LabeledText;
import runtime.ChangedFlags;
import runtime.Composer;
import transform.TextTransform;
import androidx.compose.ui.Modifier;

public final class RowContentLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final Modifier icon;
    public final FieldOptions colors;
    public final Function1 onClick;
    public final TextTransform modifier;
    public final String subtitle;
    public final String title;
    public final Function2 leading;
    public final Function2 trailing;
    public final boolean enabled;

    public RowContentLambda(String title2, Function1 onClick2, String subtitle2, Modifier icon2, boolean enabled2, Function2 leading2, Function2 trailing2, TextTransform modifier2, FieldOptions colors2, int changed2, int defaultFlags2) {
        this.title = title2;
        this.onClick = onClick2;
        this.subtitle = subtitle2;
        this.icon = icon2;
        this.enabled = enabled2;
        this.leading = leading2;
        this.trailing = trailing2;
        this.modifier = modifier2;
        this.colors = colors2;
        this.changed = changed2;
        this.defaultFlags = defaultFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer, which throws if it is another type, and its
        // value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured changed flags get bit 1 set before going through
        // ChangedFlags.updateChangedFlags. defaultFlags is forwarded unchanged as the last
        // argument.
        int c02 = ChangedFlags.updateChangedFlags(this.changed | 1);
        LabeledText.labeledField(this.title, this.onClick, this.subtitle, this.icon, this.enabled, this.leading, this.trailing, this.modifier, this.colors, composer, c02, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
