package sparse;

/** What holds a sparse array of entries that go stale. */
public class SparseOwner {
    public int purged;
}
