/*
 * Performs one small write on a single state holder chosen by kind when invoked. Kinds 0 and 5 set
 * true. Kinds 1, 3, 6, 11, 12 and any unlisted kind set false. Kinds 7 and 8 set Admins and Users,
 * and 9 and 10 set an empty string. Kinds 2 and 4 instead read the state as a List and return a
 * new holder with its size, leaving the state unchanged.
 */
package app.support2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagStateResetAction implements ee.a_2 {
   /** SupportScreenContent 1's clear icon and 2's dismiss label: ComposeLambdas' « Effacer » and « Annuler ». */
   public static final x0.a_2 iconButtonContent = ThemeKeys.lambda7;
   public static final x0.a_2 buttonContent = ThemeKeys.lambda32;

   public final int kind;
   public final MutableState state;

   public FlagStateResetAction(int kind, MutableState state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 1:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 2:
            // The state must hold a List here or the cast throws ClassCastException; for example,
            // an empty list gives a holder of 0.
            return p0.d_2.Q(((List) this.state.getValue()).size(), p0.p0_2.z);
         case 3:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 4:
            return p0.d_2.Q(((List) this.state.getValue()).size(), p0.p0_2.z);
         case 5:
            this.state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 6:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 7:
            this.state.setValue("Admins");
            return Unit.INSTANCE;
         case 8:
            this.state.setValue("Users");
            return Unit.INSTANCE;
         case 9:
            this.state.setValue("");
            return Unit.INSTANCE;
         case 10:
            this.state.setValue("");
            return Unit.INSTANCE;
         case 11:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 12:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         default:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
      }
   }
}
