package app.input

/** The scope that a pointer-input block runs in. */
typealias ScopeHolder = androidx.compose.ui.input.pointer.PointerInputScope
