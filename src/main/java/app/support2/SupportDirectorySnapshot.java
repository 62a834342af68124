/*
 * Value object with final fields for one page of support directory users, along with its page
 * number, a more-pages flag and the total count.
 */
package app.support2;

import java.util.ArrayList;

public final class SupportDirectorySnapshot {
    public final int page;
    public final boolean hasMore;
    public final ArrayList users;
    public final int total;

    public SupportDirectorySnapshot(ArrayList users, int page, boolean hasMore, int total) {
        this.users = users;
        this.page = page;
        this.hasMore = hasMore;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Instances are equal only when the users lists are equal element by element in order
            // and page, hasMore and total all match. users must be non-null, because equals and
            // hashCode both dereference it.
            return (obj instanceof SupportDirectorySnapshot) && this.users.equals(((SupportDirectorySnapshot) obj).users) && this.page == ((SupportDirectorySnapshot) obj).page && this.hasMore == ((SupportDirectorySnapshot) obj).hasMore && this.total == ((SupportDirectorySnapshot) obj).total;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined with factor 31, using 1231 or 1237 for the flag. With a users hash
        // of 0, page 2, hasMore true and total 10: (0*31+2)*31 = 62, plus 1231 gives 1293, times
        // 31 gives 40083, plus 10 gives 40093.
        return (((((this.users.hashCode() * 31) + this.page) * 31) + (this.hasMore ? 1231 : 1237)) * 31) + this.total;
    }

    public final String toString() {
        return "SupportDirectorySnapshot(users=" + this.users + ", page=" + this.page + ", hasMore=" + this.hasMore + ", total=" + this.total + ")";
    }
}
