// Stand-in for kotlinx.coroutines.flow.FlowCollector under its R8 name se.i_2 (the lowered
// collectors implement emit with the stand-in continuation vd.d_2): it IS a FlowCollector, and the
// real emit hands on to the lowered one.
package se;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface i_2 extends FlowCollector<Object> {
    Object emit(Object value, vd.d_2 continuation);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object emit(Object value, Continuation continuation) {
        return emit(value, vd.d_2.of(continuation));
    }
}
