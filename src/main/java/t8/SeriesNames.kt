package t8

// The series screen's names as R8 left them (ComposeItemRenderer's category hero, kind 4):
// CategoryScreenLambda hands it a SeriesViewModel and that view model's state.

/** The series screen's view model. */
typealias p_2 = app.series.SeriesViewModel

/** The series screen's state (f = the episodes, h = the like and favourite, i = a load running). */
typealias k_2 = app.series.ItemComparator
