/*
 * Two-argument callback that renders one of four composable pieces chosen by classId. It passes
 * the stored integer value and the first argument, cast to p0.q_2, as the composer. Id 0 calls
 * MovieBoxKt.seasonsHeader, 1 calls MovieBoxKt.QualitySection, 2 calls LabeledText.labelHeader,
 * and any other id calls AccountStrings.AccountCard. The second argument is not read, and the call
 * always returns Unit.
 */
package com.dorletia.madaflixapp.moviebox;

import app.support.AccountStrings;
import kotlin.Unit;
import app.support.LabeledText;

public final class IndexedActionInvoker implements ee.e_2 {
    public final int classId;
    public final int value;

    public IndexedActionInvoker(int value, int i, int classId) {
        this.classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        p0.q_2 composer = (p0.q_2) o;
        // Any classId outside 0 to 2 falls to the default branch, so unknown ids still render
        // AccountCard.
        switch (classId) {
            case 0:
                {
                    int updateChangedFlags = p0.d_2.c0(1);
                    MovieBoxKt.seasonsHeader(value, updateChangedFlags, composer);
                    break;
                }
            case 1:
                {
                    int updateChangedFlags = p0.d_2.c0(1);
                    MovieBoxKt.QualitySection(value, updateChangedFlags, composer);
                    break;
                }
            case 2:
                {
                    int updateChangedFlags = p0.d_2.c0(1);
                    LabeledText.labelHeader(value, updateChangedFlags, composer);
                    break;
                }
            default:
                {
                    int updateChangedFlags = p0.d_2.c0(1);
                    AccountStrings.AccountCard(value, updateChangedFlags, composer);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
