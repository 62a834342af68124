/*
 * Immutable pair of a list index and an offset with value equality, so two instances holding the
 * same numbers compare equal.
 */
package app.support2;

import strings.ObjectStringHelper;

public final class ListScrollPosition {
    public final int index;
    public final int offset;

    public ListScrollPosition(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        return
            this == obj || obj instanceof ListScrollPosition &&
            this.index == ((ListScrollPosition) obj).index &&
            this.offset == ((ListScrollPosition) obj).offset;
    }

    @Override
    public final int hashCode() {
        // For index 3 and offset 5 the hash is 3 * 31 + 5 = 98. Equal positions always hash alike
        // because both methods use exactly these two fields.
        return (this.index * 31) + this.offset;
    }

    @Override
    public final String toString() {
        return ObjectStringHelper.concat(this.index, this.offset, "SavedLazyListPosition(index=", ", offset=", ")");
    }
}
