// Stand-in for androidx.compose.runtime.DisposableEffectResult under its R8 name p0.e0_2: what a
// DisposableEffect's block returns; its dispose() is the app's a().
package p0

import androidx.compose.runtime.DisposableEffectResult

interface e0_2 : DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
