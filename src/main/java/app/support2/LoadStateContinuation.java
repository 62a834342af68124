/*
 * Coroutine continuation frame for admin LabeledText.loadState. Its fields can carry the API,
 * flags, pending and error values and many state holders across a suspension.
 */
package app.support2;

import app.admin.LabeledText;
import com.dorletia.madaflixapp.data.ZentetiaApi;

public final class LoadStateContinuation extends xd.c_2 {
    public ZentetiaApi api;
    public p0.v0_2 stateA;
    public Object pendingValue;
    public boolean hasError;
    public Object errorValue;
    public p0.v0_2 stateB;
    public int resumeLabel;
    public Object resultValue;
    public boolean isRefreshing;
    public p0.v0_2 stateC;
    public p0.v0_2 stateD;
    public p0.v0_2 stateE;
    public p0.v0_2 stateF;
    public p0.v0_2 stateG;
    public boolean isLoading;
    public p0.v0_2 stateI;
    public p0.v0_2 stateY;
    public p0.v0_2 stateZ;

    public LoadStateContinuation(vd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit on resumeLabel flags a resume. loadState gets placeholder arguments (false
        // or null) and reads its real state from this frame.
        this.resumeLabel |= Integer.MIN_VALUE;
        return LabeledText.loadState(false, null, null, null, null, false,
                null, null, null, null, null, null, null, null, false, this);
    }
}
