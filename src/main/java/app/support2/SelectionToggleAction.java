/*
 * Performs one of two click actions, chosen by which constructor built it. One toggles a directory
 * user's id in a z0.o_2 set; the other stores a thread paired with a flag into a state. The target
 * and payload fields hold different types per kind, and invoke casts them to match.
 */
package app.support2;

import com.dorletia.madaflixapp.data.SupportDirectoryUser;
import com.dorletia.madaflixapp.data.SupportThread;

import kotlin.Unit;

public final class SelectionToggleAction implements ee.a_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    /**
     * Builds kind 1: target is the thread and payload is the state.
     */
    public SelectionToggleAction(SupportThread supportThread, boolean flag, p0.v0_2 state) {
        this.kind = 1;
        this.target = supportThread;
        this.flag = flag;
        this.payload = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                z0.o_2 messageIdSet = (z0.o_2) this.target;
                SupportDirectoryUser supportDirectoryUser = (SupportDirectoryUser) this.payload;
                boolean selected = this.flag;
                String id = supportDirectoryUser.getId();
                // The flag is read as the current selection, so true removes the id and false adds
                // it; for example, flag true with id "u7" drops "u7" from the set.
                if (selected) {
                    messageIdSet.remove(id);
                } else {
                    messageIdSet.add(id);
                }
                return Unit.INSTANCE;
            default:
                p0.v0_2 state = (p0.v0_2) this.payload;
                SupportThread supportThread = (SupportThread) this.target;
                Boolean value = Boolean.valueOf(this.flag);
                // Each call writes a new rd.k_2 holding the thread and the boxed flag.
                state.setValue(new rd.k_2(supportThread, value));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0: target is the id set and payload is the user.
     */
    public SelectionToggleAction(boolean flag, z0.o_2 messageIdSet, SupportDirectoryUser supportDirectoryUser) {
        this.kind = 0;
        this.flag = flag;
        this.target = messageIdSet;
        this.payload = supportDirectoryUser;
    }
}
