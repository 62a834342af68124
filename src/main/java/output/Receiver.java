package output;

/** What takes a value. */
public interface Receiver {
    void accept(Object value);
}
