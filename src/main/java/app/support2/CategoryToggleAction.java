/*
 * Adds or removes one category id in a shared set of selected ids when invoked. The direction
 * comes from a flag captured at construction.
 */
package app.support2;

import com.dorletia.madaflixapp.data.AppCategory;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import z0.o_2;

public final class CategoryToggleAction implements Function0 {
    public final int kind;
    public final AppCategory value;
    public final o_2 selectedIds;
    /**
     * This flag is captured once. True means the id is removed on invoke and false means it is
     * added, whatever the set holds at that moment.
     */
    public final boolean duration;

    public CategoryToggleAction(boolean duration, o_2 selectedIds, AppCategory appCategory, int kind) {
        this.kind = kind;
        this.duration = duration;
        this.selectedIds = selectedIds;
        this.value = appCategory;
    }

    @Override // ee.Function0
    public final Object invoke() {
        int i = this.kind;
        boolean selected = this.duration;
        AppCategory appCategory = this.value;
        o_2 selectedIds = this.selectedIds;
        // Every kind takes the same path. A duplicate add, or a remove of an id that is absent,
        // goes straight to selectedIds with no membership check first.
        switch (i) {
            case 0:
                if (selected) {
                    selectedIds.remove(appCategory.getId());
                } else {
                    selectedIds.add(appCategory.getId());
                }
                return Unit.INSTANCE;
            default:
                if (selected) {
                    selectedIds.remove(appCategory.getId());
                } else {
                    selectedIds.add(appCategory.getId());
                }
                return Unit.INSTANCE;
        }
    }
}
