/*
 * On invoke, increments a z0_2 counter by passing counter.j()+1 to counter.k. Kind 0 first clears
 * UserCache's responsesByKey and usersById maps, so the counter changes only after both are
 * emptied.
 */
package app.support2;

import ee.a_2;
import kotlin.Unit;
import p0.z0_2;

public final class ResetAction2 implements a_2 {

        public final int kind;

        public final z0_2 counter;

        public ResetAction2( z0_2 counter,int i) {
            this.kind=i;
            this.counter = counter;
        }

        @Override
        public final Object invoke() {
            switch(kind) {
            case 0:
            UserCache.responsesByKey.clear();
            UserCache.usersById.clear();
                    z0_2 counter = this.counter;
                    counter.k(counter.j()+1);
                    break;
                 default:
                    z0_2 count = this.counter;
                    count.k(count.j()+1);
            }
            
            return Unit.INSTANCE;
        }
    }
