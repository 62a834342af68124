/*
 * Copies the current values of six state holders into RoleRegistry through two calls inside a. The
 * first call passes the user id with the member list, page count, enabled flag and limit. The
 * second passes the group name with the selected role's enum name and a string value.
 */
package app.support2;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.runtime.MutableState;

// Saves the current member list settings and the selected role when the effect is disposed.
public final class MembersSyncAction implements p0.e0_2 {
    public final String userId;
    public final String groupName;
    public final MutableState membersFlow;
    public final MutableState pageCount;
    public final MutableState enabledFlag;
    public final MutableState limit;
    public final MutableState roleFlow;
    public final MutableState valueFlow;

    public MembersSyncAction(String userId, String groupName, MutableState membersFlow, MutableState pageCount, MutableState enabledFlag, MutableState limit, MutableState roleFlow, MutableState valueFlow) {
        this.userId = userId;
        this.groupName = groupName;
        this.membersFlow = membersFlow;
        this.pageCount = pageCount;
        this.enabledFlag = enabledFlag;
        this.limit = limit;
        this.roleFlow = roleFlow;
        this.valueFlow = valueFlow;
    }

    @Override
    public final void a() {
        LinkedHashMap linkedHashMap = RoleRegistry.directoryGroups;
        // Every value is unboxed with a cast. membersFlow must hold a List, pageCount and limit
        // must hold a Number, and enabledFlag must hold a Boolean, otherwise a ClassCastException
        // is thrown before either registration runs.
        RoleRegistry.registerGroup(this.userId, (List) this.membersFlow.getValue(), ((Number) this.pageCount.getValue()).intValue(), ((Boolean) this.enabledFlag.getValue()).booleanValue(), ((Number) this.limit.getValue()).intValue());
        // name() gives the constant's declared name, so the role is passed as text rather than as
        // the enum; this call runs only if registerGroup returns normally.
        RoleRegistry.registerRole(this.groupName, ((SupportRole) this.roleFlow.getValue()).name(), (String) this.valueFlow.getValue());
    }
}
