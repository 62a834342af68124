package app.support2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import coil.request.ImageRequest
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryEngagementStatus
import kotlinx.coroutines.CoroutineScope

/**
 * The hero card's inside as CategoryHeroBoxContent hands it to its Card:
 * CategoryCardContent, whose arguments are these in the same order (sizes as plain floats, the
 * title size packed, the scope as its context, the watched state as a stand-in state).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun THeroContent(
    heroRequest: ImageRequest, category: AppCategory, cornerRadius: Dp, thumbnailSize: Dp, compact: Boolean,
    thumbnailRequest: ImageRequest, iconSize: Dp, titleSize: TextUnit, onClick: () -> Unit, enabled: Boolean,
    engagementStatus: CategoryEngagementStatus, scope: CoroutineScope, onEngagementClick: () -> Unit,
    observedState: State<*>, editableState: MutableState<*>,
): @Composable ColumnScope.() -> Unit = {
    CategoryCardContent(
        heroRequest, category, cornerRadius.value, thumbnailSize.value, compact, thumbnailRequest, iconSize.value,
        ge.a_2.z(titleSize.value), object : ee.a_2 { override fun invoke(): Any? = onClick() }, enabled, engagementStatus,
        ue.e_2(scope.coroutineContext), object : ee.a_2 { override fun invoke(): Any? = onEngagementClick() },
        observedState as? p0.d2_2 ?: p0.d2_2(observedState as State<Any?>), editableState as? p0.v0_2 ?: p0.v0_2(editableState as MutableState<Any?>),
    ).invoke(w.v_2(this), p0.q_2(currentComposer), 0)
}
