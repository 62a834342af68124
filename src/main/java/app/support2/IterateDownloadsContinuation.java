/*
 * Coroutine continuation frame for ActionStrings.iterateDownloads. Its public fields give that
 * function a place to keep a view model, an iterator, a context, a query and several state holders
 * across suspensions.
 */
package app.support2;

import android.content.Context;
import app.actions.ActionStrings;
import java.util.Iterator;

public final class IterateDownloadsContinuation extends xd.c_2 {
    public z0.o_2 viewModel;
    public p0.v0_2 stateB;
    public PendingSupportSend downloadItem;
    public int resumeLabel;
    public Object resultValue;
    public p0.v0_2 stateW;
    public Iterator iterator;
    public p0.v0_2 stateE;
    public p0.v0_2 stateY;
    public p0.v0_2 stateZ;
    public p0.v0_2 stateC;
    public Context context;
    public p0.v0_2 stateD;
    public String query;
    public p0.v0_2 stateA;

    public IterateDownloadsContinuation(vd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting the sign bit marks the frame as resumed. Re-entering iterateDownloads with null
        // arguments and this frame lets it continue from the saved label and fields.
        this.resumeLabel |= Integer.MIN_VALUE;
        return ActionStrings.iterateDownloads(null, null, null, null,
                null, null, null, null, null, null, null, this);
    }
}
