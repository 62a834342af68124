package app.support2

import androidx.compose.material3.Text
import p0.run

/**
 * The date picker's button labels (PanelContent: mode 0 the confirm button's « OK », the other the
 * dismiss button's « Annuler »), lowered content as the picker's buttons take it.
 */
class DatePickerButtonLabel(private val label: String) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run { Text(label) }
}
