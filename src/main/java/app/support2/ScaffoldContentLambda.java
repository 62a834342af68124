/*
 * Composable content callback that shows a surface hosting PanelContent only while enabledState
 * holds false and textState holds null. The surface body is a remembered composable lambda built
 * from twenty captured values, which is every field except enabledState and textState. Those two
 * are read only to decide whether to draw.
 */
package app.support2;

import events.EventStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lambdas.ComposableLambdas;
import runtime.Composer;
import androidx.compose.runtime.MutableState;
import widgets.Surfaces;

public final class ScaffoldContentLambda implements Function2 {
    public final boolean isActive;
    public final boolean isDark;
    public final boolean isRound;
    public final String label;
    public final EventStream events;
    public final MutableState offsetState;
    public final MutableState sizeState;
    public final Function1 onClick;
    public final Function1 onChange;
    public final MutableState textState;
    public final MutableState hintState;
    public final MutableState modeState;
    public final MutableState focusedState;
    public final MutableState pressedState;
    public final MutableState hoveredState;
    public final MutableState dragState;
    public final MutableState shapeState;
    public final MutableState colorState;
    public final MutableState focusState;
    public final MutableState progressState;
    public final MutableState countState;
    public final MutableState enabledState;

    public ScaffoldContentLambda(MutableState enabledState, MutableState textState, EventStream events, MutableState focusState, Function1 onClick, boolean isDark, MutableState hintState, String label, MutableState modeState, boolean isRound, MutableState focusedState, MutableState pressedState, MutableState hoveredState, MutableState dragState, MutableState offsetState, MutableState sizeState, Function1 onChange, boolean isActive, MutableState countState, MutableState progressState, MutableState colorState, MutableState shapeState) {
        this.enabledState = enabledState;
        this.textState = textState;
        this.events = events;
        this.focusState = focusState;
        this.onClick = onClick;
        this.isDark = isDark;
        this.hintState = hintState;
        this.label = label;
        this.modeState = modeState;
        this.isRound = isRound;
        this.focusedState = focusedState;
        this.pressedState = pressedState;
        this.hoveredState = hoveredState;
        this.dragState = dragState;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.onChange = onChange;
        this.isActive = isActive;
        this.countState = countState;
        this.progressState = progressState;
        this.colorState = colorState;
        this.shapeState = shapeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flag argument equal 2 and the composer reports skipping,
        // the whole group is skipped. For example, 6 & 3 = 2 allows skipping, while 7 & 3 = 3
        // always composes.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!((Boolean) this.enabledState.getValue()) && (String) this.textState.getValue() == null) {
            // The two floats go to Surfaces.surface as its fifth and sixth arguments, with 2
            // before 12.
            float outer = 12;
            float inner = 2;
            // rememberComposableLambda is keyed by a fixed integer. The PanelContent it wraps
            // receives the captured state holders themselves, so the panel works on the same
            // MutableState objects as the caller. The trailing constants are passed as given.
            Surfaces.surface(null, null, 0L, 0L, inner, outer, null, ComposableLambdas.rememberComposableLambda(-83921189, new PanelContent(this.events, this.focusState, this.onClick, this.isDark, this.hintState, this.label, this.modeState, this.isRound, this.focusedState, this.pressedState, this.hoveredState, this.dragState, this.offsetState, this.sizeState, this.onChange, this.isActive, this.countState, this.progressState, this.colorState, this.shapeState), composer), composer, 12804096, 79);
        }
        return Unit.INSTANCE;
    }
}
