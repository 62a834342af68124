/*
 * Holds two shared state objects created once at class initialization, one starting at
 * Boolean.TRUE and one at 0, and reads the first as a boolean.
 */
package app.support2;

public abstract class FlagStates {
    public static final p0.c1_2 enabledState;
    public static final p0.c1_2 countState;

    static {
        Boolean boolValueOf = Boolean.TRUE;
        p0.p0_2 emptyValue = p0.p0_2.z;
        enabledState = p0.d_2.Q(boolValueOf, emptyValue);
        countState = p0.d_2.Q(0, emptyValue);
    }

    public static boolean isEnabled() {
        // Unboxing throws NullPointerException if the state holds null and ClassCastException if
        // it holds anything other than a Boolean.
        return ((Boolean) enabledState.getValue()).booleanValue();
    }
}
