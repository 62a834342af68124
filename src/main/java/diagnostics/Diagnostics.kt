/*
 * Shows a fixed notice that a diagnostic is available, and nothing else.
 */
package diagnostics

import androidx.compose.material3.Text
import p0.run

/** The diagnostics notice (DispatchingFunction 11). */
object Diagnostics {
    @JvmStatic fun DiagnosticStrings(changed: Int, composer: p0.q_2) = composer.run { Text("Diagnostic disponible") }
}
