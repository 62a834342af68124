/*
 * Defers drawing one support message row. The constructor captures the message, five booleans and
 * eight callbacks, and invoke forwards them in the same order, with the composer, to
 * ActionStrings.SupportMessageItem.
 */
package app.support2;

import app.support.ActionStrings;
import com.dorletia.madaflixapp.data.SupportMessage;

import kotlin.Unit;

public final class SupportMessageBinder implements ee.e_2 {
   public final SupportMessage message;
   public final boolean canReply;
   public final boolean isPinned;
   public final ee.a_2 onReply;
   public final ee.a_2 onDelete;
   public final ee.a_2 onEdit;
   public final ee.a_2 onOpen;
   public final boolean showBadge;
   public final boolean showDate;
   public final boolean showAvatar;
   public final ee.a_2 onShare;
   public final ee.a_2 onMore;
   public final ee.a_2 onLike;
   public final ee.a_2 onReport;

   /**
    * defaultFlags is accepted but not stored, so it does not change what invoke passes on.
    */
   public SupportMessageBinder(SupportMessage message, boolean canReply, boolean isPinned, ee.a_2 onReply, ee.a_2 onDelete, ee.a_2 onEdit, ee.a_2 onOpen, boolean showBadge, boolean showDate, boolean showAvatar, ee.a_2 onShare, ee.a_2 onMore, ee.a_2 onLike, ee.a_2 onReport, int defaultFlags) {
      this.message = message;
      this.canReply = canReply;
      this.isPinned = isPinned;
      this.onReply = onReply;
      this.onDelete = onDelete;
      this.onEdit = onEdit;
      this.onOpen = onOpen;
      this.showBadge = showBadge;
      this.showDate = showDate;
      this.showAvatar = showAvatar;
      this.onShare = onShare;
      this.onMore = onMore;
      this.onLike = onLike;
      this.onReport = onReport;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      p0.q_2 composer = (p0.q_2)composerArg;
      // The input to p0.d_2.c0 is the fixed constant 805306369 on every call, whatever changedArg
      // holds.
      int updatedFlags = p0.d_2.c0(805306369);
      ActionStrings.SupportMessageItem(this.message, this.canReply, this.isPinned, this.onReply, this.onDelete, this.onEdit, this.onOpen, this.showBadge, this.showDate, this.showAvatar, this.onShare, this.onMore, this.onLike, this.onReport, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
