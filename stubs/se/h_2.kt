// kotlinx.coroutines.flow.Flow under its R8 name se.h_2.
package se

typealias h_2<T> = kotlinx.coroutines.flow.Flow<T>
