// Stand-in for Compose foundation's PressGestureScopeImpl under its R8 name t.q0_2 (made over a
// pointer-input scope). Only created by ZentetiaTaskCoroutine.detectPressGestures.
package t

class q0_2(@JvmField val scope: u1.d0_2)
