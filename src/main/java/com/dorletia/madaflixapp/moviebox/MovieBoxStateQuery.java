/*
 * Answers a query about a list state x.s_2 each time it is invoked, with kind choosing the query.
 * Kinds 0, 1 and 4 compare the index a of the item sd.n_2.C0 takes from layoutInfo.j against the
 * count layoutInfo.m. Kinds 2 and 3 pair the values read from listState.d.b and listState.d.c. The
 * last two return that index alone or together with the count.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.List;

public final class MovieBoxStateQuery implements ee.a_2 {
    public final int kind;
    public final x.s_2 listState;

    public MovieBoxStateQuery(x.s_2 listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        x.s_2 listState = this.listState;
        switch (kind) {
            // True once the index reaches the count minus 4: with a count of 20, index 16 gives
            // true and 15 gives false. A count of 0 or less always gives false. A missing item
            // counts as index 0, so counts from 1 to 4 give true.
            case 0: {
                x.m_2 layoutInfo = listState.i();
                x.n_2 lastVisible = (x.n_2) sd.n_2.C0((List) layoutInfo.j);
                int lastIndex = lastVisible != null ? lastVisible.a : 0;
                int total = layoutInfo.m;
                if (total <= 0 || lastIndex < total - 4) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            // Kinds 1 and 4 use a margin of 3 instead, so a count of 20 gives true from index 17
            // on.
            case 1: {
                x.m_2 layoutInfo = listState.i();
                x.n_2 lastVisible = (x.n_2) sd.n_2.C0((List) layoutInfo.j);
                int lastIndex = lastVisible != null ? lastVisible.a : 0;
                int total = layoutInfo.m;
                if (total <= 0 || lastIndex < total - 3) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 2: {
                // Each call builds a new rd.k_2 from the two current values.
                Integer index = listState.d.b.j();
                Integer offset = listState.d.c.j();
                return new rd.k_2(index, offset);
            }
            case 3: {
                Integer index = listState.d.b.j();
                Integer offset = listState.d.c.j();
                return new rd.k_2(index, offset);
            }
            case 4: {
                x.m_2 layoutInfo = listState.i();
                x.n_2 lastVisible = (x.n_2) sd.n_2.C0((List) layoutInfo.j);
                int lastIndex = lastVisible != null ? lastVisible.a : 0;
                int total = layoutInfo.m;
                if (total <= 0 || lastIndex < total - 3) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 5: {
                x.n_2 lastVisible = (x.n_2) sd.n_2.C0((List) listState.i().j);
                // Unlike the other kinds, a missing item gives -1 here, which keeps it apart from
                // a real index 0.
                return Integer.valueOf(lastVisible != null ? lastVisible.a : -1);
            }
            default: {
                x.m_2 layoutInfo = listState.i();
                x.n_2 lastVisible = (x.n_2) sd.n_2.C0((List) layoutInfo.j);
                // A missing item gives index 0, paired with the count.
                return new rd.k_2(Integer.valueOf(lastVisible != null ? lastVisible.a : 0), Integer.valueOf(layoutInfo.m));
            }
        }
    }
}
