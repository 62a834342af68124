/*
 * Computes a clamped-input page index from the x.s_2 holder. It starts from the entry sd.n_2.v0
 * returns for pager.i().j when that entry is non-null, and from pager.d.b.j() otherwise. It then
 * passes the index to LabeledText.Z with bounds 0 and pageCount - 1.
 */
package app.support2;

import app.support.LabeledText;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class PageIndexProvider implements Function0 {
    public final x.s_2 scrollHolder;
    public final int pageCount;

    public PageIndexProvider(x.s_2 scrollHolder, int pageCount) {
        this.scrollHolder = scrollHolder;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke() {
        x.s_2 pager = this.scrollHolder;
        x.n_2 lastPage = (x.n_2) sd.n_2.v0(((List) pager.i().j));
        int page;
        if(lastPage != null) {
            page = lastPage.a;
            int pageSize = lastPage.m;
            // Move on to the next page once the last visible one is more than half scrolled.
            if(pageSize > 0 && Math.abs(lastPage.l) > pageSize / 2) {
                ++page;
            }
        }
        else {
            page = pager.d.b.j();
        }

        return LabeledText.Z(page, 0, this.pageCount - 1);
    }
}
