/*
 * Continuation for ContactIcons.loadAll: on resumption it stores the incoming result, sets the
 * label's top bit, and calls loadAll with nine nulls and itself. loadAll therefore gets no data
 * through those arguments, only through this object.
 */
package app.support2;

import android.content.Context;
import app.loading.ContactIcons;
import p0.v0_2;
import p0.z0_2;
import vd.d_2;
import xd.c_2;

public final class LoadContinuation2 extends c_2 {

        public Context context;

        public  Object result;

        public  int label;

        public String text;

        public z0_2 counter;
        public v0_2 firstState;
        public v0_2 secondState;
        public v0_2 thirdState;
        public v0_2 fourthState;
        public v0_2 fifthState;
        public int index;

        public LoadContinuation2(d_2 continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // marks the continuation as resumed before re-entering the suspend function
            this.label |= 0x80000000;
            return ContactIcons.loadAll(null, null, null, null, null, null, null, null, null, this);
        }
    }
