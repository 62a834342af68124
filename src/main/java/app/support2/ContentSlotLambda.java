/*
 * Draws one entry of a list of TopicSubscriber values and marks the chosen one by comparing
 * contentA with contentB by reference. Kind 0 emits the entry's label, using o2.j_2.B when the two
 * are the same object and o2.j_2.y otherwise. Any other kind uses the same test to pick the
 * selected or the unselected icon.
 */
package app.support2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
   public final int kind;
   public final TopicSubscriber contentA;
   public final TopicSubscriber contentB;

   public ContentSlotLambda(TopicSubscriber contentA, TopicSubscriber contentB, int kind) {
      this.kind = kind;
      this.contentA = contentA;
      this.contentB = contentB;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch (this.kind) {
         case 0: {
            p0.q_2 composer = (p0.q_2) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               TopicSubscriber current = this.contentA;
               // This is an identity comparison, so an equal but distinct TopicSubscriber counts
               // as not chosen.
               m0.g8_2.b(current.label, null, 0L, 0L, null, current == this.contentB ? o2.j_2.B : o2.j_2.y, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038);
            }
            return Unit.INSTANCE;
         }
         default: {
            p0.q_2 composer = (p0.q_2) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               m0.m4_2.b(this.contentA == this.contentB ? support.ActionStrings.getSelectedIcon() : icons.LabeledText.getUnselectedIcon(), null, null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
