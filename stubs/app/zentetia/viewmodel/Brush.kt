// KeyboardActions under the invented name app.zentetia.viewmodel.Brush (a text field's actions).
package app.zentetia.viewmodel

typealias Brush = androidx.compose.foundation.text.KeyboardActions
