/*
 * Renders one directory user row by calling ContactIcons.DirectoryUserItem with the captured user,
 * two flags and action. The stored changed bits are ORed with 1 and passed through p0.d_2.c0
 * before the call. The changed argument given to invoke is not used.
 */
package app.support2;

import com.dorletia.madaflixapp.data.SupportDirectoryUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
   public final SupportDirectoryUser user;
   public final boolean flagOne;
   public final boolean flagTwo;
   public final Function0 action;
   public final int changedBits;

   public ScreenContentLambda3(SupportDirectoryUser user, boolean flagOne, boolean flagTwo, Function0 action, int changedBits) {
      this.user = user;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.action = action;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      p0.q_2 composer = (p0.q_2) composerArg;
      int flags = p0.d_2.c0(this.changedBits | 1);
      app.support.ContactIcons.DirectoryUserItem(this.user, this.flagOne, this.flagTwo, this.action, composer, flags);
      return Unit.INSTANCE;
   }
}
