package futures;

/** A future's value once it was cancelled. */
public class Cancellation {
    public final boolean interrupted;

    public Cancellation(boolean interrupted) { this.interrupted = interrupted; }
}
