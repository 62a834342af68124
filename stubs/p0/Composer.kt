// Stand-in for androidx.compose.runtime.Composer under the invented names p0.Composer and
// p0.UiComposer: interfaces of the stand-in composer p0.q_2 (see q_2.kt).
package p0

interface Composer : runtime.Composer {
    fun C(): Boolean
    fun P()
}

interface UiComposer : runtime.Composer
