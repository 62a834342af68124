// Stand-ins under invented names for a popup's pieces: popup.PopupLayout (where the popup is anchored;
// it can be placed once its parent's coordinates are known), popup.PopupLambda (kind 1: the
// positioned callback that hands it those coordinates), popup.PopupSemantics (marks it a popup) and
// popup.PopupMeasurePolicy (sizes it to its largest child, all placed at the corner).
package popup

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.Constraints

class PopupLayout {
    @JvmField var parentCoordinates: LayoutCoordinates? = null
    fun getCanCalculatePosition(): Boolean = parentCoordinates?.isAttached == true
}

class PopupLambda(private val popup: PopupLayout, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(coordinates: Any?) {
        if (kind == 1) popup.parentCoordinates = (coordinates as LayoutCoordinates).parentLayoutCoordinates
    }
}

class PopupSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.popup()

    companion object {
        @JvmField val markPopup = PopupSemantics()
    }
}

class PopupMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    companion object {
        @JvmField val INSTANCE = PopupMeasurePolicy()
    }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        return layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
