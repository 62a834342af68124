package ui

import app.series.CategoriesViewModel

/** An action on a view model, picked by [kind]. Kind 1 refreshes the categories (the retry of their error). */
class ViewModelAction(private val viewModel: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (viewModel as CategoriesViewModel).refresh(true)
        }
    }
}
