package forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The account form's fields (AccountFormContent), their change handlers being StateUpdater kinds.

/** A one-line text field with its label (and an optional leading icon). */
@Composable
fun LabeledTextField(
    value: String, onValueChange: (String) -> Any?, label: String, modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    OutlinedTextField(value, { onValueChange(it) }, modifier, label = { Text(label) }, leadingIcon = leadingIcon, singleLine = true)
}

/** A date field (yyyy-MM-dd), the app's DateField, full width. */
@Composable
fun DateField(value: String, onValueChange: (String) -> Any?, label: String) {
    app.support2.DateField(value, { onValueChange(it) }, label, Modifier.fillMaxWidth())
}

/**
 * The account's kind, which the form's panels test (« admin » shows the user limit, anything but
 * « king » the devices): « Membre » or « Administrateur ».
 */
@Composable
fun UsernameField(value: String, onValueChange: (String) -> Any?) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FilterChip(value == "user", { onValueChange("user") }, { Text("Membre") })
        FilterChip(value == "admin", { onValueChange("admin") }, { Text("Administrateur") })
    }
}
