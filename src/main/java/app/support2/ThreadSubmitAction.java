/*
 * Captures the values and five callbacks of a support thread form, and on each invoke passes them
 * unchanged with the composer to support.ActionStrings.SupportThreadForm. All fields are final, so
 * repeated invokes forward the same values.
 */
package app.support2;

import kotlin.Unit;

public final class ThreadSubmitAction implements ee.e_2 {
    public final String subject;
    public final String body;
    public final String author;
    public final boolean flagOne;
    public final String label;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final boolean flagFive;
    public final String note;
    public final boolean flagSix;
    public final boolean flagSeven;
    public final ee.a_2 onFirst;
    public final ee.a_2 onSecond;
    public final ee.a_2 onThird;
    public final ee.a_2 onFourth;
    public final ee.a_2 onFifth;
    public final int mode;

    /**
     * The changed argument is not stored; only mode is kept, to be passed through p0.d_2.c0 later.
     */
    public ThreadSubmitAction(String subject, String body, String author, boolean flagOne, String label, boolean flagTwo, boolean flagThree, boolean flagFour, boolean flagFive, String note, boolean flagSix, boolean flagSeven, ee.a_2 onFirst, ee.a_2 onSecond, ee.a_2 onThird, ee.a_2 onFourth, ee.a_2 onFifth, int changed, int mode) {
        this.subject = subject;
        this.body = body;
        this.author = author;
        this.flagOne = flagOne;
        this.label = label;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.flagFive = flagFive;
        this.note = note;
        this.flagSix = flagSix;
        this.flagSeven = flagSeven;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p0.q_2 composer = (p0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The first number is always p0.d_2.c0(1), whatever was passed in; the second comes from
        // the captured mode.
        int changed = p0.d_2.c0(1);
        int changedMode = p0.d_2.c0(this.mode);
        // Arguments follow the field declaration order, then the composer and the two computed
        // numbers. Reordering either side would pass values to the wrong parameters, even where
        // the types still compile.
        support.ActionStrings.SupportThreadForm(this.subject, this.body, this.author, this.flagOne, this.label, this.flagTwo, this.flagThree, this.flagFour, this.flagFive, this.note, this.flagSix, this.flagSeven, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, composer, changed, changedMode);
        return Unit.INSTANCE;
    }
}
