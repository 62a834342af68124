// The invented name app.scope.CoroutineScope for kotlinx.coroutines' CoroutineScope.
package app.scope

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
