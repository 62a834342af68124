package labels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import java.text.Normalizer
import java.util.Locale
import p0.run

/** Title keys for sorting (ComparatorChain kinds 23 and up), and the forms' labelled field (RowContentLambda). */
object LabeledText {
    /** [title] trimmed, lowercased and without accents, so "Épisode" sorts with "episode". */
    fun sortKey(title: String): String =
        Normalizer.normalize(title.trim(), Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase(Locale.ROOT)

    /** ContentLambda2 kind 0's name for the selection bar (s1.c_2.i, app.support2.SelectionToolbar). */
    @JvmStatic
    fun actionRow(count: Int, enabled: Boolean, onClear: () -> Unit, onDelete: () -> Unit, onActivate: () -> Unit, onDeactivate: () -> Unit, composer: Any?, changed: Int) =
        s1.c_2.i(count, enabled, onClear, onDelete, onActivate, onDeactivate, composer as p0.q_2, changed)

    /**
     * A full-width outlined field showing [value] under [label]; typing hands the text to
     * [onValueChange]. [leading]/[trailing] are lowered icon slots, [transform] the field's visual
     * transformation and [options] its keyboard options. Lowered: bit n of [defaults] leaves
     * parameter n (3 modifier, 4 enabled, 5 leading, 6 trailing, 7 transform, 8 options) to its default.
     */
    @JvmStatic
    fun labeledField(
        value: String, onValueChange: Function1<*, *>, label: String, modifier: Modifier?, enabled: Boolean,
        leading: Function2<*, *, *>?, trailing: Function2<*, *, *>?, transform: transform.TextTransform?,
        options: input.FieldOptions?, composer: runtime.Composer, changed: Int, defaults: Int,
    ) = (composer as p0.q_2).run {
        @Suppress("UNCHECKED_CAST")
        val onChange = onValueChange as (String) -> Any?
        val leadingSlot = if (defaults and 32 != 0) null else leading
        val trailingSlot = if (defaults and 64 != 0) null else trailing
        OutlinedTextField(
            value = value,
            onValueChange = { onChange(it) },
            modifier = (if (defaults and 8 != 0 || modifier == null) Modifier else modifier).fillMaxWidth(),
            enabled = defaults and 16 != 0 || enabled,
            label = { Text(label) },
            leadingIcon = leadingSlot?.let { p0.slot(it) },
            trailingIcon = trailingSlot?.let { p0.slot(it) },
            visualTransformation = if (defaults and 128 != 0 || transform == null) VisualTransformation.None else transform,
            keyboardOptions = (if (defaults and 256 != 0) null else options)?.real ?: androidx.compose.foundation.text.KeyboardOptions.Default,
            singleLine = true,
        )
    }

    /**
     * StateLambda's row: the string resource [titleRes] with a switch showing [checked]. A tap on
     * the row runs [onClick]; turning the switch hands its new value to [onCheckedChange].
     */
    @JvmStatic
    fun LabeledRow(titleRes: Int, checked: Boolean, onClick: Function0<*>, onCheckedChange: Function1<*, *>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            @Suppress("UNCHECKED_CAST")
            val onChange = onCheckedChange as (Boolean) -> Any?
            androidx.compose.foundation.layout.Row(
                Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                Text(androidx.compose.ui.platform.LocalContext.current.getString(titleRes), Modifier.weight(1f))
                androidx.compose.material3.Switch(checked, { onChange(it) })
            }
        }
}
