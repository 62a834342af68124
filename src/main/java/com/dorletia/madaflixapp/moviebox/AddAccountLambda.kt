package com.dorletia.madaflixapp.moviebox

/**
 * "Ajouter un compte" in the login menu: closes the menu and empties both fields so another
 * account can be typed. The saved accounts stay as they are.
 */
class AddAccountLambda(
    private val accounts: p0.v0_2,
    private val menuState: p0.v0_2,
    private val usernameState: p0.v0_2,
    private val passwordState: p0.v0_2,
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        usernameState.value = ""
        passwordState.value = ""
    }
}
