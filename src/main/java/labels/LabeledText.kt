package labels

import java.text.Normalizer
import java.util.Locale

/** Title keys for sorting (ComparatorChain kinds 23 and up). */
object LabeledText {
    /** [title] trimmed, lowercased and without accents, so "Épisode" sorts with "episode". */
    fun sortKey(title: String): String =
        Normalizer.normalize(title.trim(), Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase(Locale.ROOT)

    /** ContentLambda2 kind 0's name for the selection bar (s1.c_2.i, app.support2.SelectionToolbar). */
    @JvmStatic
    fun actionRow(count: Int, enabled: Boolean, onClear: () -> Unit, onDelete: () -> Unit, onActivate: () -> Unit, onDeactivate: () -> Unit, composer: Any?, changed: Int) =
        s1.c_2.i(count, enabled, onClear, onDelete, onActivate, onDeactivate, composer as p0.q_2, changed)
}
