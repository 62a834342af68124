/*
 * Lists the saved login accounts as clickable menu items and ends with an item for adding another
 * account. The list comes from savedAccounts.value, and each entry is cast to
 * AppPreferences.SavedLoginAccount. Each account's click action binds that account to menuState,
 * loginState, formState and focusHandle. The add action instead receives savedAccounts itself,
 * with menuState, loginState and formState.
 */
package app.support2

import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.moviebox.AccountActionLambda
import com.dorletia.madaflixapp.moviebox.AddAccountLambda

// Dropdown content listing saved login accounts, followed by an "add account" entry.
class AccountMenuLambda(
    val menuState: p0.v0_2,
    val loginState: p0.v0_2,
    val savedAccounts: p0.v0_2,
    val formState: p0.v0_2,
    val focusHandle: g1.o_2
) : (w.v_2, p0.q_2, Int) -> Unit {

    override fun invoke(scope: w.v_2, composer: p0.q_2, changed: Int) {
        // The body is bypassed through composer.P() only when the bits selected by 0x11 read
        // exactly 16 and composer.C() is true; any other combination composes the menu.
        if ((changed and 0x11) != 16 || !composer.C()) {
            composer.V(1856796326)
            val accounts = savedAccounts
            for (item in accounts.value as List<*>) {
                val account = item as AppPreferences.SavedLoginAccount
                val text = x0.f.c(-69922848, AccountItemText(account), composer)
                composer.V(-931471566)
                // The keys are combined with non-short-circuit or, so all three composer.f calls
                // run. formState and focusHandle are not keys.
                val invalid = composer.f(menuState) or composer.f(loginState) or composer.f(account)
                var onClick = composer.L()
                // A new AccountActionLambda is built only when a key check reports true or
                // composer.L() returns the p0.l_2.a marker; otherwise the value from composer.L()
                // is used as the click action.
                if (invalid || onClick == p0.l_2.a) {
                    val action = AccountActionLambda(account, menuState, loginState, formState, focusHandle, 5)
                    composer.f0(action)
                    onClick = action
                }
                composer.p(false)
                m0.q_2.b(text, onClick as () -> Unit, null, AccountMenuContents.accountIcon, false, null, null, composer, 3078, 500)
            }
            composer.p(false)
            m0.v4_2.j(null, 0.0f, 0L, composer, 0, 7)
            val addText = AccountMenuContents.addAccountText
            composer.V(1856835775)
            val invalid = composer.f(menuState) or composer.f(loginState)
            var onAdd = composer.L()
            if (invalid || onAdd == p0.l_2.a) {
                onAdd = AddAccountLambda(accounts, menuState, loginState, formState)
                composer.f0(onAdd)
            }
            composer.p(false)
            m0.q_2.b(addText, onAdd as () -> Unit, null, AccountMenuContents.addAccountIcon, false, null, null, composer, 3078, 500)
        } else {
            composer.P()
        }
    }
}
