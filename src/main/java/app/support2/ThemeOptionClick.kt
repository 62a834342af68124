package app.support2

/**
 * The click of an appearance option: kind 1 chooses the light theme, kind 2 the dark one, through
 * the same setter as the appearance switch. [darkMode] is the
 * theme shown when it was built (the click is rebuilt when it changes).
 */
class ThemeOptionClick(
    private val kind: Int,
    private val updateDarkMode: (Boolean) -> Unit,
    private val darkMode: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> updateDarkMode(false)
            else -> updateDarkMode(true)
        }
    }
}
