/*
 * Reads the current value of a p0.d2_2 state as a Number and returns it boxed as a Float on each
 * invoke.
 */
package app.support2;

public final class FloatValueSupplier implements ee.a_2 {
    public final int kind;
    public final p0.d2_2 state;

    public FloatValueSupplier(p0.d2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        float value;
        // Both branches read the value the same way, so the result does not depend on kind; a
        // value that is not a Number throws ClassCastException.
        switch (this.kind) {
            case 0:
                value = ((Number) this.state.getValue()).floatValue();
                break;
            default:
                value = ((Number) this.state.getValue()).floatValue();
                break;
        }
        return Float.valueOf(value);
    }
}
