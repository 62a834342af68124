// androidx.compose.runtime.MutableState under the invented name p0.StateHolder (typed).
package p0

typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
