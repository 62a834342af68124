// Stand-in for a text field's VisualTransformation under the invented name transform.TextTransform:
// the real interface.
package transform

fun interface TextTransform : androidx.compose.ui.text.input.VisualTransformation
