// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its R8 name se.f0_2 (asStateFlow's
// read-only view of a state flow).
package se

import kotlinx.coroutines.flow.StateFlow

class f0_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
