/*
 * Draws one admin usage entry by passing a full-width modifier, a shape from 22f, a colour read
 * through composer.k and AdminUsageCardContent(ratio, usage) to m0.p7_2.a.
 */
package app.support2

import com.dorletia.madaflixapp.data.AdminUsage

class AdminUsageItem(val ratio: Float, val usage: AdminUsage) : ee.f {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as x.b_2
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        // Skips only when changed & 0x11 == 16 and C() is true; e.g. changed = 16 can skip, while
        // 17 always draws.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val shape = c0.e_2.b(22f)
            val background = (composer.k(m0.o1_2.a) as m0.m1_2).p
            m0.p7_2.a(
                androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0f), shape, background, 0L, 1f, 0.0f, null,
                x0.f.c(90529641, AdminUsageCardContent(ratio, usage), composer), composer, 12607494, 104
            )
        }
        return Unit
    }
}
