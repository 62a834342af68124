// androidx.compose.ui.text.TextStyle under the invented name app.text.TextStyle.
package app.text

typealias TextStyle = androidx.compose.ui.text.TextStyle
