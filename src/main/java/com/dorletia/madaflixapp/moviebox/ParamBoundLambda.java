/*
 * Binds the arguments of one of two text-entry composables so they can later be invoked with only
 * a Composer and an Integer. Mode 0, set by the first constructor, calls MovieBoxKt.searchBar with
 * the query, a Function1, two Function0 callbacks and a boolean. Mode 1, set by the second
 * constructor, calls FormReset.textField with the query, a Function1, a String, a Modifier and a
 * boolean. The generic title and type fields hold whichever objects that mode needs and are cast
 * back in invoke.
 */
package com.dorletia.madaflixapp.moviebox;

import app.support.FormReset;

public final class ParamBoundLambda implements ee.Function2 {
    public final String value;
    public final ee.Function1 key;
    public final Object title;
    public final Object type;
    public final int flags1;
    public final boolean currentRating;
    public final int flags2;

    public final int mode;

    public ParamBoundLambda(String query, ee.Function1 function11, ee.Function0 function0, boolean z, ee.Function0 function02, int i, int i2) {
        this.mode = 0;
        this.value = query;
        this.key = function11;
        this.title = function0;
        this.currentRating = z;
        this.type = function02;
        this.flags1 = i;
        this.flags2 = i2;
    }

    public ParamBoundLambda(String query, ee.Function1 function1, String value, androidx.compose.ui.Modifier description, boolean z, int i, int i2) {
        this.mode = 1;
        this.value = query;
        this.key = function1;
        this.title = value;
        this.type = description;
        this.currentRating = z;
        this.flags1 = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        Object title1;
        Object type;

        int mode = this.mode;
        switch (mode) {
            case 0:
                title1 = this.title;
                type = this.type;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                // flags1 is OR-ed with 1 before updateChangedFlags, so a stored 6 becomes 7, while
                // flags2 goes through unchanged as the last argument.
                int $changed = p0.d_2.updateChangedFlags(this.flags1 | 1);
                MovieBoxKt.searchBar((String) this.value, (ee.Function1) this.key, (ee.Function0) title1, this.currentRating, (ee.Function0) type, composer, $changed, this.flags2);
                break;
            default:
                title1 = this.title;
                type = this.type;
                p0.Composer composer2 = (p0.Composer) value;
                ((Integer) value1).intValue();
                int $changed2 = p0.d_2.updateChangedFlags(this.flags1 | 1);
                String str = (String) title1;
                Object obj = type;
                FormReset.textField((String) this.value, (ee.Function1) this.key, str, (androidx.compose.ui.Modifier) obj, this.currentRating, composer2, $changed2, this.flags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
