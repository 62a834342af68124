// The invented name app.support.StateValue for the Compose runtime's State (its members match: value).
package app.support

typealias StateValue<T> = androidx.compose.runtime.State<T>
