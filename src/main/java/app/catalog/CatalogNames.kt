package app.catalog

// PromoSectionContent's name for the series view model (catalog.CategoryViewModel too).
typealias CategoryViewModel = app.series.SeriesViewModel
