// kotlinx.coroutines.flow.SharingCommand under its R8 name se.m0_2.
package se

typealias m0_2 = kotlinx.coroutines.flow.SharingCommand
