// androidx.compose.ui.Modifier under the invented name app.ui3.Modifier.
package app.ui3

typealias Modifier = androidx.compose.ui.Modifier
