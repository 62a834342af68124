package app.support2;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.series.SpecialsViewModel;
import app.screens.RefreshCategoriesCoroutine;

/**
 * Action that starts a category refresh in the view model's scope. Every kind does the same thing.
 * The view model is the specials screen's (SpecialsViewModel: RefreshCategoriesCoroutine's refresh form takes it).
 */
public final class LaunchViewModelAction implements Function0 {
    public final int kind;
    public final SpecialsViewModel viewModel;

    public LaunchViewModelAction(SpecialsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SpecialsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The launch is tied to the view model's lifetime.
                pe.b0_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshCategoriesCoroutine(viewModel), 3);
                return Unit.INSTANCE;
            default:
                pe.b0_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshCategoriesCoroutine(viewModel), 3);
                return Unit.INSTANCE;
        }
    }
}
