package app.support2;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import videolist.VideoListViewModel;
import app.screens.RefreshCategoriesCoroutine;

/**
 * Action that starts a category refresh in the view model's scope. Every kind does the same thing.
 */
public final class LaunchViewModelAction implements Function0 {
    public final int kind;
    public final VideoListViewModel viewModel;

    public LaunchViewModelAction(VideoListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        VideoListViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The launch is tied to the view model's lifetime.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshCategoriesCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshCategoriesCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
