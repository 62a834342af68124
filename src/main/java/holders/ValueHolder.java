/*
 * A mutable holder for one value of any type, read and written directly.
 */
package holders;

public class ValueHolder {
    public Object value;
}
