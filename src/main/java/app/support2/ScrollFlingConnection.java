/*
 * Tracks a pull offset in offsetState through three callbacks, guarded by isDragging. a0 and H add
 * f(available) to the offset when that amount is positive, source is 1, and two values read
 * through scrollState are both 0; the sum goes to Y with bounds 0 and 218.3. H also lets a
 * negative amount lower a positive offset, but never below 0. p either pins the offset at 118,
 * sets isDragging and runs the stored function, or resets the offset to 0.
 */
package app.support2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

// Pull-down gesture: the offset grows while the list sits at its top and fires the callback once on release past the threshold.
public final class ScrollFlingConnection implements t1.a_2 {
    public final x.s_2 scrollState;
    public final MutableState isDragging;
    public final MutableState offsetState;
    public final MutableState swipeState;

    public ScrollFlingConnection(x.s_2 scrollState, MutableState isDragging, MutableState offsetState, MutableState swipeState) {
        this.scrollState = scrollState;
        this.isDragging = isDragging;
        this.offsetState = offsetState;
        this.swipeState = swipeState;
    }

    @Override
    public final long H(int source, long consumed, long available) {
        x.s_2 scrollState = this.scrollState;
        // atTop needs both readings to equal 0; if either is nonzero, the downward branch below is
        // skipped and only the lowering branch can apply.
        boolean atTop = scrollState.d.b.j() == 0 && scrollState.d.c.j() == 0;
        State isDragging = this.isDragging;
        MutableState offsetState = this.offsetState;
        float f2 = 0.0f;
        // This branch returns early, so the lowering branch below is never reached on the same
        // call. Its result is built by e from 0 and the full amount, while every other path
        // returns 0.
        if (source == 1 && atTop && h1.c_2.f(available) > 0.0f && !((Boolean) isDragging.getValue()).booleanValue()) {
            float floatValue = ((Number) offsetState.getValue()).floatValue();
            offsetState.setValue(Float.valueOf(s1.c_2.Y(h1.c_2.f(available) + floatValue, 0.0f, 218.3f)));
            return android.support.v4.media.session.b_2.e(0.0f, h1.c_2.f(available));
        }
        // Runs only for a negative amount while the offset is positive and no drag is active;
        // atTop is not required. For example, offset 50 with amount -80 gives -30, which the next
        // line turns into 0.
        if (source == 1 && h1.c_2.f(available) < 0.0f && ((Number) offsetState.getValue()).floatValue() > 0.0f && !((Boolean) isDragging.getValue()).booleanValue()) {
            float floatValue = ((Number) offsetState.getValue()).floatValue();
            float newOffset = h1.c_2.f(available) + floatValue;
            // f2 stays 0, so a negative sum becomes 0 and a zero or positive sum is kept as
            // computed.
            offsetState.setValue(Float.valueOf(!(newOffset < 0.0f) ? newOffset : f2));
        }
        return 0L;
    }

    @Override
    public final Object U(long consumed, long available, Continuation continuation) {
        return new v2.o_2(0L);
    }

    @Override
    public final long a0(int source, long available) {
        x.s_2 scrollState = this.scrollState;
        boolean atTop = scrollState.d.b.j() == 0 && scrollState.d.c.j() == 0;
        boolean pullingDown = h1.c_2.f(available) > 0.0f;
        // Uses the same gate and the same 218.3 bound as the first branch of H, so either callback
        // can raise the offset.
        if (source == 1 && atTop && pullingDown && !((Boolean) this.isDragging.getValue()).booleanValue()) {
            MutableState offsetState = this.offsetState;
            float floatValue = ((Number) offsetState.getValue()).floatValue();
            offsetState.setValue(Float.valueOf(s1.c_2.Y(h1.c_2.f(available) + floatValue, 0.0f, 218.3f)));
            return android.support.v4.media.session.b_2.e(0.0f, h1.c_2.f(available));
        }
        return 0L;
    }

    @Override
    public final Object p(long available, Continuation continuation) {
        MutableState offsetState = this.offsetState;
        // 118 is the threshold. An offset from 118 up to 218.3 is pinned to 118 here; when
        // isDragging is already true, the offset is left unchanged and the function is not run
        // again.
        if (((Number) offsetState.getValue()).floatValue() >= 118.0f) {
            MutableState isDragging = this.isDragging;
            if (!((Boolean) isDragging.getValue()).booleanValue()) {
                // isDragging is set before the function runs, so from this point H and a0 stop
                // changing the offset until isDragging is false again.
                isDragging.setValue(Boolean.TRUE);
                offsetState.setValue(Float.valueOf(118.0f));
                ((Function0) this.swipeState.getValue()).invoke();
            }
        } else {
            // Any offset below 118 drops straight to 0; for example, 117.9 becomes 0.
            offsetState.setValue(Float.valueOf(0.0f));
        }
        return new v2.o_2(0L);
    }
}
