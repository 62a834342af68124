// Stand-in for a text field's KeyboardOptions (a final class) under the invented name
// input.FieldOptions: holds the real options.
package input

class FieldOptions(@JvmField val real: androidx.compose.foundation.text.KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Default)
