/*
 * Runs a form's publish step when invoked. Nothing starts while FormReset reports the form as
 * saving or the check state as uploading. Mode 0 validates the entered values and reports problems
 * through onError via j0.a_2.F; when they pass, it hands a SaveKingCategoryMessage task to
 * pe.b0_2.v with the captured scope. Any other mode skips validation and hands over a
 * KingCategoryHighlightsTask instead.
 */
package app.support2;

import app.support.FormReset;

import kotlin.Unit;

public final class PublishAction implements ee.a_2 {
   public final p0.v0_2 imageState;
   public final p0.v0_2 pinState;
   public final ue.e_2 scope;
   public final p0.v0_2 formState;
   public final p0.v0_2 checkState;
   public final int mode;
   public final ee.c_2 onError;
   public final p0.v0_2 titleState;
   public final p0.v0_2 dateState;
   public final p0.v0_2 bodyState;
   public final p0.v0_2 categoryState;
   public final p0.v0_2 linkFlag;
   public final p0.v0_2 userState;
   public final p0.v0_2 priorityState;
   public final p0.v0_2 flagState;
   public final p0.v0_2 sessionState;
   public final p0.v0_2 extraState;
   public final p0.v0_2 linkState;

   /**
    * This constructor takes scope first and sets mode 1, while the other takes onError first and
    * sets mode 0, so argument order alone decides which task invoke starts.
    */
   public PublishAction(ue.e_2 scope, p0.v0_2 formState, p0.v0_2 checkState, ee.c_2 onError, p0.v0_2 titleState, p0.v0_2 categoryState, p0.v0_2 bodyState, p0.v0_2 linkFlag, p0.v0_2 imageState, p0.v0_2 pinState, p0.v0_2 priorityState, p0.v0_2 flagState, p0.v0_2 dateState, p0.v0_2 userState, p0.v0_2 extraState, p0.v0_2 sessionState, p0.v0_2 linkState) {
      this.mode = 1;
      this.scope = scope;
      this.formState = formState;
      this.checkState = checkState;
      this.onError = onError;
      this.titleState = titleState;
      this.categoryState = categoryState;
      this.bodyState = bodyState;
      this.linkFlag = linkFlag;
      this.imageState = imageState;
      this.pinState = pinState;
      this.priorityState = priorityState;
      this.flagState = flagState;
      this.dateState = dateState;
      this.userState = userState;
      this.extraState = extraState;
      this.sessionState = sessionState;
      this.linkState = linkState;
   }

   public PublishAction(ee.c_2 onError, ue.e_2 scope, p0.v0_2 formState, p0.v0_2 checkState, p0.v0_2 titleState, p0.v0_2 categoryState, p0.v0_2 bodyState, p0.v0_2 linkFlag, p0.v0_2 imageState, p0.v0_2 pinState, p0.v0_2 priorityState, p0.v0_2 flagState, p0.v0_2 dateState, p0.v0_2 userState, p0.v0_2 extraState, p0.v0_2 sessionState, p0.v0_2 linkState) {
      this.mode = 0;
      this.onError = onError;
      this.scope = scope;
      this.formState = formState;
      this.checkState = checkState;
      this.titleState = titleState;
      this.categoryState = categoryState;
      this.bodyState = bodyState;
      this.linkFlag = linkFlag;
      this.imageState = imageState;
      this.pinState = pinState;
      this.priorityState = priorityState;
      this.flagState = flagState;
      this.dateState = dateState;
      this.userState = userState;
      this.extraState = extraState;
      this.sessionState = sessionState;
      this.linkState = linkState;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         p0.v0_2 form = this.formState;
         // Nothing happens while a previous operation is still running.
         if (!FormReset.isSaving(form) && !FormReset.isUploading(this.checkState)) {
            // The value used as the link comes from titleState, passed through me.p_2.X0 and
            // converted to a String.
            String link = me.p_2.X0((String)this.titleState.getValue()).toString();
            // The Boolean in categoryState decides whether content is required; when it is false,
            // the empty-content check is skipped.
            boolean requiresContent = (Boolean)this.categoryState.getValue();
            String warning;
            // The warning fires only when content is required and me.p_2.B0 holds for both
            // bodyState and linkFlag, so it takes both checks failing to reach it.
            if (requiresContent && me.p_2.B0((String)this.bodyState.getValue()) && me.p_2.B0((String)this.linkFlag.getValue())) {
               warning = "Ajoutez au moins un titre ou un message.";
               j0.a_2.F(warning, "warning", this.onError);
            } else {
               if (!(Boolean)this.imageState.getValue() || me.p_2.B0(link) || me.w_2.m0(link, "http://", true) || me.w_2.m0(link, "https://", true)) {
                  // The task receives the computed link alongside the form, the state holders and
                  // onError.
                  SaveKingCategoryMessage task = new SaveKingCategoryMessage(form, this.pinState, this.categoryState, this.priorityState, link, this.bodyState, this.linkFlag, this.flagState, this.dateState, this.userState, this.imageState, this.extraState, this.onError, this.titleState, this.sessionState, this.linkState, null);
                  pe.b0_2.v(this.scope, null, null, task, 3);
               } else {
                  warning = "Le lien externe doit commencer par http:// ou https://";
                  j0.a_2.F(warning, "warning", this.onError);
               }
            }
         }

         return Unit.INSTANCE;
      }
      default: {
         if (!FormReset.isSaving(this.formState)) {
            p0.v0_2 check = this.checkState;
            if (!FormReset.isUploading(check)) {
               // This mode shows no warning. The task gets check, onError and the state holders,
               // but not formState.
               KingCategoryHighlightsTask task = new KingCategoryHighlightsTask(check, this.onError, this.titleState, this.categoryState, this.bodyState, this.linkFlag, this.imageState, this.pinState, this.priorityState, this.flagState, this.dateState, this.userState, this.extraState, this.sessionState, this.linkState, null);
               pe.b0_2.v(this.scope, null, null, task, 3);
            }
         }

         return Unit.INSTANCE;
      }
      }
   }
}
