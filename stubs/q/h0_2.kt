// Stand-in for androidx.compose.animation.core.Transition under its R8 name q.h0_2. Only named as a type.
package q

class h0_2
