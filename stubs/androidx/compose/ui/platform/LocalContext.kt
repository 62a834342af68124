// Stand-in for Compose's Android composition locals (Android-only): LocalContext, also under the
// R8 facade AndroidCompositionLocals_androidKt (b = LocalContext). The host provides it.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { error("LocalContext non fourni") }

object AndroidCompositionLocals_androidKt {
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
}
