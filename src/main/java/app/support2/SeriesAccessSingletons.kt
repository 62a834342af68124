package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed contents of SeriesAccessFormLambda: its two selection buttons' labels and its note field's label and hint. */
object SeriesAccessSingletons {
    @JvmField val firstButtonContent = x0.a_2(SeriesAccessButtonLabel("Tout cocher"), false, 0)
    @JvmField val secondButtonContent = x0.a_2(SeriesAccessButtonLabel("Tout décocher"), false, 0)
    @JvmField val fieldLabel = x0.a_2(SeriesAccessText("Note"), false, 0)
    @JvmField val fieldPlaceholder = x0.a_2(SeriesAccessText("Note (facultatif)"), false, 0)
}

class SeriesAccessButtonLabel(private val text: String) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) = Text(text)
}

class SeriesAccessText(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(text)
}

/** The note field's setter (kind 21): the typed text into [state]. */
class StateSetterLambda(private val kind: Int, private val state: p0.v0_2) : ee.c_2 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}
