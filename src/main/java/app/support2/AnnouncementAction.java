/*
 * Holds an announcement and a one-argument callback, and on invoke passes the announcement to the
 * callback and returns Unit.
 */
package app.support2;

import com.dorletia.madaflixapp.notifications.AppAnnouncement;
import ee.a_2;
import ee.c_2;
import kotlin.Unit;

public final class AnnouncementAction implements a_2 {

        public final c_2 action;
        
        public final int kind;

        public final AppAnnouncement announcement;

        public AnnouncementAction(c_2 action,AppAnnouncement announcement,int kind) {
            this.kind=kind;
            this.action = action;
            this.announcement = announcement;
        }

        @Override
        public final Object invoke() {
            int currentKind=this.kind;
            // Both branches make the same call, so every kind value, 0 included, behaves
            // identically.
            switch(currentKind) {
                case 0:  action.invoke(announcement);
            break;
           default:  action.invoke(announcement);
            }
           
            return Unit.INSTANCE;
        }

       
    }
