/*
 * Defers drawing one video entry: mode 0 shows ChatIcons.VideoCard and any other mode shows
 * ChatIcons.VideoListItem. Both receive the video, the play and delete callbacks and the result of
 * p0.d_2.c0(1).
 */
package app.support2;

import app.support.ChatIcons;
import com.dorletia.madaflixapp.data.VideoModel;

import kotlin.Unit;

public final class VideoItemContent implements ee.e_2 {
   public final VideoModel video;
   public final ee.a_2 onPlay;
   public final ee.a_2 onDelete;
   public final int mode;

   /**
    * defaultFlags is not stored and invoke's second argument is not read, so neither affects the
    * flags passed on.
    */
   public VideoItemContent(VideoModel video, ee.a_2 onPlay, ee.a_2 onDelete, int defaultFlags, int mode) {
      this.mode = mode;
      this.video = video;
      this.onPlay = onPlay;
      this.onDelete = onDelete;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode=this.mode;
      p0.q_2 composer=(p0.q_2)composerArg;
      switch (mode){
         case 0: {
         int updatedFlags=p0.d_2.c0(1);
         ChatIcons.VideoCard(this.video, this.onPlay, this.onDelete, composer, updatedFlags);
         return Unit.INSTANCE;
         }
         default: {
         int updatedFlags=p0.d_2.c0(1);
         ChatIcons.VideoListItem(this.video, this.onPlay, this.onDelete, composer, updatedFlags);
         return Unit.INSTANCE;
         }
      }
   }
}
