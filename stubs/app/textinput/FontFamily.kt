// VisualTransformation under the invented name app.textinput.FontFamily (a text field's transformation).
package app.textinput

typealias FontFamily = androidx.compose.ui.text.input.VisualTransformation
