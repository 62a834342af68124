/*
 * Defers a call to LabeledText.showSingle from app.users for one linked device, made when invoked
 * with a composer and an Integer; both kind branches are identical.
 */
package app.support2;

import app.users.LabeledText;
import com.dorletia.madaflixapp.data.LinkedDevice;
import ee.e_2;
import kotlin.Unit;
import p0.d_2;
import p0.q_2;

public final class DeviceLambda implements e_2 {

        public final LinkedDevice device;

        public final int changed;

       public final int kind;

        public DeviceLambda(LinkedDevice linkedDevice, int changed, int kind) {
            this.kind=kind;
            this.device = linkedDevice;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int currentKind=this.kind;
            Unit unit=Unit.INSTANCE;
            q_2 composer = (q_2) obj;
            ((Integer) obj2).getClass();
            switch(currentKind) {
                case 0:  int changed= this.changed;
            // Sets the lowest bit of the stored changed value before d_2.c0, so 4 becomes 5. The
            // Integer argument is only cast, never read.
            int changedFlags=d_2.c0(changed|1);
            LabeledText.showSingle(this.device, composer, changedFlags);
            break;
           default:  int otherChanged= this.changed;
                 int otherFlags=d_2.c0(otherChanged|1);
           LabeledText.showSingle(this.device, composer, otherFlags);
            }
            
            return unit;
        }
    }
