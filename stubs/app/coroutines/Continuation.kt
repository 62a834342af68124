// The invented name app.coroutines.Continuation for the Kotlin stdlib's Continuation.
package app.coroutines

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
