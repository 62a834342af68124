// The invented name scopes.CoroutineScope for kotlinx's CoroutineScope.
package scopes

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
