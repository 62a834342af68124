// Stand-in for kotlinx.coroutines.internal.ContextScope under its R8 name ue.e_2: a CoroutineScope.
package ue

typealias e_2 = kotlinx.coroutines.CoroutineScope
