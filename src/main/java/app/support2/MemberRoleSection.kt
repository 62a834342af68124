/*
 * Lays out the role screen inside a full-size padded box and scopes its saveable state by role.
 * The selected role's name and the isTablet flag form a string key, and RoleScreenContent is built
 * from the shared MutableState fields and invoked under that key. Switching role or flag moves the
 * content to another key, whose earlier saved values come back when that key is shown again.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier

class MemberRoleSection(
    private val stateHolder: SaveableStateHolder,
    private val isTablet: Boolean,
    private val selectedRoleState: MutableState<SupportChannel>,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val modifier: Context,
    private val fourthState: MutableState<*>,
    private val fifthState: MutableState<*>,
    private val sixthState: MutableState<*>,
    private val seventhState: MutableState<*>,
    private val eighthState: MutableState<*>,
    private val ninthState: MutableState<*>,
    private val tenthState: MutableState<*>,
    private val eleventhState: MutableState<*>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Applying the caller's padding after fillMaxSize keeps the content inside the area the
        // caller leaves free.
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Reading the value here makes this block recompose when the role changes, which is
            // what moves it to a new key.
            val selectedRole = selectedRoleState.value
            // Saved UI state is kept apart per role and per staff/member view.
            val stateKey = selectedRole.name + ":" + if (isTablet) "staff" else "member"
            // For a role named A with isTablet false the key is "A:member".
            stateHolder.SaveableStateProvider(stateKey) {
                // A new RoleScreenContent is created on each recomposition and invoked at once;
                // selectedRoleState goes in eighth, not in its field order.
                RoleScreenContent(
                    isTablet,
                    firstState,
                    secondState,
                    thirdState,
                    modifier,
                    fourthState,
                    fifthState,
                    selectedRoleState,
                    sixthState,
                    seventhState,
                    eighthState,
                    ninthState,
                    tenthState,
                    eleventhState
                )()
            }
        }
    }
}
