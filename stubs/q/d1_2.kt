// Stand-in for the disposable effect result that has nothing to undo, under its R8 name q.d1_2.
package q

class d1_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
