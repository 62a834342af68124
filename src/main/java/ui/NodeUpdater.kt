package ui

import app.series.SpecialsViewModel

/** An action on a view model, picked by [kind]. Kind 1 loads the specials' categories again (the retry of their error). */
class NodeUpdater(private val viewModel: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (viewModel as SpecialsViewModel).loadCategories(true)
        }
    }
}
