// The invented name u2.TextDecoration for Compose UI's TextDecoration (mask: 1 underline,
// 2 line-through).
package u2

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
