// Stand-in for Compose's Android composition locals (Android-only): LocalContext, also under the
// R8 facade AndroidCompositionLocals_androidKt (b = LocalContext), and LocalView (the activity's
// decor view). The host provides both.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { error("LocalContext non fourni") }

val LocalView: ProvidableCompositionLocal<View> =
    staticCompositionLocalOf { error("LocalView non fourni") }

object AndroidCompositionLocals_androidKt {
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext

    /** ProvideAndroidCompositionLocals(owner, content): the host provides its locals itself, so
     * the content runs as it is. */
    @JvmStatic fun a(owner: Any?, content: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int) {
        content.invoke(composer, 0)
    }
}
