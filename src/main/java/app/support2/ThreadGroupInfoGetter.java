/*
 * Reads one field from a SupportThread that may be null and wraps it with p0.d_2.Q and p0.p0_2.z.
 * Variant 0 gives the group description, variant 1 whether group replies are enabled, and any
 * other value (for example 2 or 7) the group name. A missing thread or missing text falls back to
 * "" for the strings and to true for the replies flag.
 */
package app.support2;

import com.dorletia.madaflixapp.data.SupportThread;

public final class ThreadGroupInfoGetter implements ee.a_2 {
    public final int variant;
    public final SupportThread thread;

    public ThreadGroupInfoGetter(SupportThread thread, int variant) {
        this.variant = variant;
        this.thread = thread;
    }

    @Override
    public final Object invoke() {
        String groupDescription;
        String groupName;
        switch (this.variant) {
            case 0:
                {
                    SupportThread supportThread = this.thread;
                    if (supportThread != null) {
                        groupDescription = supportThread.getGroupDescription();
                    } else {
                        groupDescription = null;
                    }
                    // Both a null thread and a null description end up as an empty string here, so
                    // the wrapped value is never null.
                    if (groupDescription == null) {
                        groupDescription = "";
                    }
                    return p0.d_2.Q(groupDescription, p0.p0_2.z);
                }
            case 1:
                {
                    SupportThread supportThread = this.thread;
                    // Unlike the text cases, a null thread yields true here rather than an empty
                    // or false value.
                    Boolean repliesEnabled = Boolean.valueOf(supportThread != null ? supportThread.getGroupRepliesEnabled() : true);
                    return p0.d_2.Q(repliesEnabled, p0.p0_2.z);
                }
            default:
                {
                    SupportThread supportThread = this.thread;
                    if (supportThread != null) {
                        groupName = supportThread.getGroupName();
                    } else {
                        groupName = null;
                    }
                    // The same null handling as the description case: a null thread or a null name
                    // becomes "".
                    if (groupName == null) {
                        groupName = "";
                    }
                    return p0.d_2.Q(groupName, p0.p0_2.z);
                }
        }
    }
}
