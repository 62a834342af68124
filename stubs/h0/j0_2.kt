// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (internal to
// Compose) under its R8 name h0.j0_2. Only named as a type by the files built.
package h0

class j0_2
