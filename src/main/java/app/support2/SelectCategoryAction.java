/*
 * Holds two click actions in one class, chosen by which constructor runs. Variant 0 computes a new
 * id set from a captured set and a category id, and hands it to a callback. Variant 1 writes
 * sd.x_2.u into one of two states and, in one case, also sets a flag state to false. The fields
 * are typed Object because each variant stores different types in them, so each branch's casts
 * must match its constructor.
 */
package app.support2;

import com.dorletia.madaflixapp.data.AppCategory;

import java.util.Set;

import kotlin.Unit;

public final class SelectCategoryAction implements ee.a_2 {
    public final int variant;
    public final Object category;
    public final boolean isSelected;
    public final Object selectionCallback;
    public final Object selectedIds;

    /**
     * Under this variant the field names are misleading: selectionCallback, selectedIds and
     * category hold the first, second and flag states.
     */
    public SelectCategoryAction(boolean isSelected, p0.v0_2 firstState, p0.v0_2 secondState, p0.v0_2 flagState) {
        this.variant = 1;
        this.isSelected = isSelected;
        this.selectionCallback = firstState;
        this.selectedIds = secondState;
        this.category = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Set set = (Set) this.selectedIds;
                    AppCategory appCategory = (AppCategory) this.category;
                    String id = appCategory.getId();
                    ((ee.c_2) this.selectionCallback).invoke(this.isSelected ? sd.f0_2.g0(set, id) : sd.f0_2.j0(set, id));
                    break;
                }
            default:
                {
                    p0.v0_2 firstState = (p0.v0_2) this.selectionCallback;
                    p0.v0_2 secondState = (p0.v0_2) this.selectedIds;
                    p0.v0_2 flagState = (p0.v0_2) this.category;
                    sd.x_2 resetValue = sd.x_2.u;
                    // When isSelected is true, only the first state is reset. Otherwise the second
                    // state is reset and the flag set to false, and the first state is left
                    // untouched.
                    if (this.isSelected) {
                        firstState.setValue(resetValue);
                    } else {
                        secondState.setValue(resetValue);
                        flagState.setValue(Boolean.FALSE);
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public SelectCategoryAction(ee.c_2 selectionCallback, boolean isSelected, Set selectedIds, AppCategory category) {
        this.variant = 0;
        this.selectionCallback = selectionCallback;
        this.isSelected = isSelected;
        this.selectedIds = selectedIds;
        this.category = category;
    }
}
