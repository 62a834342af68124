/*
 * Renders one category highlight: if changed masked with 0x11 equals 16 and composer.C() is true,
 * only composer.P() runs. Otherwise a modifier is built from padding and passed with promo and
 * both callbacks to ChatIcons.CategoryHighlight.
 */
package app.support2

import app.support.ChatIcons
import com.dorletia.madaflixapp.data.CategoryHighlightPromo

class CategoryHighlightItem2(
    @JvmField val promo: CategoryHighlightPromo,
    @JvmField val onClick: ee.a_2,
    @JvmField val onItemClick: ee.c_2,
    @JvmField val padding: Float
) : ee.f {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val itemModifier = androidx.compose.foundation.layout.c_2.r(b1.n_2.a, padding)
            ChatIcons.CategoryHighlight(promo, onClick, onItemClick, itemModifier, composer, 0)
        }
        return Unit
    }
}
