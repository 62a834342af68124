/*
 * A zero-argument callback that hands the holder's subjectId to onValue only when me.p_2.isBlank
 * reports it non-blank, so a blank id triggers nothing. Every mode value runs this same check and
 * call, and the result is always kotlin.Unit.
 */
package com.dorletia.madaflixapp.moviebox;

public final class NonBlankInvokeAction implements ee.Function0 {
    public final int mode;
    public final MovieBoxDub holder;
    public final ee.Function1 onValue;

    public NonBlankInvokeAction(MovieBoxDub movieSubjectDto, ee.Function1 function1, int mode) {
        this.mode = mode;
        this.holder = movieSubjectDto;
        this.onValue = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MovieBoxDub holder = this.holder;
                if (!me.p_2.isBlank(holder.subjectId)) {
                    this.onValue.invoke(holder.subjectId);
                }
                return kotlin.Unit.INSTANCE;
            default:
                MovieBoxDub holder2 = this.holder;
                if (!me.p_2.isBlank(holder2.subjectId)) {
                    this.onValue.invoke(holder2.subjectId);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
