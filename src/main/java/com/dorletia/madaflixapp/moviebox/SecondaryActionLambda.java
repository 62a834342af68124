/*
 * Invokes one of three two-string composables with the stored value and extra strings and the
 * Composer from the first argument. Mode 0 calls MovieBoxKt.InfoRow, mode 1
 * LabeledText.labeledValue, and any other mode FormReset.formFieldRow, which receives a different
 * changed-flags constant. The second argument must be an Integer, because it is cast even though
 * its value is dropped.
 */
package com.dorletia.madaflixapp.moviebox;

import app.support.FormReset;
import app.support.LabeledText;

public final class SecondaryActionLambda implements kotlin.jvm.functions.Function2 {
    public final String extra;
    public final int mode;
    public final String value;

    public SecondaryActionLambda(int i, int mode, String value, String extra) {
        this.mode = mode;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        int mode = this.mode;
        p0.Composer actionError = (p0.Composer) value;
        ((Integer) value1).intValue();
        switch (mode) {
            case 0:
                int changed = p0.d_2.updateChangedFlags(7);
                MovieBoxKt.InfoRow((String) this.value, (String) this.extra, actionError, changed);
                break;
            case 1:
                int dispatchFlags1 = p0.d_2.updateChangedFlags(7);
                LabeledText.labeledValue((String) this.value, (String) this.extra, actionError, dispatchFlags1);
                break;
            default:
                int formField = p0.d_2.updateChangedFlags(55);
                FormReset.formFieldRow((String) this.value, (String) this.extra, actionError, formField);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
