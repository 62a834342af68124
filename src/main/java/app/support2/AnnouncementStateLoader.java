/*
 * Copies the announcement held by one list item into separate state holders when invoked, so each
 * form input reflects its saved values. Each field goes to its own MutableState. The image URL,
 * action label and action URL become empty strings when null. Start and end times get the same
 * null replacement and then pass through helper calls, and the two target id collections pass
 * through sd.n_2.T0. Clearing resetState is the final step.
 */
package app.support2;

import androidx.compose.runtime.MutableState;

import com.dorletia.madaflixapp.data.KingAnnouncementItem;
import com.dorletia.madaflixapp.notifications.AppAnnouncement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnnouncementStateLoader implements Function0 {
   public final KingAnnouncementItem item;
   public final MutableState announcementState;
   public final MutableState titleState;
   public final MutableState messageState;
   public final MutableState levelState;
   public final MutableState imageUrlState;
   public final MutableState actionLabelState;
   public final MutableState actionUrlState;
   public final MutableState targetTypeState;
   public final MutableState activeState;
   public final MutableState startsAtState;
   public final MutableState endsAtState;
   public final MutableState targetUserIdsState;
   public final MutableState targetAdminIdsState;
   public final MutableState resetState;

   public AnnouncementStateLoader(KingAnnouncementItem item, MutableState announcementState, MutableState titleState, MutableState messageState, MutableState levelState, MutableState imageUrlState, MutableState actionLabelState, MutableState actionUrlState, MutableState targetTypeState, MutableState activeState, MutableState startsAtState, MutableState endsAtState, MutableState targetUserIdsState, MutableState targetAdminIdsState, MutableState resetState) {
      this.item = item;
      this.announcementState = announcementState;
      this.titleState = titleState;
      this.messageState = messageState;
      this.levelState = levelState;
      this.imageUrlState = imageUrlState;
      this.actionLabelState = actionLabelState;
      this.actionUrlState = actionUrlState;
      this.targetTypeState = targetTypeState;
      this.activeState = activeState;
      this.startsAtState = startsAtState;
      this.endsAtState = endsAtState;
      this.targetUserIdsState = targetUserIdsState;
      this.targetAdminIdsState = targetAdminIdsState;
      this.resetState = resetState;
   }

   @Override
   public final Object invoke() {
      // The announcement is read once and reused for every field, so all states come from the same
      // object; it is also stored whole in announcementState.
      AppAnnouncement announcement = item.getAnnouncement();
      announcementState.setValue(announcement);
      titleState.setValue(announcement.getTitle());
      messageState.setValue(announcement.getMessage());
      levelState.setValue(announcement.getLevel());
      String imageUrl = announcement.getImageUrl();
      imageUrlState.setValue(imageUrl == null ? "" : imageUrl);
      String actionLabel = announcement.getActionLabel();
      actionLabelState.setValue(actionLabel == null ? "" : actionLabel);
      String actionUrl = announcement.getActionUrl();
      actionUrlState.setValue(actionUrl == null ? "" : actionUrl);
      targetTypeState.setValue(announcement.getTargetType());
      activeState.setValue(announcement.isActive());
      String startsAt = announcement.getStartsAt();
      // A null time becomes an empty string first. me.w_2.j0 then gets the value with a space, T
      // and false, and me.p_2.W0 gets that result with 16. The end time on the next step goes the
      // same way.
      startsAtState.setValue(me.p_2.W0(16, me.w_2.j0(startsAt == null ? "" : startsAt, " ", "T", false)));
      String endsAt = announcement.getEndsAt();
      endsAtState.setValue(me.p_2.W0(16, me.w_2.j0(endsAt != null ? endsAt : "", " ", "T", false)));
      targetUserIdsState.setValue(sd.n_2.T0(announcement.getTargetUserIds()));
      targetAdminIdsState.setValue(sd.n_2.T0(announcement.getTargetAdminIds()));
      // resetState is set to null only after every field above has been written.
      resetState.setValue(null);
      return Unit.INSTANCE;
   }
}
