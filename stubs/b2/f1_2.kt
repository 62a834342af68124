// Stand-in for a Compose UI class under its R8 name b2.f1_2 (unidentified: the pointer-input scope
// a gesture lambda group gets). Only named as a type by the files built.
package b2

class f1_2 {
    /** u = the view of its text input session; b(request) = startInputMethod, which never returns. */
    @JvmField var u: android.view.View? = null
    suspend fun b(request: Any?): Nothing = kotlinx.coroutines.awaitCancellation()
}
