package categories

/**
 * The tab host's panel under the name DualModeAction (variant 0) restarts it by: the same
 * arguments in the same order as the tab switch's `app.units.UnitsKt.render` (SettingsContentLambda
 * case 1), with the catalogue's view model in render's last slot.
 */
object UnitsKt {
    @JvmStatic
    fun CategoryPanel(onOpenThread: Function1<*, *>, onSecond: Function1<*, *>, onThird: Function0<*>, onOpenLink: Function1<*, *>, tabIndex: Int, count: Int, modifier: Any?, viewModel: app.series.CategoriesViewModel?, composer: p0.q_2, changed: Int) =
        app.units.UnitsKt.render(onOpenThread, onSecond, onThird, onOpenLink, tabIndex, count, modifier, viewModel, composer, changed)
}
