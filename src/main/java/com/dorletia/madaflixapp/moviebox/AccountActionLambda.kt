package com.dorletia.madaflixapp.moviebox

import com.dorletia.madaflixapp.data.AppPreferences

/**
 * Click on a saved account in the login menu: its username goes into the username field, the
 * password is cleared (a password typed for another account is never sent under this one), the
 * menu closes and focus moves to the password field.
 */
class AccountActionLambda(
    private val account: AppPreferences.SavedLoginAccount,
    private val menuState: p0.v0_2,
    private val usernameState: p0.v0_2,
    private val passwordState: p0.v0_2,
    private val passwordFocus: g1.o_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        usernameState.value = account.username
        passwordState.value = ""
        menuState.value = false
        passwordFocus.b()
    }
}
