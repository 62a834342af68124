/*
 * Supplies the content of one lazy-list item: a full-width surface with 18dp rounded corners, the
 * theme surface color and 1dp tonal elevation, whose body is an IconContent. All sixteen
 * constructor values pass straight to IconContent in declaration order, so the MutableState
 * holders are shared with it by reference and any write made through them is seen by every other
 * holder of the same state.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import kotlinx.coroutines.CoroutineScope
import p0.run

/**
 * Several fields named like callbacks are MutableState holders and planSelector is a
 * CoroutineScope, so match arguments to IconContent by position, not by name.
 */
class PlanListItemContent(
    val isSelected: Boolean,
    val selectedPlan: MutableState<Any?>,
    val pendingPlan: MutableState<Any?>,
    val isYearly: Boolean,
    val onPlanSelected: MutableState<Any?>,
    val planSelector: CoroutineScope,
    val onContinue: MutableState<Any?>,
    val onRestore: MutableState<Any?>,
    val priceFormatter: Function1<Any?, Unit>,
    val onTermsClick: MutableState<Any?>,
    val onPrivacyClick: MutableState<Any?>,
    val onContactClick: MutableState<Any?>,
    val onManageClick: MutableState<Any?>,
    val onRefreshClick: MutableState<Any?>,
    val onBackClick: MutableState<Any?>,
    val onCloseClick: MutableState<Any?>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, intValue: Int) = p0.q_2(composer).run {
        // fillMaxWidth(1.0f) makes the card span the full width the list gives the item.
        Surface(
            modifier = Modifier.fillMaxWidth(1.0f),
            shape = RoundedCornerShape(18.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp,
            content = IconContent(
                isSelected,
                selectedPlan,
                pendingPlan,
                isYearly,
                onPlanSelected,
                planSelector,
                onContinue,
                onRestore,
                priceFormatter,
                onTermsClick,
                onPrivacyClick,
                onContactClick,
                onManageClick,
                onRefreshClick,
                onBackClick,
                onCloseClick
            )
        )
    }
}
