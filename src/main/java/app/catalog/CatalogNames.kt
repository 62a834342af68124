package app.catalog

// PromoSectionContent's name for the first commit's series view model (catalog.CategoryViewModel too).
typealias CategoryViewModel = app.series.SeriesViewModel
