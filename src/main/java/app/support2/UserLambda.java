/*
 * Defers a call to DiagnosticStrings.showUserActions with a user and two callbacks, made when
 * invoked with a composer and an Integer. All three branches pass the same stored values and
 * d_2.c0(49), so kind 0, 1 and any other value give the same call.
 */
package app.support2;

import work.state.DiagnosticStrings;
import com.dorletia.madaflixapp.data.ZentetiaUser;
import ee.c_2;
import ee.e_2;
import kotlin.Unit;
import p0.d_2;
import p0.q_2;

public final class UserLambda implements e_2 {

    public final ZentetiaUser user;

    public final c_2 firstAction;

    public final c_2 secondAction;

    public final int kind;

    public UserLambda(ZentetiaUser zentetiaUser, c_2 firstAction, c_2 secondAction, int changed,int kind) {
        this.kind=kind;
        this.user = zentetiaUser;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind=this.kind;
        q_2 composer = (q_2) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer for the cast above; its value is never
        // read.
        switch(kind){
        case 0:
        int firstFlags= d_2.c0(49);
        DiagnosticStrings.showUserActions(this.user, this.firstAction, this.secondAction, composer, firstFlags);
        break;
    case 1:
      int secondFlags= d_2.c0(49);
        DiagnosticStrings.showUserActions(this.user, this.firstAction, this.secondAction, composer, secondFlags);  
        break;
    default:
    int otherFlags= d_2.c0(49);
        DiagnosticStrings.showUserActions(this.user, this.firstAction, this.secondAction, composer, otherFlags);
    
    }
        
        return Unit.INSTANCE;
    }
}
