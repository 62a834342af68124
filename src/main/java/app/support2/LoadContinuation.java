/*
 * Continuation for ContactIcons.load: on resumption it records the result, flags the label, and
 * calls load again with null for its three leading arguments and itself as the continuation.
 */
package app.support2;

import android.content.Context;
import app.loading.ContactIcons;
import p0.v0_2;
import vd.d_2;
import xd.c_2;

public final class LoadContinuation extends c_2 {

        public v0_2 firstState;

        public v0_2 secondState;

        public Context context;

        public Object result;

        public int label;

        public LoadContinuation(d_2 continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // marks the continuation as resumed before re-entering the suspend function
            this.label |= 0x80000000;
            return ContactIcons.load(null, null, null, this);
        }
    }
