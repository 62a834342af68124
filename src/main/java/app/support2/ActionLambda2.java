/*
 * Bundles four arguments for one of four calls and replays them when invoked with a composer and
 * an Integer. The kind field picks the call: 0 shows a labeled user, 1 shows an info card for a
 * category, 2 resets a form, and 3 or any other value shows an account entry. Each constructor
 * decides which object goes into target, primary and secondary, and invoke casts them back
 * according to kind. A kind paired with the wrong field types therefore throws ClassCastException.
 */
package app.support2;

import app.account.AccountStrings;
import app.support.FormReset;
import app.users.LabeledText;
import com.dorletia.madaflixapp.data.AppCategory;
import com.dorletia.madaflixapp.data.ZentetiaUser;
import ee.a_2;
import ee.c_2;
import ee.e_2;
import kotlin.Unit;
import p0.d_2;
import p0.q_2;

public final class ActionLambda2 implements e_2 {

        public final Object target;

        public final Object primary;

        public final boolean flag;

        public final Object secondary;

        /**
         * Used for kinds 0 and 1: for kind 0, obj2 must be a c_2, and for kind 1 it must be a
         * b1.q_2, since that is how invoke casts secondary.
         */
        public ActionLambda2( Object obj, boolean enabled, a_2 action, Object obj2, int changed,int k) {
            this.kind=k;
            this.target = obj;
            this.flag = enabled;
            this.primary = action;
            this.secondary = obj2;
        }

        /**
         * Fixes kind 3, which invoke handles in its default branch, so text, image and action come
         * back as String, o1.e_2 and a_2.
         */
        public ActionLambda2(String text, boolean enabled, o1.e_2 image, a_2 action, int changed) {
            this.kind = 3;
            this.target = text;
            this.flag = enabled;
            this.secondary = image;
            this.primary = action;
        }

        /**
         * Fixes kind 2, storing note in primary and callback in secondary to match the casts in
         * case 2.
         */
        public ActionLambda2(boolean enabled, c_2 callback, String text, String note, int changed) {
            this.kind = 2;
            this.flag = enabled;
            this.secondary = callback;
            this.target = text;
            this.primary = note;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int currentKind=kind;
            q_2 composer = (q_2)obj;
            ((Integer) obj2).getClass();
            // The cast just above requires the second argument to be a non-null Integer; its value
            // is not read after that.
            switch(currentKind){
            case 0:
               ZentetiaUser  user = (ZentetiaUser)target;
            boolean enabled=flag;
            a_2  sup3=(a_2) primary;
            c_2  support4=(c_2) secondary;
             int userFlags = d_2.c0(385);
            LabeledText.showLabeled(user, enabled, sup3, support4, composer, userFlags);
            break;
        case 1:
            AppCategory category=(AppCategory) target;
            boolean selected=flag;
            a_2  callback2=(a_2) primary;
            b1.q_2  modifier=(b1.q_2) secondary;
              int categoryFlags = d_2.c0(1);
            InfoCardKt.showInfoCard(category, selected, callback2, modifier, composer, categoryFlags);
            break;
         case 2:
             c_2  custom=(c_2) secondary;
            String text=(String) target;
            String note=(String) primary;
            boolean formFlag=flag;
          int formFlags=d_2.c0(3457);
            FormReset.resetForm(formFlag, custom,text, note, composer, formFlags);

                break;
            default:
            String id=(String) target;
             boolean accountFlag=flag;
                o1.e_2 image=(o1.e_2) secondary;
                a_2 action=(a_2 )primary;
                 int accountFlags=d_2.c0(7);
                AccountStrings.showAccount(id,accountFlag,image,action,composer,accountFlags);
            }
           
            return Unit.INSTANCE;
        }

         public final int kind;
    }
