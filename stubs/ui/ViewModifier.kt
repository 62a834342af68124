// Stand-in for androidx.compose.ui.Modifier under the invented name ui.ViewModifier: the real
// interface; the Modifier stand-in b1.q_2 is one.
package ui

interface ViewModifier : androidx.compose.ui.Modifier
