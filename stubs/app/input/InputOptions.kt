// KeyboardOptions under the invented name app.input.InputOptions.
package app.input

typealias InputOptions = androidx.compose.foundation.text.KeyboardOptions
