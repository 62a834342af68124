// Stand-in for Compose UI's input method manager (InputMethodManagerImpl) under its R8 name f0.o_2,
// made over a view. Only created by ZentetiaTaskCoroutine.runInputSession.
package f0

class o_2(@JvmField val view: android.view.View?)
