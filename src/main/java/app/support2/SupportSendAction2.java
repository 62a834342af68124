/*
 * Starts a support message send when invoked, choosing between two paths by mode. Modes 0 and 1
 * build a ThreadListLoader from fixed draft strings and a ThreadListState, differing only in the 1
 * or 2 passed first, and hand it to pe.b0_2.v with the captured scope. Mode 2 reads the chosen
 * category and the title and message states. It then either hands a SaveKingCategoryMessage task
 * to pe.b0_2.v or reports an error through onError.
 */
package app.support2;

import com.dorletia.madaflixapp.data.AppCategory;

import kotlin.Unit;

public final class SupportSendAction2 implements ee.a_2 {
   /**
    * form, draftTitle, draftBody and sessionState are typed Object because each constructor stores
    * different types in them. The second constructor stores a ThreadListState, two Strings and a
    * p0.z0_2; the first stores four p0.v0_2 holders.
    */
   public final Object form;
   public final Object draftTitle;
   public final Object draftBody;
   public final ee.c_2 onError;
   public final ue.e_2 scope;
   public final p0.v0_2 categoryState;
   public final p0.v0_2 titleState;
   public final p0.v0_2 messageState;
   public final p0.v0_2 userState;
   public final p0.v0_2 imageState;
   public final p0.v0_2 linkState;
   public final p0.v0_2 priorityState;
   public final p0.v0_2 flagState;
   public final p0.v0_2 pinState;
   public final Object sessionState;
   public final int mode;

   public SupportSendAction2(ee.c_2 onError, ue.e_2 scope, p0.v0_2 categoryState, p0.v0_2 titleState, p0.v0_2 messageState, p0.v0_2 userState, p0.v0_2 imageState, p0.v0_2 linkState, p0.v0_2 priorityState, p0.v0_2 flagState, p0.v0_2 pinState, p0.v0_2 form, p0.v0_2 draftTitle, p0.v0_2 draftBody, p0.v0_2 sessionState) {
      // This constructor always sets mode 2, matching the types the default branch casts to.
      this.mode = 2;
      this.onError = onError;
      this.scope = scope;
      this.categoryState = categoryState;
      this.titleState = titleState;
      this.messageState = messageState;
      this.userState = userState;
      this.imageState = imageState;
      this.linkState = linkState;
      this.priorityState = priorityState;
      this.flagState = flagState;
      this.pinState = pinState;
      this.form = form;
      this.draftTitle = draftTitle;
      this.draftBody = draftBody;
      this.sessionState = sessionState;
   }

   /**
    * Modes 0 and 1 cast the four Object fields back to the types taken here, so this constructor
    * pairs with those modes.
    */
   public SupportSendAction2(ue.e_2 scope, ThreadListState form, String draftTitle, String draftBody, ee.c_2 onError, p0.v0_2 categoryState, p0.v0_2 titleState, p0.v0_2 messageState, p0.z0_2 sessionState, p0.v0_2 userState, p0.v0_2 imageState, p0.v0_2 linkState, p0.v0_2 priorityState, p0.v0_2 flagState, p0.v0_2 pinState, int mode) {
      this.mode = mode;
      this.scope = scope;
      this.form = form;
      this.draftTitle = draftTitle;
      this.draftBody = draftBody;
      this.onError = onError;
      this.categoryState = categoryState;
      this.titleState = titleState;
      this.messageState = messageState;
      this.sessionState = sessionState;
      this.userState = userState;
      this.imageState = imageState;
      this.linkState = linkState;
      this.priorityState = priorityState;
      this.flagState = flagState;
      this.pinState = pinState;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         ThreadListState threadForm = (ThreadListState)this.form;
         String title = (String)this.draftTitle;
         String body = (String)this.draftBody;
         p0.z0_2 session = (p0.z0_2)this.sessionState;
         ThreadListLoader loader = new ThreadListLoader(1, this.onError, title, body, threadForm, this.categoryState, this.titleState, this.messageState, this.userState, this.imageState, this.linkState, this.priorityState, this.flagState, this.pinState, session, null);
         pe.b0_2.v(this.scope, null, null, loader, 3);
         return Unit.INSTANCE;
      }
      case 1: {
         ThreadListState threadForm = (ThreadListState)this.form;
         String title = (String)this.draftTitle;
         String body = (String)this.draftBody;
         p0.z0_2 session = (p0.z0_2)this.sessionState;
         ThreadListLoader loader = new ThreadListLoader(2, this.onError, title, body, threadForm, this.categoryState, this.titleState, this.messageState, this.userState, this.imageState, this.linkState, this.priorityState, this.flagState, this.pinState, session, null);
         pe.b0_2.v(this.scope, null, null, loader, 3);
         return Unit.INSTANCE;
      }
      default: {
         p0.v0_2 formState = (p0.v0_2)this.form;
         p0.v0_2 draftTitleState = (p0.v0_2)this.draftTitle;
         p0.v0_2 draftBodyState = (p0.v0_2)this.draftBody;
         // The category may be null. Title and message are read at invoke time and passed through
         // me.p_2.X0 before they are checked.
         AppCategory category = (AppCategory)this.categoryState.getValue();
         String title = me.p_2.X0((String)this.titleState.getValue()).toString();
         String message = me.p_2.X0((String)this.messageState.getValue()).toString();

         // All three checks must pass: a null category, or me.p_2.B0 holding for either title or
         // message, sends the error instead. The task gets the checked category, title and message
         // along with the state holders, including the draft holders cast from the Object fields.
         if (category != null && !me.p_2.B0(title) && !me.p_2.B0(message)) {
            SaveKingCategoryMessage task = new SaveKingCategoryMessage(this.userState, category, title, message, this.imageState, this.linkState, this.priorityState, this.flagState, this.pinState, formState, this.onError, this.titleState, this.messageState, draftTitleState, draftBodyState, this.categoryState, (p0.v0_2)this.sessionState, null);
            pe.b0_2.v(this.scope, null, null, task, 3);
         } else {
            // The error asks the user to choose a series and then fill in the title and message,
            // and it is tagged "error" rather than the "warning" that PublishAction uses.
            j0.a_2.F("Choisissez une série, puis renseignez le titre et le message.", "error", this.onError);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
