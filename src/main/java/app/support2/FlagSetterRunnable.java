/*
 * Runnable that, when run, writes the boolean captured at construction into the shared
 * FlagStates.enabledState.
 */
package app.support2;

public final class FlagSetterRunnable implements Runnable {
    public final boolean enabled;

    public FlagSetterRunnable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        FlagStates.enabledState.setValue(enabled);
    }
}
