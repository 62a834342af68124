package results;

/** A worker's result asking for a retry. */
public class RetryResult {
}
