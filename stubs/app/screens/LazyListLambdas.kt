// Lambda classes of Compose foundation's LazyList under the names LazyLayoutUtils gives them:
// k0 = its restart lambda; q5_2 = `itemProviderState::value` (a bound property reference to a State's
// value: the list's item provider); r0_2 = its measure policy. The real policy is a private
// anonymous class of LazyListKt (rememberLazyListMeasurePolicy) with no public way to it, so r0_2
// builds that class through its constructor (reflection) from the values the lowered list hands it,
// for a vertical list that is not reversed, with no extra items beyond its bounds and headers
// sticking to the top.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.screens

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.PropertyReference0Impl

class k0(
    private val modifier: b1.q_2, private val state: app.lazy.SizeState, private val alignment: app.lazy.PrefetchState,
    private val padding: w.l0_2, private val fling: t.l0_2, private val userScrollEnabled: Boolean,
    private val verticalArrangement: w.g_2, private val horizontalArrangement: w.e_2, private val content: ee.c_2,
    private val changed: Int, private val changed1: Int,
) : Function2<p0.q_2, Int, Unit> {
    override fun invoke(composer: p0.q_2, unused: Int) = app.lazy.LazyLayoutUtils.lazyLayoutContent(
        modifier, state, alignment, padding, fling, userScrollEnabled, verticalArrangement, horizontalArrangement,
        content, composer, p0.d_2.c0(changed or 1), p0.d_2.c0(changed1),
    )
}

class q5_2(kind: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}

class r0_2(
    state: app.lazy.SizeState, padding: w.l0_2, itemProvider: Any?, alignment: app.lazy.PrefetchState,
    verticalArrangement: w.g_2, horizontalArrangement: w.e_2, scope: kotlinx.coroutines.CoroutineScope,
    graphicsContext: i1.c0_2,
) : ee.e_2, LazyLayoutMeasurePolicy {
    private val real = Class.forName("androidx.compose.foundation.lazy.LazyListKt\$rememberLazyListMeasurePolicy\$1\$1")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(
            state, true, padding, false, itemProvider, verticalArrangement, horizontalArrangement, 0, scope,
            graphicsContext, StickyItemsPlacement.StickToTopPlacement, alignment, null,
        ) as LazyLayoutMeasurePolicy

    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult = with(real) { measure(constraints) }

    override fun invoke(scope: Any?, constraints: Any?): Any? = (scope as LazyLayoutMeasureScope).measure(constraints as Constraints)
}
