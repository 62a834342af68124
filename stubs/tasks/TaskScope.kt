// kotlinx.coroutines.CoroutineScope under the invented name tasks.TaskScope (as pe.TaskScope).
package tasks

typealias TaskScope = kotlinx.coroutines.CoroutineScope
