package app.support2;

/**
 * Two independent state holders that both start at zero and use the same policy; they share no
 * value.
 */
public abstract class StateDefaults {
    public static final p0.c1_2 zeroStateA;
    public static final p0.c1_2 zeroStateB;
    /** The two states under the names MovieBoxSuspendTask keeps a list's scroll position in. */
    public static final p0.c1_2 savedIndex;
    public static final p0.c1_2 savedOffset;

    static {
        Integer zero = 0;
        p0.p0_2 policy = p0.p0_2.z;
        zeroStateA = p0.d_2.Q(zero, policy);
        zeroStateB = p0.d_2.Q(zero, policy);
        savedIndex = zeroStateA;
        savedOffset = zeroStateB;
    }
}
