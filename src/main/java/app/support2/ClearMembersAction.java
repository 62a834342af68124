/*
 * Resets a member list when invoked. It writes a tab name into one state holder, clears the shared
 * items collection, and writes false into a second state holder. Mode 0 selects "members" and any
 * other mode selects "admins".
 */
package app.support2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearMembersAction implements Function0 {
    public final int mode;
    public final z0.o_2 items;
    public final MutableState tabFlow;
    public final MutableState flagFlow;

    public ClearMembersAction(int mode, MutableState tabFlow, MutableState flagFlow, z0.o_2 items) {
        this.mode = mode;
        this.items = items;
        this.tabFlow = tabFlow;
        this.flagFlow = flagFlow;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same three steps in the same order; only the tab string differs,
        // so a new tab needs only its own string.
        switch (this.mode) {
            case 0:
                this.tabFlow.setValue("members");
                this.items.clear();
                this.flagFlow.setValue(Boolean.FALSE);
                break;
            default:
                this.tabFlow.setValue("admins");
                this.items.clear();
                this.flagFlow.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
