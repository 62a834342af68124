package observers;

/** Told each new state of a tracked constraint. */
public interface ConstraintListener {
    void onChanged(Object state);
}
