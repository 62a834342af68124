/*
 * Defers one of two ComposeHelpers calls for a user, made when invoked with a composer and an
 * Integer. Kind 0 shows AdminCard and every other kind shows ExpirationInfo, each with d_2.c0(1)
 * as the flag argument.
 */
package app.support2;

import app.ui.ComposeHelpers;
import com.dorletia.madaflixapp.data.ZentetiaUser;
import ee.e_2;
import kotlin.Unit;
import p0.d_2;
import p0.q_2;

public final class UserActionHandler implements e_2 {

        public final ZentetiaUser user;

        /**
         * The changed argument is not stored; only user and kind affect invoke.
         */
        public UserActionHandler( ZentetiaUser zentetiaUser, int changed, int kind) {
            this.kind = kind;
            this.user = zentetiaUser;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
              int kind = this.kind;
            q_2 composer = (q_2) obj;
            ((Integer) obj2).getClass();
            switch (kind) {
                case 0:
                    int changedFlags = d_2.c0(1);
                    ComposeHelpers.AdminCard(this.user, composer, changedFlags);
                    break;
                default:
                    int flags = d_2.c0(1);
                    ComposeHelpers.ExpirationInfo(this.user, composer, flags);
                    break;
            }
            
            return Unit.INSTANCE;
        }
        public final int  kind;

    }
