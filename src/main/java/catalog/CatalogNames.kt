package catalog

// The names MovieBoxLambda3 gives the view models and screen state: its kind 3 draws
// the special categories (SpecialsViewModel and its SpecialHomeUiState, whose error item is
// MovieBoxContent2 kind 7), its kind 5 watches an open series (SeriesViewModel).
typealias CatalogUiState = app.series.SpecialHomeUiState
typealias CatalogViewModel = app.series.SpecialsViewModel
typealias CategoryViewModel = app.series.SeriesViewModel
