// Compose UI's FocusRequester, under the name the app gives it where a focus move's enter or exit
// answers Default (go on) or Cancel.
package app.ui3

typealias FocusTransferResult = androidx.compose.ui.focus.FocusRequester
