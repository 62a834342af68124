package sparse;

import android.util.LongSparseArray;

public final class SparseCleanup {
    private SparseCleanup() {}

    /** Drops every entry of the owner's array. */
    public static void purge(SparseOwner owner, LongSparseArray<?> map) {
        owner.purged += map.size();
        map.clear();
    }
}
