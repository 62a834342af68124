/*
 * Returns a boxed float when invoked with no arguments: mode 0 returns the stored value unchanged,
 * and any other mode returns the result of Y given that value with bounds 0 and 1.
 */
package app.support2;

import kotlin.jvm.functions.Function0;

public final class ClampedFloatSupplier implements Function0 {
    public final int mode;
    public final float value;

    public ClampedFloatSupplier(float value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        float result;
        switch (this.mode) {
            case 0:
                result = this.value;
                break;
            case 1:
                result = s1.c_2.Y(this.value, 0.0f, 1.0f);
                break;
            default:
                result = s1.c_2.Y(this.value, 0.0f, 1.0f);
                break;
        }
        // The float is boxed because invoke must return an Object.
        return Float.valueOf(result);
    }
}
