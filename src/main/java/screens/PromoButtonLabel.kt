package screens

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.dorletia.madaflixapp.data.CategoryHighlightPromo
import p0.run

/** A promo banner button's label (CategoryPanelContent kind 7): kind 0 the support button's, 1 the external link's. */
class PromoButtonLabel(private val promo: CategoryHighlightPromo, private val kind: Int) : ee.f {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Text(
            if (kind == 0) promo.supportButtonLabel else promo.externalButtonLabel,
            fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
    }
}
