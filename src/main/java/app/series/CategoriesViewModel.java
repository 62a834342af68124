/*
 * Keeps a category screen's state in a flow seeded with the stored category visit history of the
 * current session user, and launches a category load on the view model's coroutine scope at
 * construction; refresh launches another. updateHistory merges a new ordering with the stored
 * history, then persists and returns the outcome for the user current at call time.
 */
package app.series;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dorletia.madaflixapp.data.AppPreferences;
import com.dorletia.madaflixapp.data.AppSession;
import com.dorletia.madaflixapp.data.ZentetiaRepository;
import com.dorletia.madaflixapp.data.ZentetiaUser;

import java.util.ArrayList;
import java.util.List;

import me.p_2;

import pe.b0_2;
import pe.u1_2;

import sd.n_2;

import se.f0_2;
import se.k0;
import se.t0_2;

public final class CategoriesViewModel extends ViewModel {
    public String cacheKey;
    public boolean loading;
    public boolean dialogVisible;

    public final t0_2 categoryHistoryFlow;
    public final f0_2 historyState;
    public final ZentetiaRepository repository;

    public CategoriesViewModel() {
        ZentetiaRepository repo = new ZentetiaRepository();
        this.repository = repo;
        this.cacheKey = s1.c_2.G();
        ZentetiaUser user = AppSession.INSTANCE.user();
        // When no user is signed in, or the user's id is null, the history is read under the empty
        // id, the same fallback that currentUserId uses.
        String userId = "";
        if (user != null) {
            userId = user.getId();
            if (userId == null) {
                userId = "";
            }
        }
        this.categoryHistoryFlow = k0.b(new CategoriesUiState(191, AppPreferences.INSTANCE.getCategoryVisitHistory(userId)));
        // historyState is constructed over this same flow instance.
        this.historyState = new f0_2(this.categoryHistoryFlow);
        CategoriesViewModel self = this;
        // The load runs on viewModelScope, so it is cancelled with the scope when the view model
        // is cleared; it is started only after the state flow above is set.
        b0_2.v(ViewModelKt.getViewModelScope(self), null, null, new LoadCategoriesBlock(self, false, null), 3);
    }

    public static String currentUserId() {
        ZentetiaUser user = AppSession.INSTANCE.user();
        String it;
        return (user == null || (it = user.getId()) == null) ? "" : it;
    }

    /** The list's state as MovieBoxEffectLambda kind 3 writes it. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.MutableStateFlow<CategoriesUiState> getMutableUiState() {
        // The cast is checked against MutableStateFlow at run time and throws ClassCastException
        // if the flow object is not one; the element type is not checked.
        return (kotlinx.coroutines.flow.MutableStateFlow<CategoriesUiState>) (Object) categoryHistoryFlow;
    }

    /** The same state under the name MultiFunctionReference 6 and 7 read. */
    public final kotlinx.coroutines.flow.MutableStateFlow<CategoriesUiState> getUiState() {
        return getMutableUiState();
    }

    /** The id the category visits are stored under (MovieBoxEffectLambda kind 3 reads it under this name). */
    public static String appContext() {
        return currentUserId();
    }

    // Stored entries that are not in the given order follow it; blank names are left out.
    public static final List updateHistory(CategoriesViewModel viewModel, ArrayList order) {
        // The user id is looked up again on every call, so if the user has changed since
        // construction, both the read and the write follow the new user.
        List<String> existing = AppPreferences.INSTANCE.getCategoryVisitHistory(currentUserId());
        List merged;
        // An empty order leaves the stored history as it is, apart from dropping blank entries.
        if (!order.isEmpty()) {
            ArrayList remaining = new ArrayList<>();
            for (String entry : existing) {
                if (!order.contains(entry)) {
                    remaining.add(entry);
                }
            }
            ArrayList unionOrder = n_2.F0(order, remaining);
            ArrayList nonBlank = new ArrayList<>();
            for (Object element : unionOrder) {
                if (!p_2.B0((String) element)) {
                    nonBlank.add(element);
                }
            }
            merged = n_2.o0(nonBlank);
        } else {
            ArrayList nonBlank = new ArrayList<>();
            for (String entry : existing) {
                if (!p_2.B0(entry)) {
                    nonBlank.add(entry);
                }
            }
            merged = n_2.o0(nonBlank);
        }
        // Whatever M0 returns for the limit 60 is both saved for the current user and returned.
        List trimmed = n_2.M0(merged, 60);
        AppPreferences.INSTANCE.setCategoryVisitHistory(currentUserId(), trimmed);
        return trimmed;
    }

    public final u1_2 refresh(boolean forceRefresh) {
        CategoriesViewModel self = this;
        // forceRefresh is passed through to RefreshCategoriesBlock, and the returned u1_2 comes
        // straight from b0_2.v.
        return b0_2.v(ViewModelKt.getViewModelScope(self), null, null, new RefreshCategoriesBlock(self, forceRefresh, null), 3);
    }

    /** Whether the last load gave categories (MovieBoxLoadTask kind 4, MembersNonEmptyLambda). */
    public boolean hasCategories;

    public final void setHasCategories(boolean hasCategories) {
        this.hasCategories = hasCategories;
    }

    public final void setDialogVisible(boolean visible) {
        this.dialogVisible = visible;
    }
}
