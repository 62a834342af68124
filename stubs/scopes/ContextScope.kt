// Stand-in for kotlinx.coroutines.internal.ContextScope under the invented name scopes.ContextScope:
// a CoroutineScope; the ContextScope stand-in ue.e_2 is one.
package scopes

interface ContextScope : kotlinx.coroutines.CoroutineScope
