/*
 * Suspend lambda that writes a float progress value into a y0_2 state. Kind 0 routes the value
 * through ActionStrings.applyProgress with an upper cap, while any other kind passes it straight
 * to state.k. invoke runs a fresh copy made by create rather than this instance.
 */
package app.support2;

import app.support.ActionStrings;
import ee.e_2;
import kotlin.Unit;
import p0.y0_2;
import pe.z_2;
import va.b_2;
import vd.d_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import xd.i_2;

public final class ProgressSuspendLambda extends i_2 implements e_2 {
        public final int kind;
    public final float value;

        public final y0_2 state;

        public ProgressSuspendLambda(float progress, y0_2 mutableFloatState , d_2 continuation,int kind) {
            super(2, continuation);
            this.state = mutableFloatState;
            this.value = progress;
            this.kind=kind;
        }

        @Override
        public final d_2 create(Object obj, d_2 continuation) {
    // Copies keep value and state. Kind 0 stays 0 and every other kind becomes 1, which acts the
    // same as any other nonzero kind.
    switch(kind) {
        case 0:
            return new ProgressSuspendLambda(value, state, continuation,0);
        default:
            return new ProgressSuspendLambda(value, state, continuation, 1);

    }
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
              switch(kind){
            case 0:
                return ((ProgressSuspendLambda) create((z_2) obj, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
            return ((ProgressSuspendLambda) create((z_2) obj, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        
        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Unit unit = Unit.INSTANCE;
            float value=this.value;
            y0_2 state=this.state;
            switch(kind){
                case 0:
                  // Only values above 0.99 are lowered for applyProgress: 1.0 becomes 0.99, while
                  // 0.5 passes unchanged. The nonzero kinds below apply no cap.
                  b_2.B(obj);
            // progress is capped just below completion
            ActionStrings.applyProgress(state, value > 0.99f ? 0.99f : value);
          
            return unit;
                default:
            b_2.B(obj);
            state.k(value);
        }
            
            return unit;
        }
        
       
    }
