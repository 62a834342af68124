// Stand-in for Compose UI's scroll-capture callback under its R8 name g2.d_2. Android's scroll
// capture is not served here: a(callback, session, area) fails.
package g2

import android.view.ScrollCaptureSession

class d_2 {
    companion object {
        @JvmStatic suspend fun a(callback: d_2, session: ScrollCaptureSession, area: v2.i_2): v2.i_2 =
            throw UnsupportedOperationException("scroll capture is not served")
    }
}
