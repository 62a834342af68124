/*
 * Renders an account editing form as one Compose column: a header whose subtitle depends on
 * isCreating, creation-only fields, credential fields, an optional username check banner, name and
 * expiry inputs, and an optional role section. All values live in MutableState objects supplied by
 * the caller. The class only reads their current values and passes the same state objects to child
 * composables, so edits made inside a child reach the caller and redraw this form. A null
 * usernameCheckResult hides the banner, and showUsernameField controls the whole role section.
 */
package app.support2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.AdminUsernameCheckResponse
import com.dorletia.madaflixapp.moviebox.MovieBoxComposable
import com.dorletia.madaflixapp.moviebox.MovieBoxLambda2
import com.dorletia.madaflixapp.moviebox.StateUpdater
import app.ui3.AppIcons
import forms.DateField
import forms.LabeledTextField
import forms.UsernameField
import kotlinx.coroutines.CoroutineScope

/**
 * Owns none of its state; several states are shared between children, e.g. emailState goes to the
 * creation fields, the credential fields and the check banner, and passwordState to both field
 * groups.
 */
class AccountFormContent(
    private val isCreating: Boolean,
    private val fullNameState: MutableState<String>,
    private val expiryDateState: MutableState<String>,
    private val showUsernameField: Boolean,
    private val selectedRoleState: MutableState<String>,
    private val scope: CoroutineScope,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val onDone: (String?) -> Unit,
    private val phoneState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val confirmPasswordState: MutableState<String>,
    private val usernameCheckResult: MutableState<AdminUsernameCheckResponse?>,
    private val roleState: MutableState<String>,
    private val adminFieldState: MutableState<String>,
    private val maxDevicesState: MutableState<String>,
) {
    /**
     * Keeps nothing between calls; each recomposition re-reads the .value of every state, so a
     * change written by one child is reflected in all others on the next pass.
     */
    @Composable
    fun invoke() {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 34dp tile with 11dp rounded corners and the primary colour at 12% alpha frames
                // a 20dp primary-tinted icon; the null contentDescription leaves the icon out of
                // accessibility announcements.
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .clip(RoundedCornerShape(11.dp))
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = AppIcons.Default,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
                // weight(1f) gives the text column whatever row width remains after the 34dp tile
                // and the 8dp gap.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = "Informations du compte", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    // The subtitle switches on isCreating, which is fixed for this object, so it
                    // only changes when a new AccountFormContent is built.
                    Text(
                        text =
                            if (isCreating) {
                                "Saisissez les identifiants ou utilisez la complétion."
                            } else {
                                "Modifiez uniquement les informations nécessaires."
                            },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 10.sp,
                        lineHeight = 13.sp
                    )
                }
            }

            // Only this block receives onDone, so in edit mode (isCreating false) nothing in this
            // form hands it on to a child.
            AnimatedVisibility(visible = isCreating) {
                AccountCreationFields(
                    scope,
                    emailState,
                    fullNameState,
                    passwordState,
                    expiryDateState,
                    onDone,
                    phoneState,
                    addressState
                )
            }

            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // Rendered in both modes, unlike the block above; it receives usernameCheckResult,
                // the same state read by the banner below, so a result stored there makes the
                // banner appear.
                AccountCredentialFields(
                    emailState,
                    passwordState,
                    confirmPasswordState,
                    usernameCheckResult,
                    roleState,
                    isCreating
                )
            }

            // Résultat de la vérification du nom d'utilisateur, teinté selon sa disponibilité
            usernameCheckResult.value?.let { check ->
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = (if (check.available) Color(0xFF22C55E) else MaterialTheme.colorScheme.error)
                        .copy(alpha = 0.1f)
                ) {
                    // The banner content is built from the non-null value captured by let, so it
                    // never sees a null check.
                    MovieBoxLambda2(check, 3, emailState)()
                }
            }

            // remember is keyed on the state object, so the same updater is reused across
            // recompositions and rebuilt only when a different MutableState is passed in.
            LabeledTextField(
                fullNameState.value,
                remember(fullNameState) { StateUpdater(8, fullNameState) },
                "Nom complet",
                Modifier.fillMaxWidth(),
                leadingIcon = AccountFormSlots.fullNameIcon
            )

            // The field receives the raw string held in expiryDateState; no date parsing or
            // validation happens in this class.
            DateField(
                expiryDateState.value,
                remember(expiryDateState) { StateUpdater(9, expiryDateState) },
                "Date d’expiration"
            )

            // The role chips (UsernameField) and their two conditional panels are emitted only when
            // showUsernameField is true; with it false, selectedRoleState, adminFieldState and
            // maxDevicesState are never shown, even if they hold values.
            if (showUsernameField) {
                UsernameField(
                    selectedRoleState.value,
                    remember(selectedRoleState) { StateUpdater(10, selectedRoleState) }
                )
                // Visibility follows selectedRoleState on every recomposition, so choosing "admin"
                // shows the panel and any other role hides it again with an animation.
                AnimatedVisibility(visible = selectedRoleState.value=="admin"){
                    // The match is exact and case-sensitive, so a role of "Admin" leaves this
                    // panel hidden.
                    MovieBoxComposable(11, p0.v0_2(adminFieldState as MutableState<Any?>))(null, p0.q_2(androidx.compose.runtime.currentComposer), 0)
                }


                // Visible for every role except "king", including "admin" and an empty string, so
                // selecting "admin" shows both panels at once.
                AnimatedVisibility(visible = selectedRoleState.value!="king"){
                    MovieBoxComposable(12, p0.v0_2(maxDevicesState as MutableState<Any?>))(null, p0.q_2(androidx.compose.runtime.currentComposer), 0)
                }

            }
        }
    }

}
