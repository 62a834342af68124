/*
 * Zero-argument callback that hands its stored AppCategory to the stored onSelect function and
 * returns Unit.
 */
package app.support2;

import com.dorletia.madaflixapp.data.AppCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CategorySelectLambda implements Function0 {
    public final int caseIndex;
    public final Function1 onSelect;
    /**
     * Passed on as it is, so a null category reaches onSelect as null.
     */
    public final AppCategory category;

    public CategorySelectLambda(Function1 onSelect, AppCategory category, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onSelect = onSelect;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so caseIndex has no effect on what happens;
        // onSelect's own return value is dropped.
        switch (this.caseIndex) {
            case 0:
                this.onSelect.invoke(this.category);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.category);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.category);
                return Unit.INSTANCE;
        }
    }
}
