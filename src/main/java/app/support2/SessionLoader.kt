/*
 * A suspending wrapper that passes every argument, in the same order, to ActionStrings.loadSession
 * and returns when that call completes.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support3.ActionStrings

suspend fun SessionLoader(loggedIn: Boolean, context: Context, sessionKey: String, emailState: MutableState<String>, passwordState: MutableState<String>, phoneState: MutableState<String>, codeState: MutableState<String>, regionState: MutableState<String>, errorState: MutableState<String>) {
    ActionStrings.loadSession(loggedIn, context, sessionKey, emailState, passwordState, phoneState, codeState, regionState, errorState)
}
