// Stand-in for androidx.compose.runtime.DisposableEffectResult under the invented name
// runtime.SupportAction (dispose()), which Java callers implement.
package runtime

interface SupportAction : androidx.compose.runtime.DisposableEffectResult
