package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The plan card inside PlanListItemContent's Surface: the plan's period (« Annuel » when [isYearly],
 * else « Mensuel ») and its value in [selectedPlan], with a radio mark showing [isSelected]; a tap
 * hands [pendingPlan]'s value to [priceFormatter], the card's one callback. The other states are
 * handed in by the call and not read.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun IconContent(
    isSelected: Boolean, selectedPlan: MutableState<Any?>, pendingPlan: MutableState<Any?>, isYearly: Boolean,
    onPlanSelected: MutableState<Any?>, planSelector: CoroutineScope, onContinue: MutableState<Any?>, onRestore: MutableState<Any?>,
    priceFormatter: Function1<Any?, Unit>, onTermsClick: MutableState<Any?>, onPrivacyClick: MutableState<Any?>,
    onContactClick: MutableState<Any?>, onManageClick: MutableState<Any?>, onRefreshClick: MutableState<Any?>,
    onBackClick: MutableState<Any?>, onCloseClick: MutableState<Any?>,
): @Composable () -> Unit = {
    Row(
        Modifier.fillMaxWidth().clickable { priceFormatter(pendingPlan.value) }.padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(isSelected, null)
        Column {
            Text(if (isYearly) "Annuel" else "Mensuel", fontWeight = FontWeight.Bold)
            selectedPlan.value?.let { Text(it.toString()) }
        }
    }
}
