// Stand-in for androidx.compose.runtime.MutableFloatState under the invented name runtime.ScrollState
// (a zoom's scale): the real interface; the float state stand-in p0.y0_2 is one.
package runtime

interface ScrollState : androidx.compose.runtime.MutableFloatState
