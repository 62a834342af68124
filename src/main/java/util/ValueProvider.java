package util;

/** What holds a current value. */
public interface ValueProvider {
    Object current();
}
