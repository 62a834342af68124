package app.support2

import com.dorletia.madaflixapp.data.AppPreferences

/**
 * Text of one saved account in the account menu: the display name, or the username when the name
 * is blank, on one line.
 */
class AccountItemText(
    private val account: AppPreferences.SavedLoginAccount
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.q_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            val label = account.displayName.ifBlank { account.username }
            // 2 = TextOverflow.Ellipsis with maxLines 1; 120830 leaves every other argument at its
            // default.
            m0.g8_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 120830)
        }
        return Unit
    }
}
