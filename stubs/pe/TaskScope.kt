// kotlinx.coroutines.CoroutineScope under the invented name pe.TaskScope.
package pe

typealias TaskScope = kotlinx.coroutines.CoroutineScope
