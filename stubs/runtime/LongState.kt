// Stand-in for androidx.compose.runtime.MutableLongState under the invented name runtime.LongState
// (Java callers cannot alias an import): the long state stand-in p0.a1_2 implements it.
package runtime

interface LongState : androidx.compose.runtime.MutableLongState
