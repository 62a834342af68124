/*
 * Defers a call to DiagnosticStrings.showAnnouncementActions with an announcement and three
 * callbacks, made when invoked with a composer and an Integer. Both branches of the switch pass
 * the same stored values and the same flag, so kind does not change the call.
 */
package app.support2;

import work.state.DiagnosticStrings;
import com.dorletia.madaflixapp.notifications.AppAnnouncement;
import ee.c_2;
import ee.e_2;
import kotlin.Unit;
import p0.d_2;
import p0.q_2;

public final class AnnouncementLambda implements e_2 {

        public final AppAnnouncement announcement;

        public final c_2 firstAction;

        public final c_2 secondAction;

        public final c_2 thirdAction;

         public final int kind;

        public AnnouncementLambda(AppAnnouncement appAnnouncement, c_2 firstAction, c_2 secondAction, c_2 thirdAction, int changed, int k) {
            this.kind=k;
            this.announcement = appAnnouncement;
            this.firstAction = firstAction;
            this.secondAction = secondAction;
            this.thirdAction = thirdAction;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int currentKind=this.kind;
            Unit unit=Unit.INSTANCE;
            switch(currentKind) {
            case 0:
            q_2 composer = (q_2) obj;
            ((Integer) obj2).getClass();
            // The second argument must be a non-null Integer for the cast above, but its value is
            // ignored. The flag passed on is d_2.c0(49) in both branches.
            int firstFlags= d_2.c0(49);
            DiagnosticStrings.showAnnouncementActions(this.announcement, this.firstAction, this.secondAction, this.thirdAction, composer, firstFlags);
            break;
            default:
            q_2 otherComposer = (q_2) obj;
            ((Integer) obj2).getClass();
            int otherFlags= d_2.c0(49);
            DiagnosticStrings.showAnnouncementActions(this.announcement, this.firstAction, this.secondAction, this.thirdAction, otherComposer, otherFlags);
            }
            
            return unit;
        }
    }
