// Stand-in for Compose UI's text input connection holder under its R8 name f0.t_2 (view, request,
// input method manager). Only created by ZentetiaTaskCoroutine.runInputSession.
package f0

class t_2(@JvmField val view: android.view.View?, @JvmField val request: b_2, @JvmField val session: o_2)
