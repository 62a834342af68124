/*
 * Keeps SupportLoader.loadData's working values in public fields between calls. invokeSuspend
 * stores the value it is resumed with in result, then calls loadData again and passes itself as
 * the last argument.
 */
package app.support2;

import android.content.Context;

import app.support.SupportLoader;

public final class LoadDataContinuation extends xd.c_2 {
   public p0.v0_2 selectedState;
   public Context context;

   public p0.v0_2 queryState;
   public p0.v0_2 resultState;
   public p0.v0_2 loadingState;
   public p0.v0_2 errorState;
   public p0.v0_2 usersState;

   public String key;
   public z0.o_2 cache;
   public int label;
   public Object result;

   public LoadDataContinuation(vd.d_2 completion) {
      // The completion is handed to the superclass constructor.
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Flags the resumed call so the suspend function continues where it left off.
      this.label |= Integer.MIN_VALUE;
      return SupportLoader.loadData(null, null, null, null, null, null, null, null, null, false, this);
   }
}
