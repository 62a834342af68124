package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.PersonAdd

/** The fixed entries of the saved-account menu: the icons and the "add account" label. */
object AccountMenuContents {
    @JvmField val accountIcon = x0.a_2(AccountMenuContent(0), false, -1523061150)
    @JvmField val addAccountIcon = x0.a_2(AccountMenuContent(1), false, 703474231)
    @JvmField val addAccountText = x0.a_2(AccountMenuContent(2), false, -1164203114)
}

/** Variant 0 draws the account icon, 1 the add-account icon, any other value the add-account label. */
class AccountMenuContent(private val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.q_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else when (variant) {
            0 -> m0.m4_2.b(Icons.Filled.AccountCircle, null, null, 0L, composer, 48, 12)
            1 -> m0.m4_2.b(Icons.Filled.PersonAdd, null, null, 0L, composer, 48, 12)
            else -> m0.g8_2.b("Ajouter un compte", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        return Unit
    }
}
