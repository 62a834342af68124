// kotlinx.coroutines.flow.SharingStarted under its R8 name se.q0_2.
package se

typealias q0_2 = kotlinx.coroutines.flow.SharingStarted
