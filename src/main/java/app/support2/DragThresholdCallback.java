package app.support2;

import p0.MutableState;
import t1.NestedScrollConnection;
import kotlin.coroutines.Continuation;

/**
 * Nested scroll connection that watches vertical pre-scroll from drags:
 * an upward drag sets the state to false once the pager has left its first
 * page or been scrolled past a small offset, a downward drag sets it to true.
 */
public final class DragThresholdCallback implements NestedScrollConnection {
    public final MutableState openState;
    public final MutableState scrollHolderState;

    public DragThresholdCallback(MutableState openState, MutableState scrollHolderState) {
        this.openState = openState;
        this.scrollHolderState = scrollHolderState;
    }

    /**
     * Only source 1 is handled; any other source leaves the state as it is. Nothing is consumed,
     * since the method always returns 0.
     */
    @Override
    public final long a0(int source, long offsetY) {
        if (source == 1) {
            float xDragDp = h1.c_2.f(offsetY);
            MutableState openState = this.openState;

            // The 2.5 dead zone in each direction keeps small jitter from toggling the state.
            if (xDragDp < -2.5f) {
                p0.d2_2 scrollHolderState = (p0.d2_2) this.scrollHolderState;
                x.s_2 scrollHolder = (x.s_2) scrollHolderState.getValue();
                // First check whether the pager is past its first page; only if not, whether the
                // scroll offset exceeds 0x12 (18).
                if (scrollHolder.d.b.j() > 0) {
                    openState.setValue(Boolean.FALSE);
                } else {
                    x.s_2 scrollHolder2 = (x.s_2) scrollHolderState.getValue();
                    if (scrollHolder2.d.c.j() > 0x12) {
                        openState.setValue(Boolean.FALSE);
                    }
                }
            } else if (h1.c_2.f(offsetY) > 2.5f) {
                openState.setValue(Boolean.TRUE);
            }
        }

        return 0L;
    }

    @Override
    public final long H(int source, long consumed, long available) {
        return 0L;
    }

    /**
     * Post-fling and pre-fling both report zero velocity consumed, so flings pass on unchanged.
     */
    @Override
    public final Object U(long consumed, long available, Continuation continuation) {
        return new v2.o_2(0L);
    }

    @Override
    public final Object p(long available, Continuation continuation) {
        return new v2.o_2(0L);
    }
}
