/*
 * Chooses between two no-argument actions for a download item when invoked. If flag is true, the
 * primary action runs. Otherwise the fallback runs only when the item reports
 * isAvailableOffline(), and nothing runs when it does not. Both kind branches are identical, so
 * kind does not change this.
 */
package app.support2;

import app.download2.DownloadItem;
import ee.a_2;
import kotlin.Unit;

public final class ConditionalAction2 implements a_2 {

        public final int kind;

        public final boolean flag;

        public final a_2 primaryAction;

        public final DownloadItem item;

        public final a_2 fallbackAction;

        public ConditionalAction2(boolean flag, a_2 primaryAction, DownloadItem downloadItem, a_2 fallbackAction,int i) {
            this.kind=i;
            this.flag = flag;
            this.primaryAction = primaryAction;
            this.item = downloadItem;
            this.fallbackAction = fallbackAction;
        }

        @Override
        public final Object invoke() {
            int kindii=kind;
            switch(kindii)
            {
                case 0:
            a_2 function0;
           // Example: with flag false and an item not available offline, Unit is returned without
           // either action being called. With flag true the item is never read, so it may be null
           // in that case.
           boolean vide = this.flag;
                if(vide) {
                    function0 = this.primaryAction;
                    function0.invoke();
                    } else {
        DownloadItem court=this.item;
                    if(court.isAvailableOffline()) {
                        function0 = this.fallbackAction;
                    
                        function0.invoke();}                     
             }
                             return Unit.INSTANCE;
            default:
                a_2 action;
                boolean bool = this.flag;
                if(bool) {
                    action= this.primaryAction;
                    action.invoke();
                } else {
                    DownloadItem cours=this.item;
                    
                    if(cours.isAvailableOffline()){
                         action = this.fallbackAction;
                         action.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            
        }
}
