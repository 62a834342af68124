package constraints;

/** A tracked constraint's current state. */
public class ConstraintTracker {
    public Object currentState;
}
