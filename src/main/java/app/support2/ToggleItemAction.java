/*
 * Turns selection mode on by setting selectionState to true. It then replaces the id set with one
 * computed by sd.f0_2.g0 when the item's id is already present, and by sd.f0_2.j0 when it is not.
 */
package app.support2;

import app.download2.DownloadItem;

import java.util.Set;

import kotlin.Unit;

public final class ToggleItemAction implements ee.a_2 {
    public final DownloadItem category;
    public final p0.v0_2 selectionState;
    public final p0.v0_2 selectedIds;

    public ToggleItemAction(DownloadItem category, p0.v0_2 selectionState, p0.v0_2 selectedIds) {
        this.category = category;
        this.selectionState = selectionState;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke() {
        this.selectionState.setValue(Boolean.TRUE);
        Set set = (Set) this.selectedIds.getValue();
        String id = this.category.id;
        // The state is read again for the computation instead of reusing set; both reads happen
        // before the single write.
        this.selectedIds.setValue(set.contains(id) ? sd.f0_2.g0((Set) this.selectedIds.getValue(), id) : sd.f0_2.j0((Set) this.selectedIds.getValue(), id));
        return Unit.INSTANCE;
    }
}
