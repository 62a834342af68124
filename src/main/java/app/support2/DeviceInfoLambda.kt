/*
 * Draws one section of a linked-device screen as a three-argument item content, chosen by kind.
 * Both branches read the composer from p2 and the changed mask from p3, and skip the body only
 * when the mask's 0x11 bits equal 16 and composer.C() returns true. Kind 0 shows a title, a spacer
 * and DiagnosticViews.diagnosticText for the device's last download diagnostic. Any other kind
 * shows a title, a spacer and a full-width bordered card whose content is a DeviceContentLambda
 * for the device.
 */
package app.support2

import app.diagnostics.DiagnosticViews
import com.dorletia.madaflixapp.data.LinkedDevice
import com.dorletia.madaflixapp.moviebox.DeviceContentLambda

/**
 * Function3 item content for a linked device: the last download diagnostic (kind 0)
 * or the device information card (any other kind).
 */
class DeviceInfoLambda(val device: LinkedDevice?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is never read; only p2 and p3 are used.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                // Example: a mask of 16 gives 16, so the body is skipped if C() is true; a mask of
                // 17 gives 17 and always draws.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val weight = o2.j_2.B
                    m0.g8_2.b(
                        "Dernier t\u00e9l\u00e9chargement", null, (composer.k(m0.o1_2.a) as m0.m1_2).a, ge.a_2.z(14f),
                        null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
                    )
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(b1.n_2.a, 7f), composer)
                    val device = this.device
                    // The safe call lets a null device pass a null diagnostic through to
                    // diagnosticText.
                    DiagnosticViews.diagnosticText(device?.lastDownloadDiagnostic, composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val weight = o2.j_2.B
                    val fontSize = ge.a_2.z(14f)
                    val colorScheme = m0.o1_2.a
                    m0.g8_2.b(
                        "Informations de l\u2019appareil", null, (composer.k(colorScheme) as m0.m1_2).a, fontSize, null,
                        weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
                    )
                    val modifier = b1.n_2.a
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 7f), composer)
                    // The background and the border colour both come from fields of the object
                    // that composer.k returns for colorScheme, each passed through i1.v_2.c with
                    // its own factor.
                    val background = i1.v_2.c(0.34f, (composer.k(colorScheme) as m0.m1_2).r)
                    val shape = c0.e_2.b(20f)
                    val border = y9.f.a(1f, i1.v_2.c(0.1f, (composer.k(colorScheme) as m0.m1_2).A))
                    // The card content is wrapped by x0.f.c with a fixed key and renders
                    // DeviceContentLambda kind 10 for the same device, which may be null.
                    m0.p7_2.a(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), shape, background, 0L, 0.0f, 0.0f, border,
                        x0.f.c(-859458537, DeviceContentLambda(10, device), composer), composer,
                        12582918, 56
                    )
                }
                return Unit
            }
        }
    }
}
