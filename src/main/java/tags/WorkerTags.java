/*
 * Holds one shared tag string; the private constructor blocks instances.
 */
package tags;

public final class WorkerTags {
    private WorkerTags() {}

    public static final String TAG = "ConstraintTrkngWrkr";
}
